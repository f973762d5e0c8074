// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceResponse of the Google Places SDK
// (see model/Place for why the served SDK is not used): the answer to a place lookup, holding the place.
// location/LocationModelMapper calls getPlace().
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
    @NonNull
    private final Place place;

    public FetchPlaceResponse(@NonNull Place place) {
        this.place = place;
    }

    @NonNull
    public Place getPlace() {
        return place;
    }
}
