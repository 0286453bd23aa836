/*
 * Shows a square placeholder image for a product slot of any Renderable type; the view is bound
 * and given a 1:1 ratio once, and every Renderer callback leaves it untouched.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.ui.components.FixedRatioImageView;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class DiscoverProductPlaceholderRenderer extends RecyclerView.ViewHolder implements Renderer<Renderable> {

    @BindView(2131362188) FixedRatioImageView ivPlaceholder;

    public DiscoverProductPlaceholderRenderer(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // A ratio of 1.0 makes the placeholder square, unlike the 16:9 placeholder in
        // DiscoverGarmentColorPlaceholderRenderer, which binds the same view id.
        ivPlaceholder.setRatio(1.0F);
    }

    @Override
    public int getId() {
        return 2131558557;
    }

    @Override
    public void hookUpListeners(Renderable renderable) {

    }

    @Override
    public void render(Renderable renderable, int position, boolean selected, boolean changed) {

    }

    /**
     * Unlike DiscoverFillRenderer, clean does no work here.
     */
    @Override
    public void clean() {

    }

    @Override
    public void refresh(Renderable renderable, List payloads) {

    }
}
