/*
 * Injects ManualImageSelectionFragment for Dagger. attach looks up the Postable bound under the
 * Named "Images" qualifier and the members binding of BaseFragment. injectMembers sets imageBus
 * and then lets that binding fill the inherited fields, and get builds a new fragment and injects
 * it. attach must have linked both bindings before the other two run, because they dereference
 * them with !!.
 */
package com.selbenex.tagging.ui.fragments

import com.belnero.common.interfaces.Postable
import com.selbenex.common.ui.fragments.BaseFragment

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `ManualImageSelectionFragment$$InjectAdapter` : Binding<ManualImageSelectionFragment>("com.selbenex.tagging.ui.fragments.ManualImageSelectionFragment", "members/com.selbenex.tagging.ui.fragments.ManualImageSelectionFragment", false, ManualImageSelectionFragment::class.java) {

  private var imageBus: Binding<Postable>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    imageBus = (linker.requestBinding("@javax.inject.Named(value=Images)/com.belnero.common.interfaces.Postable", ManualImageSelectionFragment::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ManualImageSelectionFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  override fun injectMembers(`object`: ManualImageSelectionFragment) {
    `object`.imageBus = imageBus!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): ManualImageSelectionFragment {
    val result = ManualImageSelectionFragment()
    injectMembers(result)
    return result
  }
}
