/*
 * Registers UrlSelectorUiModule's single view provider with Dagger 1. getBindings adds one binding
 * keyed by UrlSelectorScreenView. attach resolves the ChicFragmentManager binding, and get then
 * passes its value to provideView.
 */
package com.selbenex.common.injection

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.views.UrlSelectorScreenView

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `UrlSelectorUiModule$$ModuleAdapter` : ModuleAdapter<UrlSelectorUiModule> {
  constructor() : super(UrlSelectorUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true)

  override fun newModule(): UrlSelectorUiModule {
    return UrlSelectorUiModule()
  }

  override fun getBindings(group: BindingsGroup, module: UrlSelectorUiModule) {
    group.contributeProvidesBinding("com.selbenex.common.ui.views.UrlSelectorScreenView", ProvideViewProvidesAdapter(module))
  }

  companion object {
    /**
     * Lists UrlSelectorFragment as the class whose members this module's graph may inject.
     */
    private val INJECTS: Array<String> = arrayOf("members/com.selbenex.common.ui.fragments.UrlSelectorFragment", )

    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()

    private val INCLUDES: Array<Class<*>> = arrayOf()
  }

  class ProvideViewProvidesAdapter(private val module: UrlSelectorUiModule) : ProvidesBinding<UrlSelectorScreenView>("com.selbenex.common.ui.views.UrlSelectorScreenView", false, "com.selbenex.common.injection.UrlSelectorUiModule", "provideView") {
    private lateinit var fragmentManager: Binding<ChicFragmentManager>

    init {
  setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // If the linker returns null, attach exits with fragmentManager unset, and a later get
      // throws UninitializedPropertyAccessException.
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", UrlSelectorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    }

    override fun get(): UrlSelectorScreenView {
      return module.provideView(fragmentManager.get())
    }
  }
}
