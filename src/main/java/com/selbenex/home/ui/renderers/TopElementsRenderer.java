/*
 * Shared renderer for the top-elements rows. It binds three Avatar views, an icon and an arrow,
 * and attaches the click listener to the whole item. hookUpListeners points that listener at each
 * item's navigator. render loads the item's avatar sources into the three views, sets the
 * featured_stars vector icon and tints the arrow black. Subclasses choose only the layout id, and
 * that layout must contain all five bound views.
 */
package com.selbenex.home.ui.renderers;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.ui.components.Avatar;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.utils.Images;
import com.selbenex.home.ui.model.TopElements;
import com.belnero.brender.components.Renderer;

import java.util.List;

public abstract class TopElementsRenderer extends RecyclerView.ViewHolder implements Renderer<TopElements> {

    /**
     * Always three views, in id order 0, 1, 2; how a source array of a different length is handled
     * is up to Images.loadAvatars.
     */
    @BindViews({R.id.fashionista_top_0, R.id.fashionista_top_1, R.id.fashionista_top_2})
    Avatar[] avatars;

    @BindView(R.id.app_diamond)
    ImageView icon;

    @BindView(R.id.action_expand)
    ImageView indicator;

    final Resources resources;
    final Images images;
    final NavigationClickListener navigationClickListener;

    public TopElementsRenderer(Resources resources, Images images, NavigationClickListener navigationClickListener, View view) {
        super(view);
        this.resources = resources;
        this.images = images;
        this.navigationClickListener = navigationClickListener;
        // Binding must happen before render, which uses avatars, icon and indicator.
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(navigationClickListener);
    }

    @Override
    public void hookUpListeners(TopElements renderable) {
        // Per-bind target, so a recycled holder follows the current item's navigator.
        navigationClickListener.setConfiguration(renderable.navigator());
    }

    @Override
    public void render(TopElements renderable, int position, boolean isExpanded, boolean peekEnabled) {
        images.loadAvatars(avatars, renderable.avatars());
        // VectorDrawableCompat loads the vector drawable on platform versions without native
        // vector support; a new drawable is created on every render.
        icon.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.featured_stars, null));
        indicator.setColorFilter(resources.getColor(android.R.color.black));
    }

    @Override
    public void clean() {

    }

    @Override
    public void refresh(TopElements renderable, List payloads) {

    }
}
