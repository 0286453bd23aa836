/*
 * Renders a shop badge row whose root view is a TextView carrying an orange shopping-bag icon at
 * its start. A click opens SliderProductsNavigator with the badge's query and title. The
 * constructor attaches the click listener once, and each hookUpListeners call reconfigures it for
 * the bound badge.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.SliderProductsNavigator;
import com.selbenex.discover.ui.model.ShopBadge;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class ShopBadgeRenderer extends RecyclerView.ViewHolder implements Renderer<ShopBadge> {

    final Resources resources;
    final TextView text;
    final NavigationClickListener navigationClickListener;

    public ShopBadgeRenderer(final Resources resources, NavigationClickListener navigationClickListener, final View v) {
        super(v);
        this.resources = resources;
        // The row's root view must be a TextView, or this cast throws ClassCastException.
        this.text = (TextView) v;
        v.setOnClickListener(navigationClickListener);
        this.navigationClickListener = navigationClickListener;
    }

    @Override
    public void hookUpListeners(final ShopBadge renderable) {
        // Overwrites the navigator each time the row is rebound, so the click always targets the
        // last bound badge.
        navigationClickListener.setConfiguration(new SliderProductsNavigator(renderable.getQuery(), renderable.getTitle()));
    }

    @Override
    public void render(final ShopBadge renderable, final int position, final boolean first, final boolean last) {
        final Drawable drawable = VectorDrawableCompat
            .create(resources, R.drawable.ic_shopping_bag_18dp, null)
            .mutate();
        drawable.setColorFilter(Color.parseColor("#E08416"), PorterDuff.Mode.SRC_IN);
        // The relative variant puts the icon at the start side: left in left-to-right layouts,
        // right in right-to-left ones.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void refresh(final ShopBadge changeRenderable, final List<Object> payloads) {

    }

    @Override
    public void clean() {

    }

    @Override
    public int getId() {
        return R.layout.shop_badge_item;
    }


}
