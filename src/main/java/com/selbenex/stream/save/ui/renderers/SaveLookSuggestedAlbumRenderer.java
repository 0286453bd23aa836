/*
 * List row for a suggested album offered as a place to save a look. Unlike the album row, it hides
 * its look count and always shows default cover placeholders. Until the row is selected, its
 * indicator shows a separate suggested vector icon. hookUpListeners gives the shared listener an
 * OnAlbumCreatedEvent built from the suggestion's title and type, and select cross-fades from the
 * suggested icon to the selected one. unselect, startSelection and endSelection do nothing.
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
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.ui.components.AlbumSmallCover;
import com.selbenex.common.ui.interfaces.SelectableRenderer;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.events.OnAlbumCreatedEvent;
import com.selbenex.save.ui.model.SaveLookSuggestedAlbum;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class SaveLookSuggestedAlbumRenderer extends RecyclerView.ViewHolder implements SelectableRenderer, Renderer<SaveLookSuggestedAlbum> {

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.indicator)
  ImageView indicator;

  @BindView(R.id.cover)
  AlbumSmallCover cover;

  @BindView(R.id.looks)
  TextView looks;

  /**
   * Used to build the suggested vector icon in render.
   */
  final Resources resources;
  final PostEventListener eventListener;

  public SaveLookSuggestedAlbumRenderer(Resources resources,
      PostEventListener eventListener, View itemView) {
    super(itemView);
    this.resources = resources;
    this.eventListener = eventListener;
    ButterKnife.bind(this, itemView);
    // eventListener handles clicks on the row directly, with no wrapper in between.
    itemView.setOnClickListener(eventListener);
    // INVISIBLE keeps the count's space in the layout, and render never makes it visible again.
    looks.setVisibility(View.INVISIBLE);
  }

  @Override
  public int getId() {
    return R.layout.item_save_look_suggestion;
  }

  @Override
  public void render(SaveLookSuggestedAlbum albumSuggestion, int position, boolean first, boolean last) {
    title.setText(albumSuggestion.getTitle());
    // The colour is set on every bind, so a recycled row always shows theme_dark text.
    title.setTextColor(title.getResources().getColor(R.color.theme_dark));
    if (albumSuggestion.selected()) {
      indicator.setImageResource(R.drawable.ic_save_look_selected);
    } else {
      // Built through VectorDrawableCompat, which also works on platform versions without native
      // vector drawable support.
      indicator.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_save_look_suggested, null));
    }
    // No covers are loaded here; the placeholders are reset on every bind.
    cover.setDefaultPlaceholders();
  }

  @Override
  public void hookUpListeners(SaveLookSuggestedAlbum albumSuggestion) {
    // The type is sent as its enum ordinal, so reordering the enum's constants changes the number
    // a receiver gets; for example, the third constant is sent as 2.
    this.eventListener.setEvent(new OnAlbumCreatedEvent(albumSuggestion.getTitle(), albumSuggestion.getType().ordinal()));
  }

  @Override
  public void refresh(SaveLookSuggestedAlbum model, List<Object> list) {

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
    Drawable[] drawables = new Drawable[] {
        VectorDrawableCompat.create(resources, R.drawable.ic_save_look_suggested, null),
        resources.getDrawable(R.drawable.ic_save_look_selected)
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
  public void unselect(Animator.AnimatorListener animatorListener) {
  }

  @Override
  public void endSelection(Animator.AnimatorListener animatorListener) {
  }
}
