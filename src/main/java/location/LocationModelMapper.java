/*
 * Builds ForecastItem location records from Google Places results and from the weather service's
 * autocomplete and geoposition responses. The Places mappers mark items with source "google" and
 * the given language, while the weather mappers set both source and language to "weather". The
 * merge methods copy an existing item and set its key, filling time zone and country only where
 * the old item has none. buildDisplayName and firstNonEmpty compose the display name used by the
 * autocomplete merge.
 */
package location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.AdministrativeArea;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.AutoAdministrativeArea;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.AutoCompleteResponse;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.AutoCountry;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.AutoTimeZone;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.Country;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.GeoPosition;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.GeopositionResponse;
import com.cydanex.lab.radar.weather.forecast.apps.model.location.TimeZone;

import java.util.Iterator;
import java.util.List;

import app.base.helpers.ForecastItem;
import app.base.helpers.TextFormatKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationModelMapper {

  /**
   * Maps an autocomplete prediction to a partial item: primary text becomes the name, secondary
   * text is stored in country, and the place id becomes the key. Latitude and longitude are set to
   * -1.0; fromPlaceResponse reads real ones from the fetched place.
   */
  @NotNull
  public static final ForecastItem fromAutocompletePrediction(
      @NotNull AutocompletePrediction result,
      @Nullable String language) {
    Intrinsics.checkNotNullParameter(result, "result");
    ForecastItem item = new ForecastItem();
    // A null style argument returns the text without match-highlight spans.
    item.name = result.getPrimaryText(null).toString();
    item.country =
        result.getSecondaryText(null).toString();
    item.key = result.getPlaceId();
    item.latitude = -1.0;
    item.longitude = -1.0;
    item.timeZone = null;
    item.source = "google";
    item.language = language;
    return item;
  }

  /**
   * Builds an item from a fetched place by scanning its address components for locality, second-
   * and first-level administrative areas and country, then choosing a name format by which of
   * these were found.
   */
  @NotNull
  public static final ForecastItem fromPlaceResponse(
      @NotNull FetchPlaceResponse response, @Nullable String language) {
    Intrinsics.checkNotNullParameter(response, "response");
    ForecastItem item = new ForecastItem();

    // Without address components all four parts stay null, and the name comes from the place name
    // branch below.
    List<AddressComponent> addresscomponents = null;
    AddressComponents ad = response.getPlace().getAddressComponents();
    if (ad != null) {
      addresscomponents = ad.asList();
    }

    String administrativeArea2 = null;
    String administrativeArea1 = null;
    String locality = null;
    String country = null;

    if (addresscomponents != null && !addresscomponents.isEmpty()) {
      Iterator<AddressComponent> addressComponent = addresscomponents
          .iterator();
      while (addressComponent.hasNext()) {
        AddressComponent p = addressComponent.next();
        // Each part keeps its first non-blank match; locality and country take the full name, the
        // administrative areas take the short name.
        if (locality == null
            || StringsKt.isBlank(locality)) {
          if (p != null && p.getTypes() != null
              && p.getTypes().contains("locality")) {
            locality = p.getName();
          }
        }

        if (administrativeArea2 == null
            || StringsKt.isBlank(administrativeArea2)) {
          if (p != null && p.getTypes() != null && p.getTypes()
              .contains("administrative_area_level_2")) {
            administrativeArea2 = p.getShortName();
          }
        }

        if (administrativeArea1 == null
            || StringsKt.isBlank(administrativeArea1)) {
          if (p != null && p.getTypes() != null && p.getTypes()
              .contains("administrative_area_level_1")) {
            administrativeArea1 = p.getShortName();
          }
        }

        // The check reads item.country, which holds the short country code, while the local
        // country holds the long name; both are set from the same component.
        if (item.country == null
            || StringsKt.isBlank(item.country)) {
          if (p != null && p.getTypes() != null
              && p.getTypes().contains("country")) {
            country = p.getName();
            item.country = p.getShortName();
          }
        }

        // stop once all four parts have been found
        if (locality != null && administrativeArea2 != null
            && administrativeArea1 != null && item.country != null) {
          // A part that was found but is blank still counts as non-null here and lets the scan
          // stop.
          break;
        }
      }
    }

    // Example: locality "Springfield", area-2 "Sangamon" and area-1 "IL" give "Springfield,
    // Sangamon, IL"; the three-part form needs area-2 to differ from both others.
    if (locality != null && !StringsKt.isBlank(locality)
        && administrativeArea1 != null
        && !StringsKt.isBlank(administrativeArea1)
        && administrativeArea2 != null
        && !StringsKt.isBlank(administrativeArea2)
        && !Intrinsics.areEqual(administrativeArea2, administrativeArea1)
        && !Intrinsics.areEqual(administrativeArea2, locality)) {
      String city4;
      StringCompanionObject stringCompanionObject =
          StringCompanionObject.INSTANCE;
      city4 = "%s, %s, %s";
      Object[] args = {locality, administrativeArea2, administrativeArea1};
      String name = TextFormatKt.format(args, 3, city4,
          "format(format, *args)");
      item.name = name;
    } else if (locality != null && !StringsKt.isBlank(locality)
        && administrativeArea1 != null
        && !StringsKt.isBlank(administrativeArea1)) {
      String administrativeAreas = null;
      // When locality equals area-1, the long country name replaces the repeat; e.g. both "Lima"
      // with country "Peru" give "Lima, Peru".
      if (Intrinsics.areEqual(locality, administrativeArea1)) {
        String city4;
        StringCompanionObject stringCompanionObject =
            StringCompanionObject.INSTANCE;
        city4 = "%s, %s";
        Object[] args = {locality, country};
        administrativeAreas =
            TextFormatKt.format(args, 2, city4,
                "format(format, *args)");
      } else {
        String city4;
        StringCompanionObject stringCompanionObject =
            StringCompanionObject.INSTANCE;
        city4 = "%s, %s";
        Object[] args = {locality, administrativeArea1};
        administrativeAreas =
            TextFormatKt.format(args, 2, city4,
                "format(format, *args)");
      }
      item.name = administrativeAreas;
    } else if (locality == null || StringsKt.isBlank(locality)
        || administrativeArea1 == null
        || StringsKt.isBlank(administrativeArea1)) {
      // This branch is reached whenever locality or area-1 is missing, because the two branches
      // above cover every case where both are present.
      String placeName = response.getPlace().getName();
      if (placeName != null && !StringsKt.isBlank(placeName)) {
        String city = response.getPlace().getName();
        boolean containsName = false;
        if (city != null) {
          Intrinsics.checkNotNullExpressionValue(city,
              "placeName");
          // Strips ", <country>" from the place name, trying the long country name first and the
          // short code only if the long one is absent; e.g. "Lyon, France" becomes "Lyon". The
          // comparison is case-sensitive.
          containsName = StringsKt.contains(city,
              ", " + country, false);
        }

        if (containsName) {
          Intrinsics.checkNotNullExpressionValue(city, "placeName");
          city = StringsKt.replace(city, ", " + country, "", false);
        } else {
          boolean containsCountry = false;
          if (city != null) {
            Intrinsics.checkNotNullExpressionValue(city,
                "placeName");
            containsCountry = StringsKt.contains(city,
                ", " + item.country, false);
          }

          if (containsCountry) {
            Intrinsics.checkNotNullExpressionValue(city, "placeName");
            city = StringsKt.replace(city,
                ", " + item.country, "", false);
          }
        }
        item.name = city;
      } else {
        String city2;
        String format;
        // With no usable place name, whichever of locality or area-1 is present is paired with the
        // long country name.
        if (locality == null || StringsKt.isBlank(locality)) {
          StringCompanionObject stringCompanionObject =
              StringCompanionObject.INSTANCE;
          format = "%s, %s";
          Object[] args = {administrativeArea1, country};
          city2 = TextFormatKt.format(args, 2, format,
              "format(format, *args)");
        } else {
          StringCompanionObject stringCompanionObject =
              StringCompanionObject.INSTANCE;
          format = "%s, %s";
          Object[] args = {locality, country};
          city2 = TextFormatKt.format(args, 2, format,
              "format(format, *args)");
        }
        item.name = city2;
      }
    }

    String itemName = item.name;
    // Last fallback: a null or blank name from the branches above is replaced by the raw place
    // name.
    if (itemName == null || StringsKt.isBlank(itemName)) {
      item.name = response.getPlace().getName();
    }

    String countryName = item.country;
    boolean isCountryBlank = countryName == null
        || StringsKt.isBlank(countryName);
    // This only changes the item when a country component had a blank short name; its long name is
    // then used instead.
    if (isCountryBlank) {
      item.country = country;
    }

    LatLng latlng = response.getPlace().getLatLng();
    // A place fetched without a LatLng makes checkNotNull throw, so coordinates are required here.
    Intrinsics.checkNotNull(latlng);
    item.latitude = latlng.latitude;
    latlng = response.getPlace().getLatLng();
    Intrinsics.checkNotNull(latlng);
    item.longitude = latlng.longitude;
    item.timeZone = null;
    item.source = "google";
    item.setLocale(language);
    return item;
  }

  /**
   * Copies the old item and overlays a weather-service autocomplete match: the key always comes
   * from the response, time zone and country only when the old item has none, and the name is
   * rebuilt by buildDisplayName. Source and language both become "weather", replacing the old
   * language.
   */
  @NotNull
  public static final ForecastItem mergeAutoCompleteResponse(
      @NotNull AutoCompleteResponse result, @NotNull ForecastItem oldModel) {
    Intrinsics.checkNotNullParameter(result, "result");
    Intrinsics.checkNotNullParameter(oldModel, "oldModel");
    ForecastItem item = ForecastItem.Companion.copyOf(oldModel);
    item.key = result.getKey();
    String tz = oldModel.timeZone;
    if (tz == null) {
      AutoCountry country = result.getCountry();
      if (country != null) {
        AutoTimeZone timeZone = country.getTimeZone();
        if (timeZone != null) {
          tz = timeZone.getName();
        }
      }
    }
    item.timeZone = tz;
    String country = null;
    String oldCountry = oldModel.country;
    if (oldCountry == null) {
      AutoCountry autoCountry = result.getCountry();
      country = autoCountry != null ? autoCountry.getID() : null;
    } else {
      country = oldCountry;
    }
    item.country = country;
    item.source = "weather";
    item.language = "weather";
    item.name = buildDisplayName(result);
    return item;
  }

  /**
   * Creates a new item from a geoposition response, named "<city>, <admin area>". Administrative
   * area, country, coordinates and time zone are required, and checkNotNull throws if any is
   * missing.
   */
  @NotNull
  public static final ForecastItem fromGeopositionResponse(
      @NotNull GeopositionResponse result) {
    Intrinsics.checkNotNullParameter(result, "result");
    ForecastItem item = new ForecastItem();

    String cityName = result.getLocalizedName();
    AdministrativeArea admin = result.getAdministrativeArea();
    Intrinsics.checkNotNull(admin);
    String county = admin.getLocalizedName();
    item.name = cityName + ", " + county;

    Country country = result.getCountry();
    Intrinsics.checkNotNull(country);
    item.country = country.getID();
    item.key = result.getKey();

    GeoPosition geo = result.getGeoPosition();
    Intrinsics.checkNotNull(geo);
    Double lat = geo.getLatitude();
    Intrinsics.checkNotNull(lat);
    item.latitude = lat;

    GeoPosition geo2 = result.getGeoPosition();
    Intrinsics.checkNotNull(geo2);
    Double lon = geo2.getLongitude();
    Intrinsics.checkNotNull(lon);
    item.longitude = lon;

    TimeZone timeZone = result.getTimeZone();
    Intrinsics.checkNotNull(timeZone);
    item.timeZone = timeZone.getName();

    item.source = "weather";
    item.language = "weather";
    return item;
  }

  /**
   * Applies the same overlay rules as the autocomplete merge, but the old name is kept.
   */
  @NotNull
  public static final ForecastItem mergeGeopositionResponse(
      @NotNull GeopositionResponse result, @NotNull ForecastItem oldModel) {
    Intrinsics.checkNotNullParameter(result, "result");
    Intrinsics.checkNotNullParameter(oldModel, "oldModel");
    ForecastItem item = ForecastItem.Companion.copyOf(oldModel);
    item.key = result.getKey();
    String timeZone = oldModel.timeZone;
    if (timeZone == null) {
      TimeZone geoTimeZone = result.getTimeZone();
      if (geoTimeZone != null) {
        timeZone = geoTimeZone.getName();
      }
    }
    item.timeZone = timeZone;
    String country = null;
    String oldCountry = oldModel.country;
    if (oldCountry == null) {
      Country geoCountry = result.getCountry();
      country = geoCountry != null ? geoCountry.getID() : null;
    } else {
      country = oldCountry;
    }
    item.country = country;
    item.source = "weather";
    item.language = "weather";
    return item;
  }

  /**
   * Returns value unless it is null or exactly empty; whitespace counts as non-empty, and fallback
   * may itself be null.
   */
  @Nullable
  public static final String firstNonEmpty(@Nullable String value,
      @Nullable String fallback) {
    if (value != null && !Intrinsics.areEqual(value, "")) {
      return value;
    }
    return fallback;
  }

  /**
   * Produces "<city> - <admin area>/<country>", preferring localized names and falling back to
   * English ones; e.g. "Kyoto - Kyoto/Japan". The admin part is left out when both of its names
   * are null or empty.
   */
  @NotNull
  public static final String buildDisplayName(
      @NotNull AutoCompleteResponse cityModel) {
    Intrinsics.checkNotNullParameter(cityModel, "cityModel");
    StringBuilder stringBuilder = new StringBuilder(
        cityModel.getLocalizedName());

    try {
      AutoAdministrativeArea administrativeAreas = cityModel
          .getAdministrativeArea();
      String adminName = administrativeAreas != null
          ? administrativeAreas.getLocalizedName() : null;
      AutoAdministrativeArea administrativeAreas2 = cityModel
          .getAdministrativeArea();
      String englishAdminName = administrativeAreas2 != null
          ? administrativeAreas2.getEnglishName() : null;
      adminName = firstNonEmpty(adminName,
          englishAdminName);
      if (adminName != null) {
        stringBuilder.append(" - ");
        stringBuilder.append(adminName);
      }
    } catch (Exception e) {
      // the administrative area is optional; keep the name without it
    }

    // The country suffix is appended whenever a country object exists.
    if (cityModel.getCountry() != null) {
      AutoCountry country = cityModel.getCountry();
      String localizedName = country != null ? country.getLocalizedName() : null;
      AutoCountry country2 = cityModel.getCountry();
      String englishName = country2 != null ? country2.getEnglishName() : null;
      localizedName = firstNonEmpty(localizedName,
          englishName);
      stringBuilder.append("/");
      stringBuilder.append(localizedName);
    }

    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string,
        "stringBuilder.toString()");
    return string;
  }
}
