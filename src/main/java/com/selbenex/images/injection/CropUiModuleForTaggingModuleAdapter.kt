/*
 * Makes CropUiModuleForTagging usable by a Dagger object graph. getBindings registers a presenter
 * binding that depends on the local Bus and UploadPhoto, and a configuration-view binding that
 * depends on the local Postable and ChicFragmentManager. Each binding resolves its dependency keys
 * in attach, and on every get() it calls the module's provider with fresh values, returning a new
 * object.
 */
package com.selbenex.images.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.usecases.images.UploadPhoto
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Passes CropFragment as the members key, with no static injections, includes or overrides,
 * complete set to false and library set to true. These are the same settings as the other crop
 * module adapters use.
 */
class `CropUiModuleForTagging$$ModuleAdapter` : ModuleAdapter<CropUiModuleForTagging>(com.selbenex.images.injection.CropUiModuleForTagging::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {


  companion object {

    private val INJECTS = arrayOf(
    "members/com.selbenex.images.ui.fragments.CropFragment" )

    private val STATIC_INJECTIONS : Array<Class<*>> = arrayOf(

    )

    private val INCLUDES : Array<Class<*>> = arrayOf(

    )}

  override fun getBindings(map: BindingsGroup, module: CropUiModuleForTagging) {
    // The other crop module adapters contribute these same two keys, so whichever of those modules
    // the graph holds decides the presenter and view that CropFragment receives.
    map.contributeProvidesBinding("com.selbenex.presenters.images.CropScreenPresenter", `CropUiModuleForTagging$$ModuleAdapter`.ProvideCropPresenterProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.images.ui.interfaces.CropConfigurationView", `CropUiModuleForTagging$$ModuleAdapter`.ProvideConfigurationViewProvidesAdapter(module))
  }


  /**
   * The binding is unscoped (false), so every presenter request calls provideCropPresenter again.
   */
  class ProvideCropPresenterProvidesAdapter(private val module: CropUiModuleForTagging) : ProvidesBinding<CropScreenPresenter>("com.selbenex.presenters.images.CropScreenPresenter", false, "com.selbenex.images.injection.CropUiModuleForTagging", "provideCropPresenter") {

    private lateinit var bus: Binding<Bus>
    private lateinit var uploadPhoto: Binding<UploadPhoto>

    init {
        setLibrary(true)
    }

    override fun attach(linker: Linker) {
        // If the Linker returns null for the bus, attach returns before UploadPhoto is requested,
        // which leaves both fields unset.
        bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CropUiModuleForTagging::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        uploadPhoto = (linker.requestBinding("com.selbenex.usecases.images.UploadPhoto", CropUiModuleForTagging::class.java, javaClass.classLoader) ?: return) as Binding<UploadPhoto>
    }

    override fun get(): CropScreenPresenter {
      return module.provideCropPresenter(bus.get(), uploadPhoto.get())
    }
  }

  class ProvideConfigurationViewProvidesAdapter(private val module: CropUiModuleForTagging) : ProvidesBinding<CropConfigurationView>("com.selbenex.images.ui.interfaces.CropConfigurationView", false, "com.selbenex.images.injection.CropUiModuleForTagging", "provideConfigurationView") {

    private lateinit var bus: Binding<Postable>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>

    init {
        setLibrary(true)
    }

    override fun attach(linker: Linker) {
        // This uses the same "Local" qualifier as the presenter's bus but under the Postable type,
        // which gives a separate key string.
        bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", CropUiModuleForTagging::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", CropUiModuleForTagging::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    }


    override fun get(): CropConfigurationView {
      // The useVision flag is not a graph dependency; it comes from the module instance held by
      // this binding.
      return module.provideConfigurationView(bus.get(), fragmentManager.get())
    }
  }
}
