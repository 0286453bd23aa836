/*
 * TopElementsRenderer tied to the top_savers_widget layout. All behaviour is inherited, so that
 * layout must contain the same five views the parent binds.
 */
package com.selbenex.home.ui.renderers;

import android.content.res.Resources;
import android.view.View;

import com.selbenex.R;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.utils.Images;

public class TopSaversRenderer extends TopElementsRenderer {

    public TopSaversRenderer(Resources resources, Images images, NavigationClickListener navigationClickListener, View view) {
        super(resources, images, navigationClickListener, view);
    }

    @Override
    public int getId() {
        return R.layout.top_savers_widget;
    }
}
