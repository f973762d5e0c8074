package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import h4.b_2;
import h4.c_2;

/**
 * Binding for search_suggestions_section. Fields are final, and bind leaves none null.
 */
public final class SearchSuggestionsSectionBinding implements b_2 {
    @d.o0_2
    public final RelativeLayout rootView;

    @d.o0_2
    public final RelativeLayout searchSuggestionsSection;

    @d.o0_2
    public final RecyclerView suggestionsList;

    @d.o0_2
    public final MaterialCardView suggestionsListContainer;

    public SearchSuggestionsSectionBinding(@d.o0_2 RelativeLayout rootView,
            @d.o0_2 RelativeLayout searchSuggestionsSection,
            @d.o0_2 RecyclerView suggestionsList,
            @d.o0_2 MaterialCardView suggestionsListContainer) {
        this.rootView = rootView;
        this.searchSuggestionsSection = searchSuggestionsSection;
        this.suggestionsList = suggestionsList;
        this.suggestionsListContainer = suggestionsListContainer;
    }

    @Override
    @d.o0_2
    public View a() {
        return rootView;
    }

    @d.o0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @d.o0_2
    public static SearchSuggestionsSectionBinding inflate(@d.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.o0_2
    public static SearchSuggestionsSectionBinding inflate(@d.o0_2 LayoutInflater inflater,
            @d.q0_2 ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation. An attachToParent of true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.search_suggestions_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.o0_2
    public static SearchSuggestionsSectionBinding bind(@d.o0_2 View rootView) {
        int id;
        missingId: {
            // The root itself is the section, so id is left unset here. A root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout searchSuggestionsSection = (RelativeLayout) rootView;

            id = R.id.suggestions_list;
            RecyclerView suggestionsList = (RecyclerView) c_2.a(rootView, id);
            if (suggestionsList == null) {
                break missingId;
            }

            id = R.id.suggestions_list_container;
            MaterialCardView suggestionsListContainer = (MaterialCardView) c_2.a(rootView, id);
            if (suggestionsListContainer == null) {
                break missingId;
            }

            return new SearchSuggestionsSectionBinding((RelativeLayout) rootView,
                    searchSuggestionsSection, suggestionsList, suggestionsListContainer);
        }
        // Reached only after a break, with id naming the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
