/*
 * Injects a BrandsFragment by delegating entirely to TagComponentFragment's member injector, since
 * this subclass declares no injected fields of its own. get builds a new fragment and injects it.
 */
package com.selbenex.upload.ui.fragments

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `BrandsFragment$$InjectAdapter` : Binding<BrandsFragment>("com.selbenex.upload.ui.fragments.BrandsFragment", "members/com.selbenex.upload.ui.fragments.BrandsFragment", false, BrandsFragment::class.java) {

  private var supertype: Binding<TagComponentFragment>? = null

  override fun attach(linker: Linker) {
    // If the linker answers null, the field stays null and injectMembers fails on !!.
    supertype = (linker.requestBinding("members/com.selbenex.upload.ui.fragments.TagComponentFragment", BrandsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<TagComponentFragment>
  }

  override fun injectMembers(`object`: BrandsFragment) {
    supertype!!.injectMembers(`object`)
  }

  override fun get(): BrandsFragment {
    val result = BrandsFragment()
    injectMembers(result)
    return result
  }
}
