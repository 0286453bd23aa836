/*
 * Connects the three view fields of LookSavedChildNotificationRenderer after the base binding and
 * releases them on unbind. Each lookup requires a view of the stated id and type and throws
 * otherwise. unbind may be called only once. It clears this class's fields before the base unbind
 * releases the inherited ones.
 */
package com.selbenex.notifications.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.selbenex.common.ui.components.AlbumCover;
import com.selbenex.common.ui.components.ClickableLookImage;
import com.selbenex.notifications.R;

public class LookSavedChildNotificationRenderer_ViewBinding extends BaseNotificationRenderer_ViewBinding {
  private LookSavedChildNotificationRenderer target;

  public LookSavedChildNotificationRenderer_ViewBinding(LookSavedChildNotificationRenderer target,
      View source) {
    super(target, source);

    this.target = target;

    // The photo, the album cover and the indicator are looked up in that order. Any missing view
    // stops construction with an exception.
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_notification_target, "field 'ivTarget'", ClickableLookImage.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_notification_album_right, "field 'ivCover'", AlbumCover.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_notification_indicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookSavedChildNotificationRenderer target = this.target;
    // Setting target to null on the next line makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTarget = null;
    target.ivCover = null;
    target.ivIndicator = null;

    // The base bindings are released last, after this subclass's fields.
    super.unbind();
  }
}
