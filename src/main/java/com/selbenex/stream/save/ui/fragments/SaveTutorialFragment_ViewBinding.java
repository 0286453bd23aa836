/*
 * Links the tutorial's continue button to SaveTutorialFragment.onContinueClicked, and unbind
 * removes that link again.
 */
package com.selbenex.stream.save.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbenex.R;

public class SaveTutorialFragment_ViewBinding implements Unbinder {
  private SaveTutorialFragment target;

  private View view7f0a02e6;

  @UiThread
  public SaveTutorialFragment_ViewBinding(final SaveTutorialFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the handler method, if the layout has no continueButton, so the layout and
    // the handler must stay in step.
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinueClicked'");
    view7f0a02e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the button's reference to the fragment.
    view7f0a02e6.setOnClickListener(null);
    view7f0a02e6 = null;
  }
}
