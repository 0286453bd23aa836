package com.selbenex.push.utils

import android.content.res.Resources
import com.selbenex.R
import com.selbenex.common.utils.Display

interface PushResourcesUtils {

    /**
     * Result is in pixels. E.g. a screen width of 1080 with a 32px large_margin gives 1016.
     */
    fun getNotificationWidth(resources: Resources, display: Display) =
            if (!display.isLandscape()) {
                // Outside landscape the width is the screen width minus a margin on each side.
                display.screenWidth - (resources.getDimensionPixelSize(R.dimen.large_margin) * 2)
            } else
                resources.getDimensionPixelSize(R.dimen.popup_xlarge_width)
}
