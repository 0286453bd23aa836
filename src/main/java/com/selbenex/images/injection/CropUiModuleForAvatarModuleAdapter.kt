/*
 * Dagger 1 module adapter for CropUiModuleForAvatar: it can create the module and registers one
 * ProvidesBinding per provider method under its string key. In attach, each binding asks the
 * Linker for its dependencies; in get, it reads them and calls the matching module method. attach
 * must have resolved every dependency before get is called. Keys must match, character for
 * character, those other modules contribute, including the "@javax.inject.Named(value=Local)/"
 * prefix for qualified types.
 */
package com.selbenex.images.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.usecases.profile.UploadAvatar
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `CropUiModuleForAvatar$$ModuleAdapter` : ModuleAdapter<CropUiModuleForAvatar> {

  /**
   * Arguments in order: the module class, the types it may inject, no static injections, no
   * overriding of other bindings, no included modules, not complete on its own (so its
   * dependencies come from other modules), and library module.
   */
  constructor() : super(com.selbenex.images.injection.CropUiModuleForAvatar::class.java,
    INJECTS,
    STATIC_INJECTIONS,
    false,
    INCLUDES,
    false,
    true)

  /**
   * The module takes no constructor values, so the adapter can create it itself.
   */
  override fun newModule(): CropUiModuleForAvatar {
    return CropUiModuleForAvatar()
  }

  /**
   * Both bindings call into the same module instance.
   */
  override fun getBindings(group: BindingsGroup, module: CropUiModuleForAvatar) {
    group.contributeProvidesBinding("com.selbenex.presenters.images.CropScreenPresenter",
    ProvideCropPresenterProvidesAdapter(module))
    group.contributeProvidesBinding("com.selbenex.images.ui.interfaces.CropConfigurationView",
        ProvideConfigurationViewProvidesAdapter(module))
  }

  companion object {
    /**
     * Declares that CropFragment's members may be injected through this module.
     */
    private val INJECTS = arrayOf(
        "members/com.selbenex.images.ui.fragments.CropFragment"
    )
    private val STATIC_INJECTIONS = arrayOf<Class<*>>()
    private val INCLUDES = arrayOf<Class<*>>()
  }

  /**
   * Binding for provideConfigurationView. The false flag leaves it unscoped, so every get builds a
   * new configuration view.
   */
  class ProvideConfigurationViewProvidesAdapter(private val module: CropUiModuleForAvatar)
    : ProvidesBinding<CropConfigurationView>("com.selbenex.images.ui.interfaces.CropConfigurationView", false, "com.selbenex.images.injection.CropUiModuleForAvatar", "provideConfigurationView") {

    private var bus : Binding<Postable>? = null
    private var fragmentManager : Binding<ChicFragmentManager>? = null

    init {
        // Marks the binding as library, so it is not reported as unused when nothing requests it.
        setLibrary(true)
    }

    /**
     * If the linker returns null for a key, the elvis return ends attach and leaves that field and
     * all later fields null.
     */
    override fun attach(linker: Linker?) {
      bus = (linker?.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
          CropUiModuleForAvatar::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
      fragmentManager = (linker?.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager",
          CropUiModuleForAvatar::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    }

    override fun get(): CropConfigurationView {
      // Each !! throws if attach stopped before filling that field.
      return module.provideConfigurationView(bus?.get()!!, fragmentManager?.get()!!)
    }
  }

  /**
   * Same pattern for provideCropPresenter, with three dependencies resolved in parameter order.
   */
  class ProvideCropPresenterProvidesAdapter(private val module: CropUiModuleForAvatar) :
      ProvidesBinding<CropScreenPresenter>("com.selbenex.presenters.images.CropScreenPresenter",
          false, "com.selbenex.images.injection.CropUiModuleForAvatar", "provideCropPresenter") {

    private var bus : Binding<Bus>? = null
    private var uploadAvatar : Binding<UploadAvatar>? = null
    private var userPreferences : Binding<UserPreferences>? = null

    init {
        setLibrary(true)
    }

    override fun attach(linker: Linker?) {
      // Bus has its own "Local" key, separate from the Postable key used by the configuration
      // view.
      bus = (linker?.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
          CropUiModuleForAvatar::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
      uploadAvatar = (linker?.requestBinding("com.selbenex.usecases.profile.UploadAvatar",
          CropUiModuleForAvatar::class.java, javaClass.classLoader) ?: return) as Binding<UploadAvatar>
      userPreferences = (linker?.requestBinding("com.selbenex.common.interfaces.UserPreferences",
          CropUiModuleForAvatar::class.java, javaClass.classLoader) ?: return) as Binding<UserPreferences>
    }

    override fun get(): CropScreenPresenter {
      return module.provideCropPresenter(bus?.get()!!, uploadAvatar?.get()!!, userPreferences?.get()!!)
    }
  }
}
