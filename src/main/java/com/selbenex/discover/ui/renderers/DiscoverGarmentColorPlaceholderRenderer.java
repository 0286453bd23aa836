/*
 * Shows a static placeholder image for a garment color entry at a 16:9 aspect ratio and does
 * nothing on bind, refresh or clean.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.ui.components.FixedRatioImageView;
import com.selbenex.discover.ui.model.DiscoverGarmentColorPlaceholder;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class DiscoverGarmentColorPlaceholderRenderer extends RecyclerView.ViewHolder implements Renderer<DiscoverGarmentColorPlaceholder> {

    @BindView(2131362188) FixedRatioImageView ivPlaceholder;

    public DiscoverGarmentColorPlaceholderRenderer(View itemView) {
        super(itemView);
        // ButterKnife.bind must run before setRatio, which would otherwise hit a null
        // ivPlaceholder; the bind result is not kept.
        ButterKnife.bind(this, itemView);
        // 1.7777778 is 16 divided by 9, and it is applied once here because render never changes
        // the view.
        ivPlaceholder.setRatio(1.7777778F);
    }

    @Override
    public int getId() {
        return 2131558555;
    }

    @Override
    public void hookUpListeners(DiscoverGarmentColorPlaceholder renderable) {

    }

    @Override
    public void render(DiscoverGarmentColorPlaceholder renderable, int position, boolean selected, boolean changed) {

    }

    @Override
    public void clean() {

    }

    @Override
    public void refresh(DiscoverGarmentColorPlaceholder renderable, List payloads) {

    }
}
