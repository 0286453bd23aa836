/*
 * Registers Api26Module's two provide methods with a Dagger 1 graph under their plain type keys.
 * The ChannelCreator binding depends on two other bindings and the StatusBarController binding
 * depends on one. attach resolves each dependency through the Linker into a lateinit field, and
 * get later reads those fields and forwards the values to the module instance that newModule
 * created. Because the fields are lateinit, attach has to run before any get call.
 */
package com.selbenex.common.injection

import android.app.NotificationManager
import android.content.res.Resources
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.interfaces.StatusBarController
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Adapter that registers the bindings of {@link Api26Module}.
 */
class `Api26Module$$ModuleAdapter` : ModuleAdapter<Api26Module>(Api26Module::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * These arrays are empty, so the module exposes no member-injection entry points and includes
     * no other modules.
     */
    companion object {
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    public override fun newModule(): Api26Module {
        return Api26Module()
    }

    override fun getBindings(bindings: BindingsGroup, module: Api26Module) {
        // The two keys must match the key strings passed to each binding's constructor, which are
        // identical here.
        bindings.contributeProvidesBinding("com.selbenex.common.interfaces.StatusBarController", ProvideStatusBarControllerInterfaceProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.common.interfaces.ChannelCreator", ProvideChannelCreatorProvidesAdapter(module))
    }

    /**
     * Binding backed by {@link com.selbenex.common.injection.Api26Module#provideChannelCreator(android.content.res.Resources, android.app.NotificationManager)}.
     */
    class ProvideChannelCreatorProvidesAdapter(private val module: Api26Module) : ProvidesBinding<ChannelCreator>("com.selbenex.common.interfaces.ChannelCreator", true, "com.selbenex.common.injection.Api26Module", "provideChannelCreator") {
        /**
         * The resources and manager fields stay uninitialised until attach assigns them.
         */
        private lateinit var resources: Binding<Resources>
        private lateinit var manager: Binding<NotificationManager>

        init {
            // Library status means the graph does not report the binding when nothing consumes it.
            setLibrary(true)
        }

        // Used by the graph to gather references to objects this Binding depends on so they can be
        // injected after it is created.
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // Both dependency keys are unqualified type names, so the graph must bind Resources
            // and NotificationManager without a @Named qualifier.
            resources = linker.requestBinding("android.content.res.Resources", Api26Module::class.java, javaClass.classLoader) as Binding<Resources>
            manager = linker.requestBinding("android.app.NotificationManager", Api26Module::class.java, javaClass.classLoader) as Binding<NotificationManager>
        }

        override fun get(): ChannelCreator {
            // The argument order matches provideChannelCreator(resources, manager). The types
            // differ, so a swap would not compile.
            return module.provideChannelCreator(resources.get(), manager.get())
        }
    }

    /**
     * Binding backed by {@link com.selbenex.common.injection.Api26Module#provideStatusBarControllerInterface(android.content.res.Resources)}.
     */
    class ProvideStatusBarControllerInterfaceProvidesAdapter(private val module: Api26Module) : ProvidesBinding<StatusBarController>("com.selbenex.common.interfaces.StatusBarController", true, "com.selbenex.common.injection.Api26Module", "provideStatusBarControllerInterface") {
        /**
         * This field is assigned only by attach, and get reads it afterwards.
         */
        private lateinit var resources: Binding<Resources>

        init {
            setLibrary(true)
        }

        // Used by the graph to gather references to objects this Binding depends on so they can be
        // injected after it is created.
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", Api26Module::class.java, javaClass.classLoader) as Binding<Resources>
        }

        override fun get(): StatusBarController {
            // Fetches Resources and lets the module build the controller, just as the Api23 module
            // does.
            return module.provideStatusBarControllerInterface(resources.get())
        }
    }
}
