/*
 * Performs Dagger 1 member injection for EanAnalyzerFragment. attach requests the screen
 * presenter, the screen view and BaseFragment's members binding from the linker. injectMembers
 * sets the fragment's two injected fields and then lets the supertype binding fill BaseFragment's
 * fields on the same object. get creates a fresh fragment and injects it.
 */
package com.selbenex.tagging.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.tagging.EanAnalyzerScreenPresenter
import com.selbenex.tagging.ui.views.EanAnalyzerScreenView

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `EanAnalyzerFragment$$InjectAdapter` : Binding<EanAnalyzerFragment>("com.selbenex.tagging.ui.fragments.EanAnalyzerFragment", "members/com.selbenex.tagging.ui.fragments.EanAnalyzerFragment", false, EanAnalyzerFragment::class.java) {

  private var presenter: Binding<EanAnalyzerScreenPresenter>? = null
  private var view: Binding<EanAnalyzerScreenView>? = null
  private var supertype: Binding<BaseFragment>? = null

  override fun attach(linker: Linker) {
    // If any requestBinding returns null, attach stops there and the later fields stay unset.
    presenter = (linker.requestBinding("com.selbenex.presenters.tagging.EanAnalyzerScreenPresenter", EanAnalyzerFragment::class.java, javaClass.classLoader) ?: return) as Binding<EanAnalyzerScreenPresenter>
    view = (linker.requestBinding("com.selbenex.tagging.ui.views.EanAnalyzerScreenView", EanAnalyzerFragment::class.java, javaClass.classLoader) ?: return) as Binding<EanAnalyzerScreenView>
    // Requested as a members binding that need not have injections and is treated as a library
    // binding.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", EanAnalyzerFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
  }

  /**
   * All bindings must be attached before this runs, or the !! throws. The subclass fields are set
   * first, then the supertype's.
   */
  override fun injectMembers(`object`: EanAnalyzerFragment) {
    `object`.presenter = presenter!!.get()
    `object`.view = view!!.get()
    supertype!!.injectMembers(`object`)
  }

  override fun get(): EanAnalyzerFragment {
    // The no-argument constructor is used, so the result carries no arguments bundle.
    val result = EanAnalyzerFragment()
    injectMembers(result)
    return result
  }
}
