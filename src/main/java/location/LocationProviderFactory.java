/*
 * Contract for turning a provider id, possibly null, into a location provider object.
 */
package location;

import helpers.WelcomeBindingBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationProviderFactory {

    @NotNull
    WelcomeBindingBase createProvider(@Nullable String providerId);
}
