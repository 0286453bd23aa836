/*
 * A save module that shows the saved-look info on the tab bar for the album when a delayed close
 * asks for notification.
 */
package com.selbenex.save.ui.views

import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.ElementHandler

class SaveLookModuleView(elementHandler: ElementHandler<*>,
                         private val tabBarController: TabBarController) :
    SaveModuleView(elementHandler) {

    override fun doClose(albumId: String, name: String) {
        tabBarController.showLookSavedInfo(albumId, name, false, 0L)
    }
}
