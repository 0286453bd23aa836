/*
 * Dagger 1 adapter that contributes AlbumHandlerModule's single ElementHandler<Album> binding, and
 * unlike the activity module it creates the module itself through newModule. Its binding collects
 * three dependencies in attach: the Bus named Local, the ChicRendererFactory and Resources. get()
 * then passes them to provideElementHandler.
 */
package com.selbenex.common.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Album

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * This is an implementation of {@link dagger.internal.ModuleAdapter ModuleAdapter} for {@link com.selbenex.common.injection.AlbumHandlerModule AlbumHandlerModule}.
 */
class `AlbumHandlerModule$$ModuleAdapter` : ModuleAdapter<AlbumHandlerModule>(AlbumHandlerModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  override fun newModule(): AlbumHandlerModule = AlbumHandlerModule()

  override fun getBindings(group: BindingsGroup, module: AlbumHandlerModule) {
    group.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", ProvideElementHandlerProvidesAdapter(module))
  }

  class ProvideElementHandlerProvidesAdapter(private val module: AlbumHandlerModule) : ProvidesBinding<ElementHandler<Album>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", true, "com.selbenex.common.injection.AlbumHandlerModule", "provideElementHandler") {
    private lateinit var bus: Binding<Bus>
    private lateinit var factory: Binding<ChicRendererFactory>
    private lateinit var resources: Binding<Resources>

    init {
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      // The key string carries the qualifier written by @Named("Local"), so a Bus bound without
      // that name is not matched.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", AlbumHandlerModule::class.java, javaClass.classLoader) as Binding<Bus>
      // The steps run in order: if the factory binding comes back null, bus is already set but
      // resources is left unassigned.
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", AlbumHandlerModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
      resources = linker.requestBinding("android.content.res.Resources", AlbumHandlerModule::class.java, javaClass.classLoader) as Binding<Resources>
    }

    /**
     * Each dependency is resolved at call time from its linked binding.
     */
    override fun get() : ElementHandler<Album> = module.provideElementHandler(bus.get(), factory.get(), resources.get())
  }

  companion object {
    private val INJECTS: Array<String> = arrayOf()

    private val INCLUDES: Array<Class<*>> = arrayOf()

    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
  }
}
