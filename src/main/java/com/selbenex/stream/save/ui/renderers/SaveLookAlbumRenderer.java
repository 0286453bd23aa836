/*
 * List row for choosing an existing album to save a look into. The constructor binds the row's
 * views and sends row clicks to the shared PostEventListener. render fills in the cover, the name,
 * the look count and a selected or unselected indicator. hookUpListeners loads the listener with a
 * SaveLookEvent for the bound album, so both render and hookUpListeners must run on each bind.
 * select and unselect animate the indicator between the two icons and report the end through the
 * animator listener the caller passes in.
 */
package com.selbenex.stream.save.ui.renderers;

import android.animation.Animator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.ui.components.AlbumCover;
import com.selbenex.common.ui.interfaces.SelectableRenderer;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.model.AlbumRenderable;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.events.SaveLookEvent;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class SaveLookAlbumRenderer extends RecyclerView.ViewHolder implements SelectableRenderer, Renderer<AlbumRenderable> {

  @BindView(R.id.indicator)
  protected ImageView indicator;

  @BindView(R.id.title)
  protected TextView title;

  @BindView(R.id.cover)
  AlbumCover cover;

  @BindView(R.id.looks)
  TextView looks;

  /**
   * Used only for the plural look-count string; the indicator animations take their resources from
   * the view instead.
   */
  final Resources resources;

  final PostEventListener eventListener;

  public SaveLookAlbumRenderer(Resources resources, PostEventListener eventListener, View itemView) {
    super(itemView);
    this.resources = resources;
    this.eventListener = eventListener;
    ButterKnife.bind(this, itemView);
    // Set once per holder and kept across rebinds; per-album data reaches eventListener only
    // through hookUpListeners.
    itemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        eventListener.doClick(v);
      }
    });
  }

  @Override
  public int getId() {
    return R.layout.item_save_look_album;
  }

  @Override
  public void render(AlbumRenderable model, int index, boolean isCompacted, boolean isExpanded) {
    cover.setCovers(model.getAlbum().getLatestCovers());
    indicator.setImageResource(model.selected() ? R.drawable.ic_save_look_selected : R.drawable.ic_save_look_unselected);
    title.setText(model.getAlbum().getName());
    // The count is passed twice: first to choose the plural form, then as the format argument. In
    // English, 1 selects the singular entry and 0 or 5 the plural one, with the number filled in.
    looks.setText(resources.getQuantityString(R.plurals.looks_title, model.getAlbum().getLooksCount(), model.getAlbum().getLooksCount()));
  }

  @Override
  public void hookUpListeners(AlbumRenderable model) {
    // The selected flag is copied at bind time, so a later change of selection shows up only after
    // the row is bound again.
    this.eventListener.setEvent(new SaveLookEvent(model.getAlbum().getHash(), model.getAlbum().getName(), model.selected()));
  }

  @Override
  public void refresh(AlbumRenderable model, List<Object> list) {

  }

  @Override
  public void clean() {
    ViewsKt.clearGlideTargets(itemView);
  }

  @Override
  public void startSelection(Animator.AnimatorListener animatorListener) {
  }

  @Override
  public void select(Animator.AnimatorListener animatorListener) {
    android.content.res.Resources resources = indicator.getResources();
    // Layer 0 is the unselected icon and layer 1 the selected one; startTransition fades from the
    // first layer to the second over 250 ms.
    Drawable[] drawables = new Drawable[] {
        resources.getDrawable(R.drawable.ic_save_look_unselected),
        resources.getDrawable(R.drawable.ic_save_look_selected)
    };
    TransitionDrawable crossfader = new TransitionDrawable(drawables);
    // Without cross-fade, the first icon would stay fully drawn under the second while the second
    // fades in.
    crossfader.setCrossFadeEnabled(true);

    indicator.setImageDrawable(crossfader);
    crossfader.startTransition(250);
    // Runs for the same 250 ms as the fade, so the caller's listener gets its end callback when
    // the icon change finishes. It also brings the indicator back to full opacity if it had been
    // faded.
    indicator.animate().alpha(1f)
        .setDuration(250)
        .setListener(animatorListener)
        .start();
  }

  @Override
  public void unselect(Animator.AnimatorListener animatorListener) {
    android.content.res.Resources resources = indicator.getResources();
    // The layers are in the reverse order from select, so the same transition fades from selected
    // back to unselected.
    Drawable[] drawables = new Drawable[] {
        resources.getDrawable(R.drawable.ic_save_look_selected),
        resources.getDrawable(R.drawable.ic_save_look_unselected)
    };
    TransitionDrawable crossfader = new TransitionDrawable(drawables);
    crossfader.setCrossFadeEnabled(true);

    indicator.setImageDrawable(crossfader);
    crossfader.startTransition(250);

    indicator.animate().alpha(1f)
        .setDuration(250)
        .setListener(animatorListener)
        .start();
  }

  @Override
  public void endSelection(Animator.AnimatorListener animatorListener) {
  }
}
