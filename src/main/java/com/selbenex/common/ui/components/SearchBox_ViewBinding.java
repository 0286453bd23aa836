/*
 * Connects a SearchBox to the child views of an inflated layout and sends taps on the cancel and
 * clear views to the SearchBox's cancel() and clear() methods through debounced click listeners.
 * unbind() reverses all of this and can succeed only once per binding.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchBox_ViewBinding implements Unbinder {
  private SearchBox target;

  /**
   * Holds the cancel view so unbind() can remove the click listener set on it.
   */
  private View view2131362530;

  private View view2131362195;

  public SearchBox_ViewBinding(final SearchBox target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = view;
    view2131362530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.etText, "field 'text'", ChicAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.searchClear, "field 'searchClear' and method 'clear'");
    target.searchClear = view;
    view2131362195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.ivPlaceholder, "field 'ivPlaceholder'", ImageView.class);
    target.hint = Utils.findRequiredView(source, R.id.hint, "field 'hint'");
  }

  @Override
  public void unbind() {
    SearchBox target = this.target;
    // target is nulled on the first call, so a second unbind() fails here instead of touching
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.text = null;
    target.searchClear = null;
    target.ivPlaceholder = null;
    target.hint = null;

    // Listeners are removed only after the fields are cleared, using the views kept in this
    // binding's own fields.
    view2131362530.setOnClickListener(null);
    view2131362530 = null;
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
  }
}
