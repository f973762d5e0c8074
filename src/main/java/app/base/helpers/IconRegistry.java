/*
 * Holds icon providers by key and chooses one, using the key from app settings, as the delegate
 * that answers isReady and getIconId. The constructor builds the fixed defaults, copies them into
 * the mutable working map, then resolves the delegate. That order matters because findProvider
 * reads the working map. Unknown keys fall back to the first entry, and an emptied map gets a new
 * SimpleIconsProvider, so a provider is always returned.
 */
package app.base.helpers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.config.AppConfig;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IconRegistry implements IconSource {
    @NotNull
    public final Map<String, IconFont> defaultIcons;
    @NotNull
    public final Map<String, IconFont> iconProviders = new LinkedHashMap();
    @Nullable
    public IconSource delegate;

    public IconRegistry() {
        LinkedHashMap<String, IconFont> defaultIconMap = new LinkedHashMap<>();
        putProvider(defaultIconMap, new RealIconMapper());
        putProvider(defaultIconMap, new SimpleIconsProvider());
        putProvider(defaultIconMap, new BigIconPack());
        Map<String, IconFont> map = Collections.unmodifiableMap(defaultIconMap);
        Intrinsics.checkNotNullExpressionValue(map, "unmodifiableMap(defaultIconMap)");
        this.defaultIcons = map;
        resetProviders();
        initDelegate();
    }

    /**
     * Overwrites an entry with a duplicate key, unlike addProvider.
     */
    public final void putProvider(Map<String, IconFont> map, IconFont iconFont) {
        String key = iconFont.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "provider.key");
        map.put(key, iconFont);
    }

    @NotNull
    public final Map<String, IconFont> getDefaultIcons() {
        return this.defaultIcons;
    }

    @Override // app.base.helpers.IconSource
    public boolean isReady() {
        IconSource iconSource = this.delegate;
        Intrinsics.checkNotNull(iconSource);
        return iconSource.isReady();
    }

    /**
     * Example: after resetProviders, an unknown key returns the provider under the first key
     * inserted, which is RealIconMapper's. If the map is empty, the call also mutates it by adding
     * a SimpleIconsProvider.
     */
    @NotNull
    public final IconFont findProvider(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        IconFont iconFont = this.iconProviders.get(str);
        if (iconFont == null) {
            if (!this.iconProviders.isEmpty()) {
                iconFont = (IconFont) CollectionsKt.first(this.iconProviders.values());
            } else {
                SimpleIconsProvider simpleIconsProvider = new SimpleIconsProvider();
                iconFont = simpleIconsProvider;
                addProvider(simpleIconsProvider);
            }
        }
        Intrinsics.checkNotNull(iconFont);
        return iconFont;
    }

    @NotNull
    public final IconFont getIconProvider(@NotNull String str) {
        return findProvider(str);
    }

    @NotNull
    public final IconFont getIconFont(@NotNull String str) {
        return findProvider(str);
    }

    @NotNull
    public final IconSource getDelegate() {
        if (this.delegate == null) {
            initDelegate();
        }
        IconSource iconSource = this.delegate;
        Intrinsics.checkNotNull(iconSource);
        return iconSource;
    }

    @NotNull
    public final Map<String, IconFont> getIconProviders() {
        // Read-only view of the live map, so later addProvider or resetProviders calls show
        // through it.
        Map<String, IconFont> map = Collections.unmodifiableMap(this.iconProviders);
        Intrinsics.checkNotNullExpressionValue(map, "unmodifiableMap(_iconProviders)");
        return map;
    }

    public final void addProvider(@NotNull IconFont iconFont) {
        Intrinsics.checkNotNullParameter(iconFont, "provider");
        // First registration wins; a provider whose key is already present is ignored.
        if (!this.iconProviders.containsKey(iconFont.getKey())) {
            Map<String, IconFont> map = this.iconProviders;
            String key = iconFont.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "provider.key");
            map.put(key, iconFont);
        }
    }

    @Override // app.base.helpers.IconSource
    public int getIconId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "icon");
        IconSource iconSource = this.delegate;
        Intrinsics.checkNotNull(iconSource);
        return iconSource.getIconId(str);
    }

    public final void resetProviders() {
        // Drops any providers added since and restores the defaults, without re-resolving the
        // delegate.
        this.iconProviders.clear();
        this.iconProviders.putAll(this.defaultIcons);
    }

    public final boolean usesDefaultIcons() {
        return isAllowedProvider(AppConfig.getInstance().getSettings().getIconProviderKey());
    }

    public final boolean isAllowedProvider(@Nullable String str) {
        // False only for exactly "wci"; null, "SimpleIcons" and any other key give true.
        return str == null || Intrinsics.areEqual(str, "SimpleIcons") || !Intrinsics.areEqual(str, "wci");
    }

    public final void initDelegate() {
        // Reads settings on every call, so calling it again after a settings change switches the
        // delegate.
        this.delegate = findProvider(AppConfig.getInstance().getSettings().getIconProviderKey());
    }
}
