/*
 * Lets Dagger build FullScreenView. attach resolves a Binding for each of the three constructor
 * dependencies through the Linker, keyed by class name with FullScreenView as the requester. get
 * then takes an instance from each binding and passes them to the constructor in the same order.
 * attach must run before get.
 */
package com.selbenex.common.ui.views

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.Images
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that builds a FullScreenView from its injected dependencies.
 *
 */
class `FullScreenView$$InjectAdapter` : Binding<FullScreenView>("com.selbenex.common.ui.views.FullScreenView", "members/com.selbenex.common.ui.views.FullScreenView", false, FullScreenView::class.java) {

    private var images: Binding<Images>? = null
    private var fragmentManager: Binding<ChicFragmentManager>? = null
    private var tabBar: Binding<TabBarController>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        images = linker.requestBinding("com.selbenex.common.utils.Images", FullScreenView::class.java, javaClass.classLoader) as Binding<Images>
        // If the linker returns null here, attach returns early, so tabBar is never requested.
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", FullScreenView::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        tabBar = (linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", FullScreenView::class.java, javaClass.classLoader) ?: return) as Binding<TabBarController>
    }

    override fun get(): FullScreenView {
        // Any binding still null turns into a NullPointerException through !!.
        return FullScreenView(images?.get()!!, fragmentManager?.get()!!, tabBar!!.get())
    }
}
