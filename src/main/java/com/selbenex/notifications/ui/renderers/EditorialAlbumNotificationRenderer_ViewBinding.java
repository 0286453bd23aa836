/*
 * Fills the three view fields that EditorialAlbumNotificationRenderer adds to its parent's, and
 * clears them on unbind. The parent binding runs first when binding, filling the inherited fields
 * before these. When unbinding, these fields are cleared before the parent's unbind runs.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableAvatar;

public class EditorialAlbumNotificationRenderer_ViewBinding extends AlbumNotificationRenderer_ViewBinding {
  private EditorialAlbumNotificationRenderer target;

  public EditorialAlbumNotificationRenderer_ViewBinding(EditorialAlbumNotificationRenderer target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, and the quoted field name goes into that error.
    target.ivFashionista = Utils.findRequiredViewAsType(source, R.id.ivFashionista, "field 'ivFashionista'", ClickableAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.btFollow, "field 'btFollow'", Button.class);
  }

  @Override
  public void unbind() {
    EditorialAlbumNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFashionista = null;
    target.tvName = null;
    target.btFollow = null;

    super.unbind();
  }
}
