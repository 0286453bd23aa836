/*
 * Injects a ColoursFragment only through TagComponentFragment's member injector, since it adds no
 * injected fields. get creates a fresh fragment on each call and injects it.
 */
package com.selbenex.upload.ui.fragments

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger resolves this adapter by its class name
class `ColoursFragment$$InjectAdapter` : Binding<ColoursFragment>("com.selbenex.upload.ui.fragments.ColoursFragment", "members/com.selbenex.upload.ui.fragments.ColoursFragment", false, ColoursFragment::class.java) {

  private var supertype: Binding<TagComponentFragment>? = null

  override fun attach(linker: Linker) {
    // The trailing false and true mark the supertype request as not requiring injections of its
    // own and as a library binding.
    supertype = (linker.requestBinding("members/com.selbenex.upload.ui.fragments.TagComponentFragment", ColoursFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<TagComponentFragment>
  }

  override fun injectMembers(`object`: ColoursFragment) {
    supertype!!.injectMembers(`object`)
  }

  override fun get(): ColoursFragment {
    val result = ColoursFragment()
    injectMembers(result)
    return result
  }
}
