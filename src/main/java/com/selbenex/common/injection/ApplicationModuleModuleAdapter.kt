/*
 * Registers ApplicationModule's only binding, the application Context, under a key that carries
 * the @Named("Application") qualifier. It also declares, through its companion arrays, which
 * classes the module can inject and which modules it brings into the graph. The second
 * ProvidesBinding argument is false here, matching the provide method's lack of @Singleton.
 */
package com.selbenex.common.injection

import android.content.Context
import dagger.internal.BindingsGroup
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Adapter that registers the bindings of {@link ApplicationModule}.
 */
class `ApplicationModule$$ModuleAdapter` : ModuleAdapter<ApplicationModule>(ApplicationModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        /**
         * Each members/ key names a class whose members can be injected from a graph built with
         * this module. There are three such classes here.
         */
        private val INJECTS = arrayOf("members/com.selbenex.common.application.SelbenexApplication", "members/com.selbenex.common.ui.activities.BaseActivity", "members/com.selbenex.common.ui.activities.MainActivity")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        /**
         * Seven modules are included, so their bindings join any graph that uses
         * ApplicationModule.
         */
        private val INCLUDES = arrayOf<Class<*>>(AndroidModule::class.java, BusModule::class.java, CoreModule::class.java, PreferencesModule::class.java, RepoModule::class.java, RootModule::class.java, UiModule::class.java)
    }

    override fun getBindings(bindings: BindingsGroup, module: ApplicationModule) {
        // The qualifier is part of the key, so an unqualified Context request will not resolve to
        // this binding.
        bindings.contributeProvidesBinding("@javax.inject.Named(value=Application)/android.content.Context", ProvideApplicationContextProvidesAdapter(module))
    }

    /**
     * Binding backed by {@link com.selbenex.common.injection.ApplicationModule#provideApplicationContext()}.
     */
    class ProvideApplicationContextProvidesAdapter(private val module: ApplicationModule) : ProvidesBinding<Context>("@javax.inject.Named(value=Application)/android.content.Context", false, "com.selbenex.common.injection.ApplicationModule", "provideApplicationContext") {

        init {
            setLibrary(true)
        }

        override fun get(): Context {
            // Returns the context the module was constructed with.
            return module.provideApplicationContext()
        }
    }
}
