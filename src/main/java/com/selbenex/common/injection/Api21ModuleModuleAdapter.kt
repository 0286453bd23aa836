/*
 * Registers Api21Module's two provide methods with a Dagger 1 graph. It wraps each method in a
 * ProvidesBinding keyed by the provided type's fully qualified name. getBindings contributes both
 * bindings to the BindingsGroup. The linker calls attach on the status bar binding so it can fetch
 * its Resources dependency, and get then calls into the module instance that newModule created.
 * The superclass arguments pass empty injects, static-injection and include lists.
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
 * Adapter that registers the bindings of {@link Api21Module}.
 */
class `Api21Module$$ModuleAdapter` : ModuleAdapter<Api21Module>(Api21Module::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * All three arrays are empty, so this module injects no members, does no static injection and
     * pulls in no other modules.
     */
    companion object {
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    public override fun newModule(): Api21Module {
        return Api21Module()
    }

    override fun getBindings(bindings: BindingsGroup, module: Api21Module) {
        // Neither key carries a qualifier, so only plain StatusBarController or ChannelCreator
        // requests reach these bindings.
        bindings.contributeProvidesBinding("com.selbenex.common.interfaces.StatusBarController", ProvideStatusBarControllerInterfaceProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.common.interfaces.ChannelCreator", ProvideChannelCreatorProvidesAdapter(module))
    }

    /**
     * Binding backed by {@link com.selbenex.common.injection.Api21Module#provideChannelCreator()}.
     */
    class ProvideChannelCreatorProvidesAdapter(private val module: Api21Module) : ProvidesBinding<ChannelCreator>("com.selbenex.common.interfaces.ChannelCreator", true, "com.selbenex.common.injection.Api21Module", "provideChannelCreator") {

        /**
         * A library binding is exempt from the graph's unused-binding checks.
         */
        init {
            setLibrary(true)
        }

        override fun get(): ChannelCreator {
            return module.provideChannelCreator()
        }
    }

    /**
     * Binding backed by {@link com.selbenex.common.injection.Api21Module#provideStatusBarControllerInterface(android.content.res.Resources)}.
     */
    class ProvideStatusBarControllerInterfaceProvidesAdapter(private val module: Api21Module) : ProvidesBinding<StatusBarController>("com.selbenex.common.interfaces.StatusBarController", true, "com.selbenex.common.injection.Api21Module", "provideStatusBarControllerInterface") {
        /**
         * Only attach assigns this field, so calling get before attach throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var resources: Binding<Resources>

        init {
            setLibrary(true)
        }

        // Used by the graph to gather references to objects this Binding depends on so they can be
        // injected after it is created.
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", Api21Module::class.java, javaClass.classLoader) as Binding<Resources>
        }

        override fun get(): StatusBarController {
            // Reads Resources from its binding, then lets the module construct the controller from
            // it.
            return module.provideStatusBarControllerInterface(resources.get())
        }
    }
}
