/*
 * Home-screen form of AlbumSearchIdeas: it keeps the inherited data, always takes the full default
 * span and overrides the layout id with search_ideas_widget.
 */
package com.selbenex.home.ui.model;

import com.selbenex.R;
import com.selbenex.albums.ui.model.AlbumSearchIdeas;
import com.selbenex.common.interfaces.DynamicSpan;

/**
 * Search Ideas Widget rendered at Home
 */
public class SearchIdeasWidget extends AlbumSearchIdeas implements DynamicSpan {

    @Override
    public int getSpanCount(int defaultCount) {
        return defaultCount;
    }

    @Override
    public int getRenderableId() {
        return R.layout.search_ideas_widget;
    }
}
