/*
 * Extends the album card renderer with a selection indicator for one album. Each hookUpListeners
 * call points the shared selection listener at an ElementSelectedEvent for the album's hash. While
 * selection is enabled, a tap on the indicator selects and long press is switched off. Otherwise a
 * tap navigates and a long press selects. render shows the indicator only in selection mode and
 * picks its background drawable by the selected flag.
 */
package com.selbenex.albums.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.model.AlbumRenderable;
import com.selbenex.detail.ui.renderers.AlbumRenderer;
import com.selbenex.events.ElementSelectedEvent;

public class AlbumsAlbumRenderer extends AlbumRenderer {

    @BindView(R.id.iv_album_selected)
    ImageView ivIndicator;

    /**
     * There is one listener per holder, re-aimed on every hookUpListeners call, so it always posts
     * the event for the album hooked up most recently.
     */
    final PostEventListener selectedListener;

    public AlbumsAlbumRenderer(Resources resources, NavigationClickListener navigationClickListener, PostEventListener selectionListener, View view) {
        super(resources, navigationClickListener, view);
        this.selectedListener = selectionListener;
        ivIndicator.setOnLongClickListener(selectedListener);
        ButterKnife.bind(this, view);
    }

    @Override
    public void hookUpListeners(AlbumRenderable model) {
        super.hookUpListeners(model);
        selectedListener.setEvent(new ElementSelectedEvent(model.getAlbum().getHash()));
        ivIndicator.setOnClickListener(model.selectionEnabled() ? selectedListener : navigationClickListener);
        ivIndicator.setOnLongClickListener(model.selectionEnabled() ? null : selectedListener);
    }

    @Override
    public void render(AlbumRenderable model, int position, boolean isFirst, boolean isLast) {
        super.render(model, position, isFirst, isLast);
        ivIndicator.setVisibility(model.selectionEnabled() ? View.VISIBLE : View.GONE);
        ivIndicator.setBackgroundResource(model.selected() ? 2131231222 : 2131231245);
    }

    @Override
    public int getId() {
        return 2131558520;
    }
}
