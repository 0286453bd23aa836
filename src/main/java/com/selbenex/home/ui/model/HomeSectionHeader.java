/*
 * Section title item for the home list; it spans the full default width, maps to the
 * home_section_header layout and exposes its text to HomeSectionRenderer.
 */
package com.selbenex.home.ui.model;

import com.selbenex.R;
import com.selbenex.common.interfaces.DynamicSpan;
import com.belnero.brender.components.Renderable;

public class HomeSectionHeader implements DynamicSpan, Renderable {

    /**
     * Package-private with no setter here, and null until assigned; HomeSectionRenderer passes it
     * straight to setText.
     */
    String text;

    public String text() {
        return text;
    }

    @Override
    public int getSpanCount(int defaultCount) {
        return defaultCount;
    }

    @Override
    public int getRenderableId() {
        return R.layout.home_section_header;
    }
}
