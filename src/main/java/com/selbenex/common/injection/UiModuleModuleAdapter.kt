/*
 * Registers UiModule's three providers with Dagger 1's runtime graph. getBindings contributes one
 * ProvidesBinding per provider under its type key. The linker then calls attach on each to look up
 * its dependency bindings, and only afterwards calls get, which reads those dependencies and
 * invokes the matching UiModule method. The ImageDownloader binding depends on the Images key, so
 * both keys resolve to the one singleton Images.
 */
package com.selbenex.common.injection

import android.content.Context
import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.ImageDownloader
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.utils.Images

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `UiModule$$ModuleAdapter` : ModuleAdapter<UiModule> {
  constructor() : super(UiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true)

  override fun newModule(): UiModule {
    return UiModule()
  }

  /**
   * Keys are fully qualified type names. Both Images adapters name the method provideImages, so
   * only their keys tell them apart.
   */
  override fun getBindings(group: BindingsGroup, module: UiModule) {
    group.contributeProvidesBinding("com.bumptech.glide.RequestManager", ProvideRequestManagerProvidesAdapter(module))
    group.contributeProvidesBinding("com.selbenex.common.utils.Images", ProvideImagesProvidesAdapter(module))
    group.contributeProvidesBinding("com.selbenex.common.interfaces.ImageDownloader", ProvideImagesProvidesAdapter2(module))
  }

  companion object {
    private val INJECTS: Array<String> = arrayOf("members/com.bumptech.glide.RequestManager", "members/com.selbenex.common.utils.Images", )

    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()

    private val INCLUDES: Array<Class<*>> = arrayOf()
  }

  class ProvideRequestManagerProvidesAdapter(private val module: UiModule) : ProvidesBinding<RequestManager>("com.bumptech.glide.RequestManager", true, "com.selbenex.common.injection.UiModule", "provideRequestManager") {
    private lateinit var context: Binding<Context>

    init {
  setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The key puts the @Named("Application") qualifier before the slash, so it matches the
      // qualified Context binding and not a plain Context.
      context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", UiModule::class.java, javaClass.classLoader) as Binding<Context>
    }

    /**
     * This must run after attach: until then the lateinit context field is unset, and reading it
     * throws.
     */
    override fun get(): RequestManager {
      return module.provideRequestManager(context.get())
    }
  }

  class ProvideImagesProvidesAdapter(private val module: UiModule) : ProvidesBinding<Images>("com.selbenex.common.utils.Images", true, "com.selbenex.common.injection.UiModule", "provideImages") {
    private lateinit var glide: Binding<RequestManager>

    private lateinit var resources: Binding<Resources>

    private lateinit var logger: Binding<Logger>

    private lateinit var features: Binding<Features>

    init {
  setLibrary(true)
    }

    override fun attach(linker: Linker) {
      glide = linker.requestBinding("com.bumptech.glide.RequestManager", UiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
      resources = linker.requestBinding("android.content.res.Resources", UiModule::class.java, javaClass.classLoader) as Binding<Resources>
      logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", UiModule::class.java, javaClass.classLoader) as Binding<Logger>
      features = linker.requestBinding("com.selbenex.common.interfaces.Features", UiModule::class.java, javaClass.classLoader) as Binding<Features>
    }

    override fun get(): Images {
      return module.provideImages(glide.get(), resources.get(), logger.get(), features.get())
    }
  }

  /**
   * This adapter depends on the Images binding, so ImageDownloader receives the shared singleton
   * Images and not a second instance.
   */
  class ProvideImagesProvidesAdapter2(private val module: UiModule) : ProvidesBinding<ImageDownloader>("com.selbenex.common.interfaces.ImageDownloader", true, "com.selbenex.common.injection.UiModule", "provideImages") {
    private lateinit var images: Binding<Images>

    init {
  setLibrary(true)
    }

    override fun attach(linker: Linker) {
      images = linker.requestBinding("com.selbenex.common.utils.Images", UiModule::class.java, javaClass.classLoader) as Binding<Images>
    }

    override fun get(): ImageDownloader {
      return module.provideImages(images.get())
    }
  }
}
