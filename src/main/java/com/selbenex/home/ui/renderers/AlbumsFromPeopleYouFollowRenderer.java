/*
 * Draws the row that leads to albums from followed users. The constructor binds the arrow view,
 * makes the whole item clickable through the injected NavigationClickListener and points that
 * listener at a FollowedAlbumsNavigator. The target is the same for every item, so the model
 * carries no navigation data and hookUpListeners does nothing. render only tints the arrow black.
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
import com.selbenex.common.ui.navigation.FollowedAlbumsNavigator;
import com.selbenex.home.ui.model.AlbumsFromPeopleYouFollow;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class AlbumsFromPeopleYouFollowRenderer extends RecyclerView.ViewHolder implements Renderer<AlbumsFromPeopleYouFollow> {

    @BindView(R.id.action_expand)
    ImageView indicator;

    final NavigationClickListener navigationClickListener;

    final Resources resources;

    public AlbumsFromPeopleYouFollowRenderer(Resources resources, NavigationClickListener navigationClickListener, View view) {
        super(view);
        this.navigationClickListener = navigationClickListener;
        this.resources = resources;
        // Fills indicator; this must happen before render, which dereferences it.
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(navigationClickListener);
        // Set once per holder rather than per bind, unlike LooksFromPeopleYouFollowRenderer, which
        // takes its navigator from each item.
        navigationClickListener.setConfiguration(new FollowedAlbumsNavigator());
    }

    @Override
    public void hookUpListeners(AlbumsFromPeopleYouFollow renderable) {

    }

    @Override
    public void render(AlbumsFromPeopleYouFollow renderable, int position, boolean isExpanded, boolean peekEnabled) {
        // Resources.getColor(int) without a theme is deprecated from API 23 but still resolves the
        // color; the same black tint is reapplied on each render.
        indicator.setColorFilter(resources.getColor(android.R.color.black));
    }

    @Override
    public void clean() {

    }

    @Override
    public int getId() {
        // Matches the layout id that AlbumsFromPeopleYouFollow returns from getRenderableId.
        return R.layout.item_all_from_following;
    }

    @Override
    public void refresh(AlbumsFromPeopleYouFollow renderable, List payloads) {

    }
}
