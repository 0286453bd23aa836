/*
 * Draws the see-all row for looks from followed users. The constructor binds the arrow and
 * attaches the click listener to the whole item. hookUpListeners then copies each item's navigator
 * into that listener. render tints the arrow black and reads nothing from the item.
 */
package com.selbenex.home.ui.renderers;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.home.ui.model.LooksFromPeopleYouFollow;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class LooksFromPeopleYouFollowRenderer extends RecyclerView.ViewHolder implements Renderer<LooksFromPeopleYouFollow> {

    @BindView(R.id.action_expand)
    ImageView indicator;

    final NavigationClickListener navigationClickListener;

    final Resources resources;

    public LooksFromPeopleYouFollowRenderer(Resources resources, NavigationClickListener navigationClickListener, View view) {
        super(view);
        this.navigationClickListener = navigationClickListener;
        this.resources = resources;
        ButterKnife.bind(this, view);
        // One listener instance per holder; its target changes only through hookUpListeners.
        itemView.setOnClickListener(navigationClickListener);
    }

    @Override
    public void hookUpListeners(LooksFromPeopleYouFollow renderable) {
        // Runs on every bind, so a recycled holder sends clicks to the navigator of the item it
        // currently shows.
        navigationClickListener.setConfiguration(renderable.navigator());
    }

    @Override
    public void render(LooksFromPeopleYouFollow renderable, int position, boolean isExpanded, boolean peekEnabled) {
        // Same deprecated themeless getColor call as the albums row.
        indicator.setColorFilter(resources.getColor(android.R.color.black));
    }

    @Override
    public void clean() {

    }

    @Override
    public int getId() {
        // Must equal LooksFromPeopleYouFollow.getRenderableId; both use item_see_all.
        return R.layout.item_see_all;
    }

    @Override
    public void refresh(LooksFromPeopleYouFollow renderable, List payloads) {

    }
}
