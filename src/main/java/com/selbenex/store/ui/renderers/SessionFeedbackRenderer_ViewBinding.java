/*
 * Binds the single button field of a SessionFeedbackRenderer to the view with id
 * btn_send_session_message, and clears it on unbind.
 */
package com.selbenex.store.ui.renderers;

import android.view.View;

import com.selbenex.store.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SessionFeedbackRenderer_ViewBinding implements Unbinder {
  private SessionFeedbackRenderer target;

  public SessionFeedbackRenderer_ViewBinding(SessionFeedbackRenderer target, View source) {
    this.target = target;

    // The lookup is untyped, so any view under that id is accepted, but a missing one fails with
    // an exception naming 'button'.
    target.button = Utils.findRequiredView(source, R.id.btn_send_session_message, "field 'button'");
  }

  @Override
  public void unbind() {
    SessionFeedbackRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
