/*
 * Registers the one LookHandlerModule provider under the ElementHandler<Look> key. Its attach
 * resolves the Local Bus, the renderer factory and Resources from the linker, and get passes all
 * three to provideElementHandler.
 */
package com.selbenex.common.injection

import android.content.res.Resources
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Look
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Complete is false and library is true, and this module lists no injectable keys, static
 * injections or includes.
 */
class `LookHandlerModule$$ModuleAdapter` : ModuleAdapter<LookHandlerModule>(LookHandlerModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    override fun newModule(): LookHandlerModule = LookHandlerModule()
    override fun getBindings(binding: BindingsGroup?, module: LookHandlerModule?) {
        binding!!.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", ProvideElementHandlerProvidesAdapter(module!!))
    }

    class ProvideElementHandlerProvidesAdapter(private val module: LookHandlerModule) : ProvidesBinding<ElementHandler<Look>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Look>", true, "com.selbenex.common.injection.LookHandlerModule", "provideElementHandler") {
        private var bus: Binding<Bus>? = null
        private var factory: Binding<ChicRendererFactory>? = null
        private var resources: Binding<Resources>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
                bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", LookHandlerModule::class.java, javaClass.classLoader) as Binding<Bus>
                // If the linker returns null for the factory key, attach returns here and
                // resources is left unset for this call.
                factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", LookHandlerModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
                resources = linker.requestBinding("android.content.res.Resources", LookHandlerModule::class.java, javaClass.classLoader) as Binding<Resources>
        }

        /**
         * This needs all three bindings set by attach; if any of them is null, its !! throws.
         */
        override fun get() : ElementHandler<Look> = module.provideElementHandler(bus!!.get(), factory!!.get(), resources!!.get())
    }

    companion object {
        private val INJECTS = emptyArray<String>()
        private val STATIC_INJECTIONS = emptyArray<Class<out Any>>()
        private val INCLUDES = emptyArray<Class<out Any>>()
    }
}
