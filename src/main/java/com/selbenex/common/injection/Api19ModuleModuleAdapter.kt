/*
 * Dagger 1 adapter contributing Api19Module's StatusBarController and ChannelCreator bindings,
 * with the module created through newModule. Only the status bar binding has a dependency: attach
 * links it to the Resources binding, and get() passes the resolved Resources to the provider. The
 * channel creator binding needs no linking and calls the module directly.
 */
package com.selbenex.common.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.interfaces.StatusBarController

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * This is an implementation of {@link dagger.internal.ModuleAdapter ModuleAdapter} for {@link com.selbenex.common.injection.Api19Module Api19Module}.
 */
class `Api19Module$$ModuleAdapter` : ModuleAdapter<Api19Module>(Api19Module::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  override fun newModule(): Api19Module = Api19Module()

  override fun getBindings(group: BindingsGroup, module: Api19Module) {
    // Both keys and the overrides flag (false) match Api15Module's adapter, so registering both
    // modules in one graph would bind each key twice.
    group.contributeProvidesBinding("com.selbenex.common.interfaces.StatusBarController", ProvideStatusBarControllerInterfaceProvidesAdapter(module))
    group.contributeProvidesBinding("com.selbenex.common.interfaces.ChannelCreator", ProvideChannelCreatorProvidesAdapter(module))
  }

  class ProvideChannelCreatorProvidesAdapter(private val module: Api19Module) : ProvidesBinding<ChannelCreator>("com.selbenex.common.interfaces.ChannelCreator", true, "com.selbenex.common.injection.Api19Module", "provideChannelCreator") {

    init {
      setLibrary(true)
    }

    override fun get() : ChannelCreator = module.provideChannelCreator()
  }

  class ProvideStatusBarControllerInterfaceProvidesAdapter(private val module: Api19Module) : ProvidesBinding<StatusBarController>("com.selbenex.common.interfaces.StatusBarController", true, "com.selbenex.common.injection.Api19Module", "provideStatusBarControllerInterface") {
    /**
     * Lateinit and assigned only in attach, so get() must not run before linking.
     */
    private lateinit var resources: Binding<Resources>

    init {
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      // The key is the plain type name with no qualifier, so any unqualified Resources binding
      // satisfies it.
      resources = linker.requestBinding("android.content.res.Resources", Api19Module::class.java, javaClass.classLoader) as Binding<Resources>
    }

    override fun get() : StatusBarController = module.provideStatusBarControllerInterface(resources.get())
  }

  companion object {
    private val INJECTS: Array<String> = arrayOf()

    private val INCLUDES: Array<Class<*>> = arrayOf()

    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
  }
}
