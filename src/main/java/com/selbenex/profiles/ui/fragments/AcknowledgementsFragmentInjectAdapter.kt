/*
 * Binds the acknowledgements fragment into the object graph. attach looks up the base fragment's
 * members binding, get builds a fragment, and injectMembers fills it. The fragment has no injected
 * fields of its own, so injection covers only the base class. attach must run before get or
 * injectMembers.
 */
package com.selbenex.profiles.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false singleton flag makes each get() build a new fragment. The "members/" key lets Dagger
 * inject an existing instance.
 */
class `AcknowledgementsFragment$$InjectAdapter` : Binding<AcknowledgementsFragment>("com.selbenex.profiles.ui.fragments.AcknowledgementsFragment", "members/com.selbenex.profiles.ui.fragments.AcknowledgementsFragment", false, AcknowledgementsFragment::class.java) {
    private var supertype: Binding<BaseFragment>? = null

    override fun attach(linker: Linker) {
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", AcknowledgementsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): AcknowledgementsFragment {
        val result = AcknowledgementsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: AcknowledgementsFragment) {
        // This throws if attach has not set supertype.
        supertype!!.injectMembers(`object`)
    }
}
