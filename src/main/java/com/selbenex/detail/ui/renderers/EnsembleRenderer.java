/*
 * A view holder that draws an EnsembleRenderable and opens the ensemble editor on tap. ButterKnife
 * fills the garment thumbnails in the constructor. hookUpListeners sets the click handler, render
 * loads pictures into the thumbnails, and clean clears the item's Glide targets, so a reused
 * holder does not keep loads from its last item. The thumbnail size is computed once per holder.
 */
package com.selbenex.detail.ui.renderers;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.navigation.EnsembleEditNavigator;
import com.selbenex.common.utils.Images;
import com.selbenex.common.utils.ResourcesKt;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.detail.ui.models.EnsembleRenderable;
import com.selbenex.model.Ensemble;
import com.selbenex.model.Garment;
import com.belnero.brender.components.Renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * A closet ensemble that matches the look: one thumbnail per garment, up to five. A tap opens the
 * ensemble editor with those garments.
 */
public class EnsembleRenderer extends RecyclerView.ViewHolder implements Renderer<EnsembleRenderable> {

    final Resources resources;
    final Images images;
    final ChicFragmentManager fragmentManager;
    final Analytics analytics;
    /**
     * The edge in pixels of every square thumbnail request, converted from 56 dp.
     */
    final int size;

    List<ImageView> garments;

    public EnsembleRenderer(Resources resources, Images images, ChicFragmentManager fragmentManager,
                            Analytics analytics, View itemView) {
        super(itemView);
        this.resources = resources;
        this.images = images;
        this.fragmentManager = fragmentManager;
        this.analytics = analytics;
        this.size = ResourcesKt.getDpInPx(resources, 56);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void hookUpListeners(EnsembleRenderable renderable) {
        // The ensemble is captured when the listener is hooked up, so a tap uses the renderable
        // this holder held at that moment.
        final Ensemble ensemble = renderable.getEnsemble();
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Four parallel lists with one entry per garment, in ensemble order, so index i of
                // each list describes the same garment. A 3-garment ensemble gives lists of 3.
                List<String> ids = new ArrayList<>();
                List<String> categories = new ArrayList<>();
                List<String> photos = new ArrayList<>();
                List<Boolean> custom = new ArrayList<>();
                for (Garment garment : ensemble.getElements()) {
                    ids.add(garment.getId());
                    categories.add(garment.getType().getCategory());
                    photos.add(garment.getPhoto());
                    custom.add(garment.getCustomPhoto());
                }
                // The editor also receives the ensemble's query, built with the color
                // equivalencies from resources, and LOOK_DETAIL as the analytics driver.
                fragmentManager.navigate(EnsembleEditNavigator.Companion.openEphemeral(ids, categories, photos, custom,
                        ensemble.query(ResourcesKt.getColorEquivalencies(resources)), Analytics.Drivers.LOOK_DETAIL));
            }
        });
    }

    /**
     * Garment i goes into thumbnail i; thumbnails past the last garment are hidden.
     */
    @Override
    public void render(EnsembleRenderable renderable, int position, boolean isFirst, boolean isLast) {
        List<Garment> elements = renderable.getEnsemble().getElements();
        // The loop runs over the thumbnails, not the garments, so garments past the thumbnail
        // count are never drawn. With five thumbnails and three garments, thumbnails 0 to 2 load
        // pictures and 3 and 4 go GONE.
        for (int i = 0; i < garments.size(); i++) {
            ImageView thumb = garments.get(i);
            if (i < elements.size()) {
                // Visibility is set again because a recycled holder may have hidden this thumbnail
                // for a shorter ensemble.
                thumb.setVisibility(View.VISIBLE);
                images.loadCatalogPicture(elements.get(i).getPhoto(), size, size, thumb, elements.get(i).getCustomPhoto());
            } else {
                thumb.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getId() {
        return R.layout.renderer_ensemble;
    }

    @Override
    public void refresh(EnsembleRenderable renderable, List payloads) {
    }

    @Override
    public void clean() {
        // Clears image targets on this item's views, so a recycled holder does not receive a late
        // picture from its last item.
        ViewsKt.clearGlideTargets(itemView);
    }
}
