/*
 * Base item for the top-elements rows: it holds the avatar sources and the navigator that
 * TopElementsRenderer reads, and it takes the full default span.
 */
package com.selbenex.home.ui.model;

import com.selbenex.common.interfaces.DynamicSpan;
import com.belnero.brender.components.Renderable;
import com.belnero.fraggle.Navigator;

public abstract class TopElements implements DynamicSpan, Renderable {
    /**
     * Handed unchanged to Images.loadAvatars; the renderer binds exactly three avatar views.
     */
    String[] avatars;

    Navigator navigator;

    public String[] avatars() {
        return avatars;
    }

    public Navigator navigator() {
        return navigator;
    }

    @Override
    public int getSpanCount(int defaultCount) {
        return defaultCount;
    }
}
