/*
 * Dagger 1 adapter exposing EnsembleEditCreationUiModule's two provider methods as bindings for
 * EnsembleEditLoadPresenter and EnsembleEditLoadView. getBindings registers both bindings. attach
 * resolves the load view's three dependency keys, and get forwards the resolved objects to the
 * module. The module needs a Mode and no newModule is overridden, so the module instance has to
 * come from the caller.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.ensembles.ui.views.EnsembleEditLoadView
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter that contributes the `@Provides` bindings of [EnsembleEditCreationUiModule].
 */
class `EnsembleEditCreationUiModule$$ModuleAdapter` : ModuleAdapter<EnsembleEditCreationUiModule>(
    EnsembleEditCreationUiModule::class.java, INJECTS, STATIC_INJECTIONS, false,
    INCLUDES, false, true) {

  override fun getBindings(bindings: BindingsGroup, module: EnsembleEditCreationUiModule) {
    bindings.contributeProvidesBinding(
        "com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter",
        ProvideLoadPresenterProvidesAdapter(module))
    bindings.contributeProvidesBinding("com.selbenex.ensembles.ui.views.EnsembleEditLoadView",
        ProvideLoadViewProvidesAdapter(module))
  }

  /**
   * Binding for the load presenter.
   */
  class ProvideLoadPresenterProvidesAdapter(
      private val module: EnsembleEditCreationUiModule) : ProvidesBinding<EnsembleEditLoadPresenter>(
      "com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter", false,
      "com.selbenex.ensembles.injection.EnsembleEditCreationUiModule", "provideLoadPresenter") {

    /**
     * The presenter method takes no parameters, so this binding requests nothing and has no attach
     * override. get only builds a new presenter.
     */
    init {
      setLibrary(true)
    }

    override fun get(): EnsembleEditLoadPresenter {
      return module.provideLoadPresenter()
    }
  }

  /**
   * Binding for the load view.
   */
  class ProvideLoadViewProvidesAdapter(
      private val module: EnsembleEditCreationUiModule) : ProvidesBinding<EnsembleEditLoadView>(
      "com.selbenex.ensembles.ui.views.EnsembleEditLoadView", false,
      "com.selbenex.ensembles.injection.EnsembleEditCreationUiModule", "provideLoadView") {

    private var fragmentManager: Binding<ChicFragmentManager>? = null
    private var images: Binding<Images>? = null
    private var resources: Binding<Resources>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // None of these three keys carries a qualifier, so unqualified ChicFragmentManager, Images
      // and Resources bindings must exist in the graph.
      fragmentManager = (linker.requestBinding(
          "com.selbenex.common.ui.controllers.ChicFragmentManager",
          EnsembleEditCreationUiModule::class.java,
          javaClass.classLoader)) as Binding<ChicFragmentManager>
      images = (linker.requestBinding("com.selbenex.common.utils.Images",
          EnsembleEditCreationUiModule::class.java,
          javaClass.classLoader)) as Binding<Images>
      resources = (linker.requestBinding("android.content.res.Resources",
          EnsembleEditCreationUiModule::class.java,
          javaClass.classLoader)) as Binding<Resources>
    }

    override fun get(): EnsembleEditLoadView {
      // This calls !!.get() on each Binding field, so a missing attach fails here before
      // provideLoadView runs. Each call yields a new view because the binding is not a singleton.
      return module.provideLoadView(fragmentManager!!.get(), images!!.get(), resources!!.get())
    }
  }

  companion object {

    /**
     * The members-injection key of EnsembleEditFragment, the same one the deletion module's
     * adapter lists.
     */
    private val INJECTS = arrayOf("members/com.selbenex.ensembles.ui.fragments.EnsembleEditFragment")

    private val STATIC_INJECTIONS = arrayOf<Class<*>>()

    private val INCLUDES = arrayOf<Class<*>>()
  }
}
