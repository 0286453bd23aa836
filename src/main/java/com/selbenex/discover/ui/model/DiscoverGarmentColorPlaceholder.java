/*
 * Item with no data of its own; the grid shows it as an empty color slot through its layout id
 * alone.
 */
package com.selbenex.discover.ui.model;

import com.selbenex.R;
import com.belnero.brender.components.Renderable;

/**
 * Empty slot in the garment color grid.
 */
public class DiscoverGarmentColorPlaceholder implements Renderable {

    /**
     * Matches DiscoverGarmentColorPlaceholderRenderer's layout.
     */
    @Override
    public int getRenderableId() {
        return R.layout.renderer_discover_garment_color_placeholder;
    }
}
