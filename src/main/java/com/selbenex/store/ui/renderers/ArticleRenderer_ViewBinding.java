/*
 * Wires six view fields of an ArticleRenderer from an item view, and nulls them again on unbind.
 */
package com.selbenex.store.ui.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbenex.store.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ArticleRenderer_ViewBinding implements Unbinder {
  private ArticleRenderer target;

  public ArticleRenderer_ViewBinding(ArticleRenderer target, View source) {
    this.target = target;

    // background is looked up without a cast, so any kind of view under that id satisfies it. The
    // other five must be ImageView or TextView as stated, and a missing or mistyped view fails
    // with an exception naming the field.
    target.background = Utils.findRequiredView(source, R.id.item_article_background, "field 'background'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_article_icon, "field 'icon'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.item_article_background_indicator, "field 'indicator'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_article_description, "field 'description'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_article_price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleRenderer target = this.target;
    // A second unbind hits this check, because the first one cleared target before releasing the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.icon = null;
    target.indicator = null;
    target.title = null;
    target.description = null;
    target.price = null;
  }
}
