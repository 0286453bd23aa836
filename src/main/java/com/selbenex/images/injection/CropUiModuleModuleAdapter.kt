/*
 * Dagger 1 module adapter for CropUiModule that contributes a single binding for CropScreenView.
 * ProvideCropViewProvidesAdapter asks the Linker for seven dependencies in attach. On each get, it
 * reads them and calls provideCropView on the module instance passed to getBindings. CropUiModule
 * takes constructor values, so this adapter does not create it, and the caller must supply the
 * instance when building the graph.
 */
package com.selbenex.images.injection

import android.content.res.Resources

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.Images
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.images.ui.views.CropScreenView
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `CropUiModule$$ModuleAdapter` : ModuleAdapter<CropUiModule> {

  /**
   * Same flags as the avatar adapter: no overriding, not complete, library module.
   * CropConfigurationView must therefore come from another module, such as CropUiModuleForAvatar.
   */
  constructor() : super(com.selbenex.images.injection.CropUiModule::class.java,
    INJECTS,
    STATIC_INJECTIONS,
    false,
    INCLUDES,
    false,
    true)

  /**
   * The given module instance carries source and target into every CropScreenView this binding
   * builds.
   */
  override fun getBindings(group: BindingsGroup, module: CropUiModule) {
    group.contributeProvidesBinding("com.selbenex.images.ui.views.CropScreenView",
    ProvideCropViewProvidesAdapter(module))
  }

  companion object {
    /**
     * Both crop adapters list CropFragment, so it can be injected when either module is in the
     * graph.
     */
    private val INJECTS = arrayOf(
        "members/com.selbenex.images.ui.fragments.CropFragment"
    )
    private val STATIC_INJECTIONS = arrayOf<Class<*>>()
    private val INCLUDES = arrayOf<Class<*>>()
  }

  /**
   * Unscoped: each get builds a new CropScreenView.
   */
  class ProvideCropViewProvidesAdapter(private val module: CropUiModule) : ProvidesBinding<CropScreenView>("com.selbenex.images.ui.views.CropScreenView", false, "com.selbenex.images.injection.CropUiModule", "provideCropView") {

    private var bus : Binding<Postable>? = null
    private var resources : Binding<Resources>? = null
    private var imageUtils : Binding<Images>? = null
    private var snackbarBuilder : Binding<SnackbarBuilder>? = null
    private var fragmentManager : Binding<ChicFragmentManager>? = null
    private var tabBarPresenter : Binding<TabBarController>? = null
    private var configurationView : Binding<CropConfigurationView>? = null

    init {
        setLibrary(true)
    }

    /**
     * Dependencies are requested in provideCropView's parameter order. A null result ends attach
     * early and leaves the remaining fields null.
     */
    override fun attach(linker: Linker?) {
      bus = (linker?.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
          CropUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
      resources = (linker?.requestBinding("android.content.res.Resources",
          CropUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
      imageUtils = (linker?.requestBinding("com.selbenex.common.utils.Images",
          CropUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
      snackbarBuilder = (linker?.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder",
          CropUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
      fragmentManager = (linker?.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager",
          CropUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      tabBarPresenter = (linker?.requestBinding("com.selbenex.common.ui.presenters.TabBarController",
          CropUiModule::class.java, javaClass.classLoader) ?: return) as Binding<TabBarController>
      // Provided by another module; with the avatar setup it is an AvatarCropConfigurationView.
      configurationView = (linker?.requestBinding("com.selbenex.images.ui.interfaces.CropConfigurationView",
          CropUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CropConfigurationView>
    }

    /**
     * Each !! throws if attach did not fill that field; the argument order matches
     * provideCropView's parameters.
     */
    override fun get(): CropScreenView {
      return module.provideCropView(bus?.get()!!, resources?.get()!!, imageUtils?.get()!!,
              snackbarBuilder?.get()!!, fragmentManager?.get()!!, tabBarPresenter?.get()!!,
              configurationView?.get()!!)
    }
  }
}
