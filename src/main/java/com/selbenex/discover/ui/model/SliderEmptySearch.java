/*
 * Row item carrying the term that found nothing, drawn with the empty item layout.
 */
package com.selbenex.discover.ui.model;

import com.selbenex.R;
import com.belnero.brender.components.Renderable;

/**
 * Row telling that a search found nothing for the term.
 */
public class SliderEmptySearch implements Renderable {

    final String term;

    public SliderEmptySearch(String term) {
        this.term = term;
    }

    public String getTerm() {
        return term;
    }

    @Override
    public int getRenderableId() {
        return R.layout.empty_item;
    }
}
