/*
 * Registers the three PreferencesModule providers, each keyed by its plain interface name. Each
 * adapter resolves the PreferencesController binding in attach. In get, it passes the controller
 * to the module method, which returns it typed as the requested interface. attach must run before
 * get.
 */
package com.selbenex.common.injection

import com.selbenex.common.interfaces.FashionApiPreferences
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.preferences.PreferencesController
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Complete is false, since PreferencesController has no provider in this module, and library is
 * true.
 */
class `PreferencesModule$$ModuleAdapter` : ModuleAdapter<PreferencesModule>(PreferencesModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    override fun newModule(): PreferencesModule = PreferencesModule()
    /**
     * Both parameters must be non-null or the !! throws. The keys carry no qualifier, so unnamed
     * requests for each interface match them.
     */
    override fun getBindings(binding: BindingsGroup?, module: PreferencesModule?) {
        binding!!.contributeProvidesBinding("com.selbenex.common.interfaces.SessionPreferences", ProvideSessionPreferencesProvidesAdapter(module!!))
        binding.contributeProvidesBinding("com.selbenex.common.interfaces.UserPreferences", ProvideUserPreferencesProvidesAdapter(module))
        binding.contributeProvidesBinding("com.selbenex.common.interfaces.FashionApiPreferences", ProvideFashionApiPreferencesProvidesAdapter(module))
    }

    /**
     * The singleton flag is false, matching the unscoped module method, so whether callers share
     * one controller depends on the PreferencesController binding.
     */
    class ProvideSessionPreferencesProvidesAdapter(private val module: PreferencesModule) : ProvidesBinding<SessionPreferences>("com.selbenex.common.interfaces.SessionPreferences", false, "com.selbenex.common.injection.PreferencesModule", "provideSessionPreferences") {
        private var preferences: Binding<PreferencesController>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
                // When the linker returns null, attach returns early and preferences stays null,
                // so a get in that state throws on the !!.
                preferences = (linker.requestBinding("com.selbenex.common.preferences.PreferencesController", PreferencesModule::class.java, javaClass.classLoader) ?: return) as Binding<PreferencesController>
        }

        override fun get() : SessionPreferences = module.provideSessionPreferences(preferences!!.get())
    }

    class ProvideUserPreferencesProvidesAdapter(private val module: PreferencesModule) : ProvidesBinding<UserPreferences>("com.selbenex.common.interfaces.UserPreferences", false, "com.selbenex.common.injection.PreferencesModule", "provideUserPreferences") {
        private var preferences: Binding<PreferencesController>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
                preferences = (linker.requestBinding("com.selbenex.common.preferences.PreferencesController", PreferencesModule::class.java, javaClass.classLoader) ?: return) as Binding<PreferencesController>
        }

        override fun get() : UserPreferences = module.provideUserPreferences(preferences!!.get())
    }

    class ProvideFashionApiPreferencesProvidesAdapter(private val module: PreferencesModule) : ProvidesBinding<FashionApiPreferences>("com.selbenex.common.interfaces.FashionApiPreferences", false, "com.selbenex.common.injection.PreferencesModule", "provideFashionApiPreferences") {
        private var preferences: Binding<PreferencesController>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
                preferences = (linker.requestBinding("com.selbenex.common.preferences.PreferencesController", PreferencesModule::class.java, javaClass.classLoader) ?: return) as Binding<PreferencesController>
        }

        override fun get() : FashionApiPreferences = module.provideFashionApiPreferences(preferences!!.get())
    }

    companion object {
        /**
         * This declares UserPreferences as an entry point this module can inject.
         */
        private val INJECTS = arrayOf("com.selbenex.common.interfaces.UserPreferences")
        private val STATIC_INJECTIONS = emptyArray<Class<out Any>>()
        private val INCLUDES = emptyArray<Class<out Any>>()
    }
}
