/*
 * Adds navigation to the tagging result on top of the generic upload configuration. After the base
 * proceed clears the image, it opens the result screen with the local file path (not the url) and
 * the useVision flag.
 */
package com.selbenex.images.ui.views

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.navigation.TaggingResultNavigator
import com.belnero.common.interfaces.Postable

class TaggingCropConfigurationView(bus: Postable,
                                   private val fragmentManager: ChicFragmentManager,
                                   private val useVision: Boolean) : GenericCropConfigurationView(bus){

    override fun proceed(file: String, url: String) {
        super.proceed(file, url)
        fragmentManager.navigate(TaggingResultNavigator(file, useVision))
    }
}
