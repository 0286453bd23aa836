/*
 * Connects GarmentFullScreenUiModule to a Dagger 1 graph through a single binding for
 * GarmentDetailScreenView. During linking, attach requests the Catalog bus, Resources, Images, the
 * fragment manager and Analytics from the Linker by key. get then unwraps each one and calls
 * provideView. The binding reads its fields only after attach has set them all.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.GarmentDetailScreenView
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger looks this adapter up by the module's class name plus "$$ModuleAdapter".
class `GarmentFullScreenUiModule$$ModuleAdapter` : ModuleAdapter<GarmentFullScreenUiModule>(GarmentFullScreenUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * This is not a singleton: each get builds a new detail view from fresh dependency lookups.
     */
    public class ProvideViewProvidesAdapter: ProvidesBinding<GarmentDetailScreenView> {
        private val module: GarmentFullScreenUiModule
        /**
         * Stays null until attach assigns it, and the !! in get throws NullPointerException if it
         * is still null.
         */
        private var bus: Binding<Bus>? = null
        private var resources: Binding<Resources>? = null
        private var images: Binding<Images>? = null
        private var fragmentManager: Binding<ChicFragmentManager>? = null
        private var analytics: Binding<Analytics>? = null

        constructor(module: GarmentFullScreenUiModule) : super("com.selbenex.closet.ui.views.GarmentDetailScreenView", false, "com.selbenex.closet.injection.GarmentFullScreenUiModule", "provideView") {
            this.module = module
            // Flagged as a library binding so validation tolerates it going unrequested.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // This bus uses the Catalog qualifier, so its key is
            // "@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus". A null
            // result returns from attach before the other keys are requested.
            bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", GarmentFullScreenUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>?
            resources = (linker.requestBinding("android.content.res.Resources", GarmentFullScreenUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>?
            images = (linker.requestBinding("com.selbenex.common.utils.Images", GarmentFullScreenUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>?
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", GarmentFullScreenUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>?
            analytics = (linker.requestBinding("com.selbenex.common.interfaces.Analytics", GarmentFullScreenUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Analytics>?
        }

        override fun get(): GarmentDetailScreenView {
            return module.provideView(bus!!.get(), resources!!.get(), images!!.get(), fragmentManager!!.get(), analytics!!.get())
        }

    }

    companion object {
        /**
         * Allows GarmentFullScreenFragment's fields to be injected through this module.
         */
        private val INJECTS: Array<String> = arrayOf("members/com.selbenex.closet.ui.fragments.GarmentFullScreenFragment")
        private val STATIC_INJECTIONS: Array<Class<*>?> = arrayOfNulls<Class<*>>(0)
        private val INCLUDES: Array<Class<*>?> = arrayOfNulls<Class<*>>(0)
    }

    override fun getBindings(group: BindingsGroup, module: GarmentFullScreenUiModule): Unit {
        // This is the only binding the module contributes, keyed by the view's full class name.
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.GarmentDetailScreenView", ProvideViewProvidesAdapter(module))
    }
}
