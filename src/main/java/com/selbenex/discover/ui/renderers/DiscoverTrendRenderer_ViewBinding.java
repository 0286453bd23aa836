/*
 * Binds two views of a DiscoverTrendRenderer row into its tvTrend and cover fields, and unbind
 * nulls them again. The constructor fills the fields once from the source view. Because unbind
 * clears this.target before it touches the fields, a second call to unbind throws
 * IllegalStateException instead of passing silently.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableImageView;

public final class DiscoverTrendRenderer_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks this binding as already
   * cleared.
   */
  private DiscoverTrendRenderer target;

  @UiThread
  public DiscoverTrendRenderer_ViewBinding(DiscoverTrendRenderer target, View source) {
    this.target = target;

    // Both views are required, so binding throws if the layout lacks item_discover_trend_tv_trend or
    // item_discover_trend_image_cover, or if either has another type.
    target.tvTrend = Utils.findRequiredViewAsType(source, R.id.item_discover_trend_tv_trend, "field 'tvTrend'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.item_discover_trend_image_cover, "field 'cover'", ClickableImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverTrendRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrend = null;
    target.cover = null;
  }
}
