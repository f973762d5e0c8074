/*
 * Picks the location provider implementation for an id: "android" gives the platform-based
 * provider and "google" the Google Play one, with a new instance on each call. Any other id,
 * including null, raises IllegalArgumentException naming the id.
 */
package location;

import helpers.WelcomeBindingBase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultLocationProviderFactory implements LocationProviderFactory {

    @Override
    @NotNull
    public WelcomeBindingBase createProvider(
        @Nullable String providerId) {
        if (Intrinsics.areEqual(
            providerId,
            "android")) {
            return new AndroidLocationProvider();
        } else if (Intrinsics.areEqual(
            providerId,
            "google")) {
            return new GooglePlayLocationProvider();
        } else {
            throw new IllegalArgumentException(
                "Location provider not supported (" + providerId + ")");
        }
    }
}
