/*
 * Registers BlogUiModule's two providers with Dagger under their class-name keys. getBindings adds
 * one ProvidesBinding per @Provides method. Each binding's attach requests the bindings for that
 * method's parameters, and its get calls the module method with their current values, so attach
 * must run first. The constructor marks the module as not overriding, as incomplete because its
 * parameters come from other modules, and as a library; INJECTS names BlogFragment as the type it
 * may inject.
 */
package com.selbenex.upload.injection

import android.content.res.Resources

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.upload.BlogPresenter
import com.selbenex.upload.ui.views.BlogView
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UpdateBlog

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter that contributes the `@Provides` bindings of [BlogUiModule].
 */
class `BlogUiModule$$ModuleAdapter` : ModuleAdapter<BlogUiModule>(BlogUiModule::class.java,
    INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

  override fun getBindings(bindings: BindingsGroup, module: BlogUiModule) {
    // Each key is a bare class name with no qualifier, so plain requests for BlogPresenter or
    // BlogView resolve here; both adapters share the same module instance and, with it, lookId.
    bindings.contributeProvidesBinding("com.selbenex.presenters.upload.BlogPresenter", ProvidePresenterProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.upload.ui.views.BlogView", ProvideViewProvidesAdapter(module))
  }

  /**
   * The false after the key marks the binding as not a singleton, and the module class and method
   * name identify where it comes from.
   */
  class ProvidePresenterProvidesAdapter(private val module: BlogUiModule) : ProvidesBinding<BlogPresenter>(
      "com.selbenex.presenters.upload.BlogPresenter", false,
      "com.selbenex.upload.injection.BlogUiModule", "providePresenter") {

    private var getDraft: Binding<GetDraft>? = null
    private var updateBlog: Binding<UpdateBlog>? = null

    init {
      // Marks this binding as a library binding, like the module.
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      getDraft = (linker.requestBinding("com.selbenex.usecases.upload.GetDraft", BlogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetDraft>
      updateBlog = (linker.requestBinding("com.selbenex.usecases.upload.UpdateBlog", BlogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<UpdateBlog>
    }

    /**
     * Each call yields a new BlogPresenter for the module's lookId.
     */
    override fun get(): BlogPresenter = module.providePresenter(getDraft!!.get(), updateBlog!!.get())
  }

  class ProvideViewProvidesAdapter(private val module: BlogUiModule) : ProvidesBinding<BlogView>(
      "com.selbenex.upload.ui.views.BlogView", false,
      "com.selbenex.upload.injection.BlogUiModule", "provideView") {

    private var resources: Binding<Resources>? = null
    private var fragmentManager: Binding<ChicFragmentManager>? = null
    private var toolbarPresenter: Binding<ToolbarPresenter>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      resources = (linker.requestBinding("android.content.res.Resources", BlogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", BlogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", BlogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
    }

    /**
     * Each call builds a new BlogView; if attach has not run, the !! throws.
     */
    override fun get(): BlogView = module.provideView(resources!!.get(), fragmentManager!!.get(), toolbarPresenter!!.get())
  }

  companion object {

    private val INJECTS = arrayOf("members/com.selbenex.upload.ui.fragments.BlogFragment")

    /**
     * The module has no static injections and includes no other modules.
     */
    private val STATIC_INJECTIONS = arrayOf<Class<*>>()

    private val INCLUDES = arrayOf<Class<*>>()
  }
}
