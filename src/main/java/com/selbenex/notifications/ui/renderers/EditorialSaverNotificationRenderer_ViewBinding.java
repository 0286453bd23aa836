/*
 * Binds the name and album-count text views of EditorialSaverNotificationRenderer after the parent
 * binding has filled ivTarget and the other inherited fields. On unbind, it clears both before
 * delegating to the parent.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

public class EditorialSaverNotificationRenderer_ViewBinding extends FashionistaNotificationRenderer_ViewBinding {
  private EditorialSaverNotificationRenderer target;

  public EditorialSaverNotificationRenderer_ViewBinding(EditorialSaverNotificationRenderer target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing tv_name or tv_albums view, or one that is not a TextView, throws at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAlbums = Utils.findRequiredViewAsType(source, R.id.tv_albums, "field 'tvAlbums'", TextView.class);
  }

  @Override
  public void unbind() {
    EditorialSaverNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAlbums = null;

    super.unbind();
  }
}
