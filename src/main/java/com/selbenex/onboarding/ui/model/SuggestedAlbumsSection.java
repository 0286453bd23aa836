/*
 * An immutable list item carrying one text. Its renderable id equals
 * SuggestedAlbumsSectionRenderer.getId(), and the two must stay equal for the item to reach that
 * renderer.
 */
package com.selbenex.onboarding.ui.model;

import com.belnero.brender.components.Renderable;

public class SuggestedAlbumsSection implements Renderable {
    final String text;

    public SuggestedAlbumsSection(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getRenderableId() {
        return 2131558657;
    }
}
