/*
 * RecyclerView holder that shows one album as a cover, title and look count. The constructor binds
 * the views with ButterKnife and attaches the shared navigation listener to the cover.
 * hookUpListeners points that listener at the album of the current view model, render fills in the
 * text and covers, and clean clears pending image loads when the holder is recycled.
 */
package com.selbenex.detail.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.selbenex.common.extensions.NumbersKt;
import com.selbenex.common.ui.components.AlbumCover;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.model.AlbumRenderable;
import com.selbenex.common.ui.navigation.LooksNavigator;
import com.selbenex.common.ui.transformations.RoundedBorderTransformation;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.model.Album;
import com.belnero.brender.components.Renderer;

import java.util.List;

/**
 * Renders an album cover.
 */
public class AlbumRenderer extends RecyclerView.ViewHolder implements Renderer<AlbumRenderable> {
  protected final Resources resources;

  protected final NavigationClickListener navigationClickListener;

  final BitmapTransformation transformation;
  @BindView(R.id.iv_cover) AlbumCover ivCover;
  @BindView(R.id.tv_title) TextView title;
  @BindView(R.id.tv_looks_number) TextView lookNumber;
  final int size;


  public AlbumRenderer(Resources resources, NavigationClickListener navigationClickListener,
      View rootView) {
    super(rootView);
    this.resources = resources;
    this.navigationClickListener = navigationClickListener;
    this.transformation = new RoundedBorderTransformation(
        resources.getDimensionPixelSize(R.dimen.album_detail_thumbnail_margin));
    this.size = resources.getDimensionPixelSize(R.dimen.album_detail_width)
        - resources.getDimensionPixelSize(R.dimen.mini_margin) * 2;

    // Views are bound first because ivCover is null until ButterKnife fills it.
    ButterKnife.bind(this, rootView);
    ivCover.setOnClickListener(navigationClickListener);
  }

  /**
   * The same listener object is reused for every album, so its configuration must be replaced each
   * time a new model is attached; otherwise a click would navigate to the previously bound album.
   */
  @Override public void hookUpListeners(AlbumRenderable viewModel) {
    ivCover.setOnClickListener(navigationClickListener);
    navigationClickListener.setConfiguration(new LooksNavigator(viewModel.getAlbum().getHash(),
        viewModel.getAlbum().getName(), viewModel.getAlbum().getOwner(), viewModel.getScreen(),
        viewModel.getDriver(),viewModel.getAlbum().isFollowing(),viewModel.getAlbum().getFollowers()));
  }

  /**
   * Output depends only on the album; position, selection and focus are ignored.
   */
  @Override public void render(AlbumRenderable viewModel, int relativePosition, boolean isSelected,
      boolean isFocused) {
    renderRealAlbum(viewModel.getAlbum());
  }

  protected void renderRealAlbum(Album album) {
    // Backgrounds are cleared on every render, so any background set on these views elsewhere is
    // dropped.
    title.setBackground(null);
    lookNumber.setBackground(null);
    ivCover.setCovers(album.getLatestCovers());
    title.setText(album.getName());
    // The plural form is chosen from the raw look count, while the number shown is the compressed
    // form of that count.
    lookNumber.setText(resources
        .getQuantityString(R.plurals.looks_number, album.getLooksCount(), NumbersKt.compress(album.getLooksCount())));
  }

  /**
   * Returns a layout resource id, not a view id.
   */
  @Override public int getId() {
    return R.layout.item_album;
  }

  @Override public void refresh(AlbumRenderable viewModel, List refreshingModules) {
    // NOTHING TO DO.
  }

  @Override public void clean() {
    // Clears image loads for every Glide target under itemView, so a recycled holder does not
    // receive images meant for an earlier album.
    ViewsKt.clearGlideTargets(itemView);
  }
}
