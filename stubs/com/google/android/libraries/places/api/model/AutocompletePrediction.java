// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction of the Google Places
// SDK (see Place for why the served SDK is not used): one suggestion for a typed query, with the id of
// the place and its primary and secondary text. location/LocationModelMapper calls getPlaceId(),
// getPrimaryText(style) and getSecondaryText(style). The style, if given, is set over the part of the
// text that matches the query the prediction was made for.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class AutocompletePrediction {
    @NonNull
    private final String placeId;
    @NonNull
    private final String primaryText;
    @NonNull
    private final String secondaryText;
    @NonNull
    private final String query;

    public AutocompletePrediction(@NonNull String placeId, @NonNull String primaryText,
                                  @NonNull String secondaryText, @NonNull String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    @NonNull
    public String getPlaceId() {
        return placeId;
    }

    @NonNull
    public SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    @NonNull
    public SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    private SpannableString styled(String text, @Nullable CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        if (matchStyle != null && !query.isEmpty()) {
            // Only the first case-insensitive occurrence of the whole query gets the style; the
            // SDK instead styles each substring the server marked as matching, which may be
            // several.
            int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
            if (start >= 0) {
                spannable.setSpan(CharacterStyle.wrap(matchStyle), start, Math.min(start + query.length(), text.length()),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
