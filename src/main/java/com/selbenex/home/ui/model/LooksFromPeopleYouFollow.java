/*
 * Item for the see-all row of looks from followed users, mapped to item_see_all at full default
 * span; LooksFromPeopleYouFollowRenderer copies its navigator into the row's click listener.
 */
package com.selbenex.home.ui.model;

import com.selbenex.R;
import com.selbenex.common.interfaces.DynamicSpan;
import com.belnero.brender.components.Renderable;
import com.belnero.fraggle.Navigator;

public class LooksFromPeopleYouFollow implements DynamicSpan, Renderable {

    Navigator navigator;

    public Navigator navigator() {
        return navigator;
    }

    @Override
    public int getSpanCount(int defaultCount) {
        return defaultCount;
    }

    @Override
    public int getRenderableId() {
        return R.layout.item_see_all;
    }
}
