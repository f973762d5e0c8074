// Stand-in for com.arlib.floatingsearchview.util.view.SearchInputView of FloatingSearchView
// (com.github.arimorty:floatingsearchview). The registry serves 2.0.3 and 2.1.1, but both need the old
// Android support library, which is not served. search_query_section.xml (binding
// SearchQuerySectionBinding) holds it as the search bar's text field; nothing calls a member. Here it is
// a one-line EditText whose keyboard action is "search".
package com.arlib.floatingsearchview.util.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class SearchInputView extends EditText {

    public SearchInputView(Context context) {
        this(context, null);
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
