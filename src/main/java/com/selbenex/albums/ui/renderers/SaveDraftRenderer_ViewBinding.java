/*
 * Fills SaveDraftRenderer's four view fields from a source tree and clears them on unbind. Each
 * lookup throws if its id is missing, and a second unbind throws IllegalStateException.
 */
package com.selbenex.albums.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SaveDraftRenderer_ViewBinding implements Unbinder {
  private SaveDraftRenderer target;

  public SaveDraftRenderer_ViewBinding(SaveDraftRenderer target, View source) {
    this.target = target;

    target.tvSaves = Utils.findRequiredViewAsType(source, R.id.tv_album_look_saves, "field 'tvSaves'", TextView.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_album_selected, "field 'ivIndicator'", ImageView.class);
    // ivLookPicture is looked up as a plain View, matching its declared type, because only
    // listeners are set on it.
    target.ivLookPicture = Utils.findRequiredView(source, R.id.iv_album_look_picture, "field 'ivLookPicture'");
  }

  @Override
  public void unbind() {
    SaveDraftRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSaves = null;
    target.ivSave = null;
    target.ivIndicator = null;
    target.ivLookPicture = null;
  }
}
