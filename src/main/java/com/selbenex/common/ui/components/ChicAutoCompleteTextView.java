/*
 * Autocomplete field whose filtering is switched by a flag instead of by typed length.
 * enoughToFilter returns the flag, which starts false and is changed through
 * showSuggestions(boolean).
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class ChicAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    boolean showSuggestions = false;

    public ChicAutoCompleteTextView(Context context) {
        super(context);
    }

    public ChicAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChicAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        // The threshold is ignored: with the flag off no typed text triggers filtering, and with
        // it on even empty text counts as enough.
        return showSuggestions;
    }

    /* Public Methods. */
    public void showSuggestions(boolean show) { showSuggestions = show; }

    public boolean canShowSuggestions() { return showSuggestions; }
}
