/*
 * Shows a look's saver username, album name and the album's latest covers in a grid cell, and
 * points a shared click listener at that album. The constructor binds the views from the item
 * view, so render and hookUpListeners both depend on that binding having run. render fills the
 * text and cover views, while hookUpListeners hands the album's details to the listener.
 */
package com.selbenex.common.ui.renderers;

import com.selbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.components.AlbumThumbCover;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.model.LookRenderable;
import com.selbenex.common.ui.navigation.LooksNavigator;
import com.selbenex.model.Look;

public class LookGridSaverComponentRenderer extends LookGridComponentRenderer {

	/**
	 * Supplied by the caller; each hookUpListeners call replaces its configuration, so it holds
	 * the details of the last model hooked up.
	 */
	final NavigationClickListener saverClickListener;

	@BindView(R.id.album_look_image) AlbumThumbCover ivAlbumCover;
	@BindView(R.id.look_saver_saver) TextView tvSaver;
	@BindView(R.id.look_saver_album) TextView tvAlbum;

	public LookGridSaverComponentRenderer(final NavigationClickListener saverClickListener, final View v) {
		super(v);
		this.saverClickListener = saverClickListener;
		// Binding must come after super(v) and fills the three annotated view fields that render
		// writes to.
		ButterKnife.bind(this, v);
	}

	@Override
	public int getId() {
		return R.layout.component_grid_look_saver;
	}

	@Override
	public void hookUpListeners(final LookRenderable model) {
		Look look = model.getLook();
		// The navigator carries the album hash, name, owner, follow state and follower count,
		// tagged with the screen's analytics name and the footer driver.
		saverClickListener.setConfiguration(new LooksNavigator(look.getAlbum().getHash(),
				look.getAlbum().getName(),
				look.getAlbum().getOwner(),
				model.getScreen().analyticsName(),
				Analytics.Drivers.FOOTER,
				look.getAlbum().isFollowing(),
				look.getAlbum().getFollowers()));
	}

	/**
	 * Only model is used here; index, rtl and equalizeHeights are ignored, and every shown value
	 * comes from model.getLook().
	 */
	public void render(final LookRenderable model, final int index, boolean rtl, boolean equalizeHeights) {
		Look album = model.getLook();

		tvSaver.setText(album.getAuthor().getUsername());
		tvAlbum.setText(album.getAlbum().getName());
		ivAlbumCover.setCovers(album.getAlbum().getLatestCovers());
	}

	public void clean() {
	}
}
