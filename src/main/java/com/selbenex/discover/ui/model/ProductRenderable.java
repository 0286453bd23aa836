/*
 * Immutable product cell for the discover grid, holding the product together with the garment id,
 * color id and source given at construction.
 */
package com.selbenex.discover.ui.model;

import com.selbenex.R;
import com.selbenex.model.Product;
import com.belnero.brender.components.Renderable;

/**
 * A shop product in a products grid. The garment and color slugs and the source only go to
 * analytics when the product is tapped.
 */
public class ProductRenderable implements Renderable {

    /**
     * All four values are stored as passed, including nulls.
     */
    final Product product;
    final String garmentId;
    final String colorId;
    final String source;

    public ProductRenderable(Product product, String garmentId, String colorId, String source) {
        this.product = product;
        this.garmentId = garmentId;
        this.colorId = colorId;
        this.source = source;
    }

    public Product getProduct() {
        return product;
    }

    public String getGarmentId() {
        return garmentId;
    }

    public String getColorId() {
        return colorId;
    }

    /**
     * Unlike the other accessors this one has no get prefix, so callers read it through source().
     */
    public String source() {
        return source;
    }

    @Override
    public int getRenderableId() {
        return R.layout.renderer_discover_product;
    }
}
