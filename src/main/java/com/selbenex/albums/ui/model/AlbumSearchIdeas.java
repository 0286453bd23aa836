/*
 * Holds an album's idea chips as two parallel arrays, read by position and drawn with the
 * search-ideas layout.
 */
package com.selbenex.albums.ui.model;

import com.selbenex.R;
import com.selbenex.others.SearchIdea;
import com.belnero.brender.components.Renderable;

/**
 * Up to three search ideas shown as chips inside an album. Each colors entry indexes the chip
 * text color and background arrays for the idea at the same position.
 */
public class AlbumSearchIdeas implements Renderable {

    /**
     * Both arrays start empty rather than null, so a fresh instance has no chips to draw.
     */
    protected SearchIdea[] ideas = new SearchIdea[0];

    protected int[] colors = new int[0];

    public SearchIdea[] getIdeas() {
        return ideas;
    }

    public int[] getColors() {
        return colors;
    }

    @Override
    public int getRenderableId() {
        return R.layout.renderer_search_ideas;
    }
}
