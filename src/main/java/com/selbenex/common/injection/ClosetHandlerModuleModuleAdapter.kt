/*
 * Registers ClosetHandlerModule's single provide method as a singleton ProvidesBinding. Its key is
 * the generic ElementHandler<CatalogGarment> type. attach asks the Linker for three dependency
 * bindings: the Local-qualified Bus, ChicRendererFactory and Resources. get reads them in the
 * order the module method declares. Because every field is lateinit, get depends on attach having
 * run first.
 */
package com.selbenex.common.injection

import android.content.res.Resources
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.CatalogGarment
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Adapter that registers the bindings of {@link ClosetHandlerModule}.
 */
class `ClosetHandlerModule$$ModuleAdapter` : ModuleAdapter<ClosetHandlerModule>(ClosetHandlerModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        /**
         * No injectable members, static injections or included modules are declared for this
         * module.
         */
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    public override fun newModule(): ClosetHandlerModule {
        return ClosetHandlerModule()
    }

    override fun getBindings(bindings: BindingsGroup, module: ClosetHandlerModule) {
        // The key includes the type argument, so only requests for ElementHandler<CatalogGarment>
        // resolve to this binding.
        bindings.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", ProvideElementHandlerProvidesAdapter(module))
    }

    /**
     * Binding backed by {@link com.selbenex.common.injection.ClosetHandlerModule#provideElementHandler(com.selbenex.common.interfaces.Bus, com.selbenex.common.ui.renderers.ChicRendererFactory, android.content.res.Resources)}.
     */
    class ProvideElementHandlerProvidesAdapter(private val module: ClosetHandlerModule) : ProvidesBinding<ElementHandler<CatalogGarment>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", true, "com.selbenex.common.injection.ClosetHandlerModule", "provideElementHandler") {
        private lateinit var bus: Binding<Bus>
        private lateinit var factory: Binding<ChicRendererFactory>
        private lateinit var resources: Binding<Resources>

        init {
            // A library binding is not flagged by the graph's unused-binding checks.
            setLibrary(true)
        }

        // Used by the graph to gather references to objects this Binding depends on so they can be
        // injected after it is created.
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // The Local qualifier in the key mirrors @Named("Local") on the bus parameter. Without
            // it, the request would go to a different, unqualified Bus binding.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetHandlerModule::class.java, javaClass.classLoader) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", ClosetHandlerModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
            resources = linker.requestBinding("android.content.res.Resources", ClosetHandlerModule::class.java, javaClass.classLoader) as Binding<Resources>
        }

        override fun get(): ElementHandler<CatalogGarment> {
            // The argument order follows provideElementHandler: bus, factory, resources.
            return module.provideElementHandler(bus.get(), factory.get(), resources.get())
        }
    }
}
