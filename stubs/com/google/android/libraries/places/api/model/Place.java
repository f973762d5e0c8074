// Stand-in for com.google.android.libraries.places.api.model.Place of the Google Places SDK. The served
// versions (6.0.2, 6.1.0) have no getName()/getLatLng() (their Place has getDisplayName()/getLocation()),
// while location/LocationModelMapper calls getName(), getLatLng() and getAddressComponents(). A place as
// a plain value: its name, coordinates and address components, each of which may be missing.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    @Nullable
    private final String name;
    @Nullable
    private final LatLng latLng;
    @Nullable
    private final AddressComponents addressComponents;

    public Place(@Nullable String name, @Nullable LatLng latLng, @Nullable AddressComponents addressComponents) {
        this.name = name;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }

    @Nullable
    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
