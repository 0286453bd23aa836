/*
 * Marks a shops widget item for the renderer list; it holds a list of shops and names its layout.
 */
package com.selbenex.stream.inspiration.ui.model;

import com.selbenex.R;
import com.selbenex.model.Shop;
import com.belnero.brender.components.Renderable;

import java.util.List;

public class ShopsWidget implements Renderable {

    public static final int HASH_CODE = "shop_widget_class".hashCode();

    List<Shop> shops;

    public List<Shop> shops() {
        return shops;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same constant, so equals treats any two ShopsWidget objects
        // as equal, whatever shops they hold.
        return HASH_CODE;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ShopsWidget that = (ShopsWidget) o;

        return hashCode() == that.hashCode();
    }

    @Override
    public int getRenderableId() {
        return R.layout.shops_widget_renderer;
    }
}
