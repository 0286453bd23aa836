/*
 * Supplies the garment detail screen view. The id, name, photo, category and customPhoto given at
 * module construction are passed after the injected services.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.GarmentDetailScreenView
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class GarmentFullScreenUiModule(private val id: String, private val name: String,
                                private val photo: String, private val category: String,
                                private val customPhoto: Boolean) {

    @Provides
    fun provideView(@Named("Catalog") bus: Bus,
                    resources: Resources, images: Images,
                    fragmentManager: ChicFragmentManager, analytics: Analytics): GarmentDetailScreenView =
            GarmentDetailScreenView(bus, resources, images, fragmentManager, analytics,
                    id, name, photo, category, customPhoto)
}
