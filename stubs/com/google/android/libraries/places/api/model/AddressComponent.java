// Stand-in for com.google.android.libraries.places.api.model.AddressComponent of the Google Places SDK
// (see Place for why the served SDK is not used): one part of an address, with its long name, short
// name and types ("locality", "administrative_area_level_1", "country" ...). location/LocationModelMapper
// calls getName(), getShortName() and getTypes().
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressComponent {
    @NonNull
    private final String name;
    @Nullable
    private final String shortName;
    private final List<String> types;

    public AddressComponent(@NonNull String name, @Nullable String shortName, @NonNull List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = Collections.unmodifiableList(new ArrayList<>(types));
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public String getShortName() {
        return shortName;
    }

    @NonNull
    public List<String> getTypes() {
        return types;
    }
}
