/*
 * Dagger binding for the fragment's members. It is used in two steps: attach resolves the bindings
 * for the detail view, the use case and the base class's members, and injectMembers then fills the
 * fields from them. get builds a new fragment and injects it in the same way.
 */
package com.selbenex.closet.ui.fragments

import com.selbenex.closet.ui.views.GarmentDetailScreenView
import com.selbenex.common.ui.fragments.BaseDialogFragment
import com.selbenex.usecases.fashiontaste.SendQueryEvent

import dagger.internal.Binding
import dagger.internal.Linker

class `GarmentFullScreenFragment$$InjectAdapter` : Binding<GarmentFullScreenFragment>("com.selbenex.closet.ui.fragments.GarmentFullScreenFragment", "members/com.selbenex.closet.ui.fragments.GarmentFullScreenFragment", false, com.selbenex.closet.ui.fragments.GarmentFullScreenFragment::class.java) {
    private var view: Binding<GarmentDetailScreenView>? = null
    private var sendQueryEvent: Binding<SendQueryEvent>? = null
    private var supertype: Binding<BaseDialogFragment>? = null

    override fun attach(linker: Linker?) {
        // If the linker returns null, attach returns early and leaves the remaining bindings
        // unset, so injectMembers would throw on its non-null assertions until a later attach
        // resolves all three.
        view = (linker!!.requestBinding("com.selbenex.closet.ui.views.GarmentDetailScreenView", GarmentFullScreenFragment::class.java, javaClass.classLoader) ?: return) as Binding<GarmentDetailScreenView>
        sendQueryEvent = (linker.requestBinding("com.selbenex.usecases.fashiontaste.SendQueryEvent", com.selbenex.closet.ui.fragments.GarmentFullScreenFragment::class.java, javaClass.classLoader) ?: return) as Binding<SendQueryEvent>
        // Requests the base class by its members key, so only its field injection is reused, not
        // its construction.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseDialogFragment", com.selbenex.closet.ui.fragments.GarmentFullScreenFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseDialogFragment>
    }

    override fun get(): GarmentFullScreenFragment = GarmentFullScreenFragment().apply {
        injectMembers(this)
    }

    override fun injectMembers(fragment: GarmentFullScreenFragment) {
        // The fragment's own fields are set first and the base class's members after.
        fragment.view = view!!.get()
        fragment.sendQueryEvent = sendQueryEvent!!.get()
        supertype!!.injectMembers(fragment)
    }
}
