/*
 * Reuses StreamAlbumRenderer's album rendering and click handling unchanged and only changes the
 * layout it reports.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;

import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.stream.inspiration.ui.renderers.StreamAlbumRenderer;

public class LatestAlbumRenderer extends StreamAlbumRenderer {

    public LatestAlbumRenderer(final Resources resources, final NavigationClickListener listener, final View v) {
        super(resources, listener, v);
    }

    @Override
    public int getId() {
        // shop_album_item replaces the parent's layout for this row type.
        return R.layout.shop_album_item;
    }

}
