/*
 * Dagger 1 adapter contributing Api15Module's two bindings, the StatusBarController and the
 * ChannelCreator. The module has a no-argument constructor, so newModule creates it directly.
 * Neither provider takes arguments, so neither binding overrides attach, and get() simply calls
 * through to the module.
 */
package com.selbenex.common.injection

import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.interfaces.StatusBarController

import dagger.internal.BindingsGroup
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * This is an implementation of {@link dagger.internal.ModuleAdapter ModuleAdapter} for {@link com.selbenex.common.injection.Api15Module Api15Module}.
 */
class `Api15Module$$ModuleAdapter` : ModuleAdapter<Api15Module>(Api15Module::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  override fun newModule(): Api15Module = Api15Module()

  override fun getBindings(group: BindingsGroup, module: Api15Module) {
    // These are the same two keys that Api19Module's adapter registers, so the two modules supply
    // alternative implementations of one pair of types.
    group.contributeProvidesBinding("com.selbenex.common.interfaces.StatusBarController", ProvideStatusBarControllerInterfaceProvidesAdapter(module))
    group.contributeProvidesBinding("com.selbenex.common.interfaces.ChannelCreator", ProvideChannelCreatorProvidesAdapter(module))
  }

  class ProvideChannelCreatorProvidesAdapter(private val module: Api15Module) : ProvidesBinding<ChannelCreator>("com.selbenex.common.interfaces.ChannelCreator", true, "com.selbenex.common.injection.Api15Module", "provideChannelCreator") {

    init {
      setLibrary(true)
    }

    override fun get() : ChannelCreator = module.provideChannelCreator()
  }

  class ProvideStatusBarControllerInterfaceProvidesAdapter(private val module: Api15Module) : ProvidesBinding<StatusBarController>("com.selbenex.common.interfaces.StatusBarController", true, "com.selbenex.common.injection.Api15Module", "provideStatusBarControllerInterface") {

    init {
      setLibrary(true)
    }

    override fun get() : StatusBarController = module.provideStatusBarControllerInterface()
  }

  companion object {
    private val INJECTS: Array<String> = arrayOf()

    private val INCLUDES: Array<Class<*>> = arrayOf()

    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
  }
}
