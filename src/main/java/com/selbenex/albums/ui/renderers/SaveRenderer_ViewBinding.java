/*
 * Looks up five views of a SaveRenderer in the given source view and stores them in the renderer's
 * fields, then clears those fields when unbind is called. The constructor does every lookup at
 * once, so the layout must contain each id. Unbind can run only once per binding.
 */
package com.selbenex.albums.ui.renderers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.AlbumCover;
import com.selbenex.common.ui.components.ClickableAvatar;

public class SaveRenderer_ViewBinding implements Unbinder {
  private SaveRenderer target;

  public SaveRenderer_ViewBinding(SaveRenderer target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ClickableAvatar.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AlbumCover.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'btFollow'", Button.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind call throw.
    SaveRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvBody = null;
    target.ivCover = null;
    target.tvName = null;
    target.btFollow = null;
  }
}
