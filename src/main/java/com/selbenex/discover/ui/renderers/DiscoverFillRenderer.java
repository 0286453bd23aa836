/*
 * Renders any Renderable as a fixed layout with no data, no listeners and no per-item updates; its
 * only work is clearing Glide targets from the row when it is cleaned.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.utils.ViewsKt;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class DiscoverFillRenderer extends RecyclerView.ViewHolder implements Renderer<Renderable> {

    public DiscoverFillRenderer(View itemView) {
        super(itemView);
    }

    @Override
    public int getId() {
        return 2131558553;
    }

    @Override
    public void hookUpListeners(Renderable renderable) {

    }

    /**
     * render ignores the renderable and the position, so every item that uses this renderer looks
     * the same.
     */
    @Override
    public void render(Renderable renderable, int position, boolean selected, boolean changed) {

    }

    @Override
    public void clean() {
        ViewsKt.clearGlideTargets(itemView);
    }

    @Override
    public void refresh(Renderable renderable, List payloads) {

    }
}
