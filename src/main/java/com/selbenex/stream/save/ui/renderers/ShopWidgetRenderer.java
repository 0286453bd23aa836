/*
 * List row with a tinted background and up to two shop logos. render reuses one background
 * drawable made in the constructor, loads a logo into each slot that has a matching shop, and
 * hides the slots that have none. hookUpListeners sets the row's NavigationClickListener to a
 * FavoriteShopsNavigator configuration.
 */
package com.selbenex.stream.save.ui.renderers;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.FavoriteShopsNavigator;
import com.selbenex.common.utils.Images;
import com.selbenex.shops.ui.drawables.ShopWidgetBackgroundDrawable;
import com.selbenex.stream.inspiration.ui.model.ShopsWidget;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class ShopWidgetRenderer extends RecyclerView.ViewHolder implements Renderer<ShopsWidget> {

  final NavigationClickListener navigationClickListener;

  @BindView(R.id.background)
  ImageView background;

  /**
   * Two slots in this order; render pairs slot i with shop i.
   */
  @BindViews({R.id.shopIcon1, R.id.shopIcon2 })
  List<ImageView> icons;

  final Analytics analytics;

  final Images images;

  Drawable backgroundDrawable;

  public ShopWidgetRenderer(Analytics analytics, Images images,
      NavigationClickListener clickListener, View itemView) {
    super(itemView);
    this.analytics = analytics;
    this.images = images;
    this.navigationClickListener = clickListener;
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(clickListener);
    // Built once per holder from a fixed colour and set again on each render.
    backgroundDrawable = new ShopWidgetBackgroundDrawable(background.getResources(), Color.parseColor("#F0EBF5"));
  }

  @Override
  public void render(ShopsWidget streamItem, int position, boolean first, boolean last) {
    background.setImageDrawable(backgroundDrawable);
    // With one shop, slot 0 loads its logo and is shown, while slot 1 is hidden without loading
    // anything. With three shops, only the first two appear. With none, both slots are hidden.
    for (int i = 0; i < icons.size(); i++) {
      if (i < streamItem.shops().size()) {
        images.loadShopLogo(icons.get(i), streamItem.shops().get(i).getPicture());
      }
      icons.get(i).setVisibility(i < streamItem.shops().size() ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public int getId() {
    return R.layout.item_shop_widget;
  }

  @Override
  public void hookUpListeners(ShopsWidget streamItem) {
    // The configuration does not depend on streamItem, so every widget row gets the same
    // navigator.
    navigationClickListener.setConfiguration(new FavoriteShopsNavigator());
  }

  @Override
  public void refresh(ShopsWidget model, List<Object> list) {

  }

  @Override
  public void clean() {

  }
}
