package app.base.helpers;

/**
 * Why a weather request failed. WeatherException carries one, and the home screen picks its
 * message and retry action by it.
 */
public enum WeatherErrorType {
    /** The API key is blank or the server refused it. */
    INVALIDAPIKEY,
    /** The request did not get through or the server failed. */
    NETWORKERROR,
    /** The answers came back but hold no weather. */
    NOWEATHER,
    /** The server knows no place for the query. */
    QUERYNOTFOUND
}
