/*
 * Stateless list item for the albums-from-followed-users row; it takes the full default span and
 * maps to the item_all_from_following layout, the same id AlbumsFromPeopleYouFollowRenderer
 * returns.
 */
package com.selbenex.home.ui.model;

import com.selbenex.R;
import com.selbenex.common.interfaces.DynamicSpan;
import com.belnero.brender.components.Renderable;

public class AlbumsFromPeopleYouFollow implements DynamicSpan, Renderable {
    @Override
    public int getSpanCount(int defaultCount) {
        return defaultCount;
    }

    @Override
    public int getRenderableId() {
        return R.layout.item_all_from_following;
    }
}
