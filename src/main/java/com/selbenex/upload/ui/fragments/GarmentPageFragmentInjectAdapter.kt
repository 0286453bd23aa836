/*
 * Injects a GarmentPageFragment through TagComponentFragment's member injector alone, since the
 * page declares no injected fields. get returns a newly injected page on each call.
 */
package com.selbenex.upload.ui.fragments

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `GarmentPageFragment$$InjectAdapter` : Binding<GarmentPageFragment>("com.selbenex.upload.ui.fragments.GarmentPageFragment", "members/com.selbenex.upload.ui.fragments.GarmentPageFragment", false, GarmentPageFragment::class.java) {

  private var supertype: Binding<TagComponentFragment>? = null

  override fun attach(linker: Linker) {
    supertype = (linker.requestBinding("members/com.selbenex.upload.ui.fragments.TagComponentFragment", GarmentPageFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<TagComponentFragment>
  }

  override fun injectMembers(`object`: GarmentPageFragment) {
    // This fills presenter and view, which are declared in TagComponentFragment, and then
    // BaseFragment's members through that injector.
    supertype!!.injectMembers(`object`)
  }

  override fun get(): GarmentPageFragment {
    val result = GarmentPageFragment()
    injectMembers(result)
    return result
  }
}
