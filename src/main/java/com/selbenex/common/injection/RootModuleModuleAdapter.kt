/*
 * Registers the two RootModule string providers under keys built from the @Named value and
 * java.lang.String. Neither adapter overrides attach, because the providers take no arguments, so
 * get just calls the module method.
 */
package com.selbenex.common.injection

import dagger.internal.BindingsGroup
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Here complete is true, unlike the other adapters, because this module needs no outside bindings;
 * library is also true.
 */
class `RootModule$$ModuleAdapter` : ModuleAdapter<RootModule>(RootModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true) {

    override fun newModule(): RootModule = RootModule()
    override fun getBindings(binding: BindingsGroup?, module: RootModule?) {
        binding!!.contributeProvidesBinding("@javax.inject.Named(value=imager)/java.lang.String", ProvideImagerRootProvidesAdapter(module!!))
        binding.contributeProvidesBinding("@javax.inject.Named(value=api)/java.lang.String", ProvideApiRootProvidesAdapter(module))
    }

    /**
     * The singleton flag is false, so each get reads the system property again.
     */
    class ProvideImagerRootProvidesAdapter(private val module: RootModule) : ProvidesBinding<String>("@javax.inject.Named(value=imager)/java.lang.String", false, "com.selbenex.common.injection.RootModule", "provideImagerRoot") {

        init {
            setLibrary(true)
        }

        override fun get() : String = module.provideImagerRoot()
    }

    class ProvideApiRootProvidesAdapter(private val module: RootModule) : ProvidesBinding<String>("@javax.inject.Named(value=api)/java.lang.String", false, "com.selbenex.common.injection.RootModule", "provideApiRoot") {

        init {
            setLibrary(true)
        }

        override fun get() : String = module.provideApiRoot()
    }

    companion object {
        private val INJECTS = emptyArray<String>()
        private val STATIC_INJECTIONS = emptyArray<Class<out Any>>()
        private val INCLUDES = emptyArray<Class<out Any>>()
    }
}
