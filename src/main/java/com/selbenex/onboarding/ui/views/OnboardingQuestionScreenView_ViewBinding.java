/*
 * A Butter Knife binding for the question screen. It finds the back view, answers list, next view
 * and title in the source view, stores them in the target, and sends clicks on next to
 * target.onNextClicked(). unbind clears those fields and detaches the click listener; a second
 * call throws.
 */
package com.selbenex.onboarding.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbenex.R;

public final class OnboardingQuestionScreenView_ViewBinding implements Unbinder {
  private OnboardingQuestionScreenView target;

  private View view;

  public OnboardingQuestionScreenView_ViewBinding(OnboardingQuestionScreenView target,
      View source) {
    this.target = target;

    // back is bound as a plain View and gets no listener here.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.back = view;
    target.answers = Utils.findRequiredViewAsType(source, R.id.answers, "field 'answers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClicked'");
    target.next = view;
    // Keeps the next view so unbind can remove the listener from that exact view.
    this.view = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the target passed to the constructor, which stays reachable through this listener
        // until unbind removes it.
        target.onNextClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingQuestionScreenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.answers = null;
    target.next = null;
    target.title = null;

    // Detaching the listener stops clicks that come after unbind from reaching the target.
    view.setOnClickListener(null);
    view = null;
  }
}
