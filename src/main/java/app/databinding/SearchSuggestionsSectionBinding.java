/*
 * Binds the search_suggestions_section layout: a RelativeLayout root that holds a RecyclerView
 * inside a MaterialCardView container. inflate builds the tree and passes the root to bind. bind
 * looks up the two required children in order and throws on the first missing one, so a returned
 * binding always has all fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSuggestionsSectionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The same object as rootView; bind casts the root rather than looking up a child for it.
     */
    @NonNull
    public final RelativeLayout searchSuggestionsSection;

    @NonNull
    public final RecyclerView suggestionsList;

    @NonNull
    public final MaterialCardView suggestionsListContainer;

    public SearchSuggestionsSectionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout searchSuggestionsSection,
            @NonNull RecyclerView suggestionsList,
            @NonNull MaterialCardView suggestionsListContainer) {
        this.rootView = rootView;
        this.searchSuggestionsSection = searchSuggestionsSection;
        this.suggestionsList = suggestionsList;
        this.suggestionsListContainer = suggestionsListContainer;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchSuggestionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The layout is inflated against parent with
     * attach set to false so it gets parent's layout params, then added by hand, so the returned
     * root is the layout's own.
     */
    @NonNull
    public static SearchSuggestionsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_suggestions_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchSuggestionsSectionBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still set to the view it was
        // searching for.
        missingId: {
            // Taken from the root with no lookup, so it cannot be the cause of a missing-view
            // exception; a root of another type throws ClassCastException here.
            RelativeLayout searchSuggestionsSection = (RelativeLayout) rootView;

            // Looked up first, so if both children are absent the message names suggestions_list.
            id = R.id.suggestions_list;
            RecyclerView suggestionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionsList == null) {
                break missingId;
            }

            id = R.id.suggestions_list_container;
            MaterialCardView suggestionsListContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionsListContainer == null) {
                break missingId;
            }

            return new SearchSuggestionsSectionBinding((RelativeLayout) rootView,
                    searchSuggestionsSection, suggestionsList, suggestionsListContainer);
        }
        // getResourceName gives the readable package:id/name form of the missing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
