/*
 * ButterKnife binding for CardCountersView. The constructor collects the three title, info and
 * container views into lists in id order and stores them on the target; unbind nulls all three
 * lists and releases the target.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardCountersView_ViewBinding implements Unbinder {
  private CardCountersView target;

  @UiThread
  public CardCountersView_ViewBinding(CardCountersView target, View source) {
    this.target = target;

    // Ids 1, 2 and 3 fill list positions 0, 1 and 2, which is the position numbering that setInfo
    // and setOnClickListener use. Each lookup throws if its view is missing or is not a TextView.
    target.tvTitles = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.viewCardCounters_tvTitle1, "field 'tvTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.viewCardCounters_tvTitle2, "field 'tvTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.viewCardCounters_tvTitle3, "field 'tvTitles'", TextView.class));
    target.tvInfos = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.viewCardCounters_tvInfo1, "field 'tvInfos'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.viewCardCounters_tvInfo2, "field 'tvInfos'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.viewCardCounters_tvInfo3, "field 'tvInfos'", TextView.class));
    // The containers are looked up as plain Views, with no type check, because only visibility and
    // click listeners are used on them.
    target.vContainers = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.viewCardCounters_llContainer1, "field 'vContainers'"), 
        Utils.findRequiredView(source, R.id.viewCardCounters_llContainer2, "field 'vContainers'"), 
        Utils.findRequiredView(source, R.id.viewCardCounters_llContainer3, "field 'vContainers'"));
  }

  @CallSuper
  @Override
  public void unbind() {
    CardCountersView target = this.target;
    // unbind works once per binding; calling it again throws, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the lists releases the views held by the target, and the target can no longer be
    // used until it is bound again.
    target.tvTitles = null;
    target.tvInfos = null;
    target.vContainers = null;
  }
}
