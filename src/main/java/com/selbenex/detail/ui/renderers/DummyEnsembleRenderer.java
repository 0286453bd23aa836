/*
 * A view holder whose only work happens in the constructor: ButterKnife fills the garments list
 * from the layout, and each thumbnail gets the loading drawable. Every Renderer callback is empty,
 * so the placeholder never changes after creation and needs no cleanup on reuse.
 */
package com.selbenex.detail.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selbenex.R;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.components.Renderer;

import java.util.List;

/**
 * Placeholder ensemble card: five empty garment thumbnails.
 */
public class DummyEnsembleRenderer extends RecyclerView.ViewHolder implements Renderer<Renderable> {

    List<ImageView> garments;

    public DummyEnsembleRenderer(View itemView) {
        super(itemView);
        // garments is filled by this call, so the loop below depends on bind running first.
        ButterKnife.bind(this, itemView);
        for (ImageView garment : garments) {
            garment.setImageResource(R.drawable.survey_loading);
        }
    }

    @Override
    public void hookUpListeners(Renderable renderable) {
    }

    @Override
    public void render(Renderable renderable, int position, boolean isFirst, boolean isLast) {
    }

    @Override
    public int getId() {
        return R.layout.renderer_dummy_ensemble;
    }

    @Override
    public void refresh(Renderable renderable, List payloads) {
    }

    @Override
    public void clean() {
    }
}
