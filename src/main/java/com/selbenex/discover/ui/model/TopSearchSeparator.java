/*
 * Row item holding a section title, drawn with the top separator layout.
 */
package com.selbenex.discover.ui.model;

import com.selbenex.R;
import com.belnero.brender.components.Renderable;

/**
 * Section title between the hashtags and the fashionistas of the top search results.
 */
public class TopSearchSeparator implements Renderable {

    /**
     * Shown as given; this class does not format or translate it.
     */
    final String title;

    public TopSearchSeparator(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getRenderableId() {
        return R.layout.top_separator_item;
    }
}
