/*
 * Supplies Dagger with a members-injection binding for StyleSessionOnboardingView. attach resolves
 * the ChicFragmentManager and Display bindings through the Linker, and injectMembers assigns their
 * current values to the view. injectMembers depends on attach having filled both fields, because
 * each is null until then and is dereferenced with !!.
 */
package com.selbenex.stylesessions.ui.views

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Display

import dagger.internal.Binding
import dagger.internal.Linker

class `StyleSessionOnboardingView$$InjectAdapter` : Binding<StyleSessionOnboardingView>(null, "members/com.selbenex.stylesessions.ui.views.StyleSessionOnboardingView", false, StyleSessionOnboardingView::class.java) {
    private var fragmentManager: Binding<ChicFragmentManager>? = null
    private var display: Binding<Display>? = null

    /**
     * The values are fetched from the bindings on every injection.
     */
    override fun injectMembers(view: StyleSessionOnboardingView) {
        view.fragmentManager = fragmentManager!!.get()
        view.display = display!!.get()
    }

    override fun attach(linker: Linker) {
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StyleSessionOnboardingView::class.java, this.javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        display = (linker.requestBinding("com.selbenex.common.utils.Display", StyleSessionOnboardingView::class.java, this.javaClass.classLoader) ?: return) as Binding<Display>
    }
}
