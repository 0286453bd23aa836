/*
 * Dagger module that builds the crop screen view for one crop session from the source and target
 * URIs passed to its constructor. The view's other collaborators come from the object graph,
 * including the CropConfigurationView that a module such as CropUiModuleForAvatar supplies.
 */
package com.selbenex.images.injection

import android.content.res.Resources
import android.net.Uri

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.Images
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.images.ui.views.CropScreenView
import com.selbenex.presenters.images.CropScreenPresenter
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CropUiModule(private val mode: CropScreenPresenter.Mode,
                   private val source: Uri,
                   private val target: Uri,
                   private val id: String) {

    /**
     * Passes the "Local" bus and this module's source and target into CropScreenView. The method
     * has no scope annotation, so each request builds a new view.
     */
    @Provides
    fun provideCropView(@Named("Local") bus: Postable,
                        resources: Resources,
                        images: Images,
                        snackbarBuilder: SnackbarBuilder,
                        fragmentManager: ChicFragmentManager,
                        tabBarController: TabBarController,
                        configurationView: CropConfigurationView) : CropScreenView =
            CropScreenView(configurationView, bus, resources, images, snackbarBuilder,
                    fragmentManager, tabBarController, source, target)
}
