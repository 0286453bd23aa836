package com.selbenex.push.utils

import android.content.res.Resources
import com.selbenex.R
import com.selbenex.common.utils.Display

interface PushResourcesUtils {

    /**
     * Result is in pixels. E.g. screenHeight 1920 with a 32px large_margin gives 1856.
     */
    fun getNotificationWidth(resources: Resources, display: Display) =
            if (!display.isLandscape()) {
                // Outside landscape the width is the screen height minus a margin on each side.
                display.screenHeight - (resources.getDimensionPixelSize(R.dimen.large_margin) * 2)
            } else
                resources.getDimensionPixelSize(R.dimen.popup_xlarge_width)
}
