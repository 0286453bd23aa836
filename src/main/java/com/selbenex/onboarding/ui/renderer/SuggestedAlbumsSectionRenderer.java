/*
 * A view holder that draws a SuggestedAlbumsSection by putting its text into the item view. It
 * attaches no listeners, does no cleanup and ignores partial refresh payloads.
 */
package com.selbenex.onboarding.ui.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.onboarding.ui.model.SuggestedAlbumsSection;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class SuggestedAlbumsSectionRenderer extends RecyclerView.ViewHolder implements Renderer<SuggestedAlbumsSection> {
    public SuggestedAlbumsSectionRenderer(View itemView) {
        super(itemView);
    }

    /**
     * Same value as SuggestedAlbumsSection.getRenderableId(), which pairs this renderer with that
     * model.
     */
    @Override
    public int getId() {
        return 2131558657;
    }

    /**
     * Empty, so payload-based updates change nothing; only render sets the text.
     */
    @Override
    public void refresh(SuggestedAlbumsSection renderable, List payloads) {
    }

    @Override
    public void clean() {
    }

    @Override
    public void hookUpListeners(SuggestedAlbumsSection renderable) {
    }

    /**
     * The item view is cast to TextView, so inflating any other view type for this id throws
     * ClassCastException here.
     */
    @Override
    public void render(SuggestedAlbumsSection renderable, int position, boolean selectable, boolean hasselectables) {
        ((TextView) itemView).setText(renderable.getText());
    }
}
