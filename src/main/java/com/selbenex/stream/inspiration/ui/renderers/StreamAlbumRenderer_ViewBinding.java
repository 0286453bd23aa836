/*
 * Binds the stream album renderer's avatar and follower views after the base album binding has
 * bound its own; unbind releases them in the reverse order.
 */
package com.selbenex.stream.inspiration.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.Avatar;
import com.selbenex.detail.ui.renderers.AlbumRenderer_ViewBinding;

public class StreamAlbumRenderer_ViewBinding extends AlbumRenderer_ViewBinding {
  private StreamAlbumRenderer target;

  public StreamAlbumRenderer_ViewBinding(StreamAlbumRenderer target, View source) {
    super(target, source);
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", Avatar.class);
    target.tvFollowing = Utils.findRequiredViewAsType(source, R.id.tvFollowing, "field 'tvFollowing'", TextView.class);
  }

  @Override
  public void unbind() {
    StreamAlbumRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvFollowing = null;

    // This is called last, so this binding's null check and field clearing happen before the base
    // binding clears its fields.
    super.unbind();
  }
}
