/*
 * Combines an image renderer and an author renderer into one grid cell holder, forwarding each
 * Renderer call to both, image part first. Heartbeat calls go only to the image renderer, since
 * the author part does not implement HeartbeatAnimable.
 */
package com.selbenex.common.ui.renderers;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.ui.interfaces.HeartbeatAnimable;
import com.selbenex.common.ui.model.LookRenderable;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class LookGridAuthorRenderer extends RecyclerView.ViewHolder implements HeartbeatAnimable, Renderer<LookRenderable> {

  final LookGridImageRenderer imageRenderer;

  final LookGridAuthorComponentRenderer authorRenderer;

  /**
   * root is only handed to the ViewHolder; both parts arrive already built.
   */
  public LookGridAuthorRenderer(LookGridImageRenderer imageRenderer, LookGridAuthorComponentRenderer authorRenderer, View root) {
    super(root);
    this.imageRenderer = imageRenderer;
    this.authorRenderer = authorRenderer;
  }

  @Override
  public void hookUpListeners(LookRenderable item) {
    imageRenderer.hookUpListeners(item);
    authorRenderer.hookUpListeners(item);
  }

  @Override
  public void render(LookRenderable item, int position, boolean creation, boolean service) {
    imageRenderer.render(item, position, creation, service);
    authorRenderer.render(item, position, creation, service);
  }

  @Override
  public void refresh(LookRenderable item, List diff) {
    imageRenderer.refresh(item, diff);
    authorRenderer.refresh(item, diff);
  }

  @Override
  public void clean() {
    imageRenderer.clean();
    authorRenderer.clean();
  }

  @Override
  public int getId() {
    return 2131558594;
  }

  @Override
  public void animateHeartbeat(Animator.AnimatorListener listener, long offset) {
    imageRenderer.animateHeartbeat(listener, offset);
  }

  @Override
  public void stopHeartbeat(Animator.AnimatorListener listener, long offset) {
    imageRenderer.stopHeartbeat(listener, offset);
  }
}
