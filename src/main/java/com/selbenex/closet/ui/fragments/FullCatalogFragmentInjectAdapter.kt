/*
 * Dagger binding that constructs FullCatalogFragment instances and fills their @Inject fields. The
 * linker first calls attach, which resolves a binding for each dependency, including the
 * Catalog-named Bus, and a members binding for ViewPagerFragment. get and injectMembers then read
 * from those bindings. get always goes through injectMembers, which sets the four fields and then
 * hands the inherited fields to the supertype binding.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.closet.ui.views.FullCatalogScreenView
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.fragments.ViewPagerFragment
import com.selbenex.discover.usecases.GoogleIdentificationTest
import com.selbenex.presenters.closet.FullCatalogScreenPresenter
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that injects the members of [FullCatalogFragment].
 */
class `FullCatalogFragment$$InjectAdapter` : Binding<FullCatalogFragment>(
        "com.selbenex.closet.ui.fragments.FullCatalogFragment",
        "members/com.selbenex.closet.ui.fragments.FullCatalogFragment",
        false, com.selbenex.closet.ui.fragments.FullCatalogFragment::class.java) {
    /**
     * These fields stay null until attach fills them, and injectMembers asserts they are non-null,
     * so attach must run first.
     */
    private var presenter: Binding<FullCatalogScreenPresenter>? = null
    private var view: Binding<FullCatalogScreenView>? = null
    private var bus: Binding<Bus>? = null
    private var googleTest: Binding<GoogleIdentificationTest>? = null
    private var supertype: Binding<ViewPagerFragment>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // If the linker returns null for any request, attach stops there and the later fields stay
        // null.
        presenter = (linker.requestBinding("com.selbenex.presenters.closet.FullCatalogScreenPresenter",
                com.selbenex.closet.ui.fragments.FullCatalogFragment::class.java, javaClass.classLoader) ?: return) as Binding<FullCatalogScreenPresenter>
        view = (linker.requestBinding("com.selbenex.closet.ui.views.FullCatalogScreenView",
                com.selbenex.closet.ui.fragments.FullCatalogFragment::class.java, javaClass.classLoader) ?: return) as Binding<FullCatalogScreenView>
        // The key carries the Named("Catalog") qualifier, matching the annotation on the bus
        // field.
        bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus",
                com.selbenex.closet.ui.fragments.FullCatalogFragment::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        googleTest = (linker.requestBinding("com.selbenex.discover.usecases.GoogleIdentificationTest",
                com.selbenex.closet.ui.fragments.FullCatalogFragment::class.java, javaClass.classLoader) ?: return) as Binding<GoogleIdentificationTest>
        // A members-only key, so the superclass's fields are injected into this same instance.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.ViewPagerFragment",
                com.selbenex.closet.ui.fragments.FullCatalogFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ViewPagerFragment>
    }

    override fun get(): FullCatalogFragment {
        val result = FullCatalogFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: FullCatalogFragment) {
        `object`.presenter = presenter!!.get()
        `object`.view = view!!.get()
        `object`.bus = bus!!.get()
        `object`.googleTest = googleTest!!.get()
        // Subclass fields are set first, then the superclass's fields through its members binding.
        supertype!!.injectMembers(`object`)
    }
}
