/*
 * Lets a Dagger object graph use CropUiModuleForGarmentCreation through string keys. getBindings
 * registers one ProvidesBinding for each provider method. When the graph links, each binding's
 * attach asks the Linker for its dependencies, and each later get() reads their values and calls
 * the matching module method. Neither binding is a singleton, so every get() builds a new object.
 */
package com.selbenex.images.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.presenters.images.CropScreenPresenter
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * After the class come these arguments: CropFragment as the only members-injection key, no static
 * injections, no overrides and no includes. complete is false, so dependencies such as
 * ChicFragmentManager may come from other modules, and library is true.
 */
class `CropUiModuleForGarmentCreation$$ModuleAdapter` : ModuleAdapter<CropUiModuleForGarmentCreation>(com.selbenex.images.injection.CropUiModuleForGarmentCreation::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {


  companion object {

    private val INJECTS = arrayOf(
    "members/com.selbenex.images.ui.fragments.CropFragment" )

    private val STATIC_INJECTIONS : Array<Class<*>> = arrayOf(

    )

    private val INCLUDES : Array<Class<*>> = arrayOf(

    )}

  override fun getBindings(map: BindingsGroup, module: CropUiModuleForGarmentCreation) {
    // The keys are bare type names because the provider methods' return types carry no qualifier,
    // so renaming either type means changing these strings as well.
    map.contributeProvidesBinding("com.selbenex.presenters.images.CropScreenPresenter", `CropUiModuleForGarmentCreation$$ModuleAdapter`.ProvideCropPresenterProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.images.ui.interfaces.CropConfigurationView", `CropUiModuleForGarmentCreation$$ModuleAdapter`.ProvideConfigurationViewProvidesAdapter(module))
  }


  class ProvideCropPresenterProvidesAdapter(private val module: CropUiModuleForGarmentCreation) : ProvidesBinding<CropScreenPresenter>("com.selbenex.presenters.images.CropScreenPresenter", false, "com.selbenex.images.injection.CropUiModuleForGarmentCreation", "provideCropPresenter") {

    private lateinit var bus: Binding<Bus>

    init {
        setLibrary(true)
    }

    override fun attach(linker: Linker) {
        // The key is the qualifier text, then a slash, then the type name, and it must match
        // @Named("Local") on the module parameter. If the Linker yields null, attach returns with
        // the field still unset, and get() cannot run until the field is set.
        bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CropUiModuleForGarmentCreation::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
    }

    override fun get(): CropScreenPresenter {
      return module.provideCropPresenter(bus.get())
    }
  }

  class ProvideConfigurationViewProvidesAdapter(private val module: CropUiModuleForGarmentCreation) : ProvidesBinding<CropConfigurationView>("com.selbenex.images.ui.interfaces.CropConfigurationView", false, "com.selbenex.images.injection.CropUiModuleForGarmentCreation", "provideConfigurationView") {

    private lateinit var bus: Binding<Postable>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>

    init {
        setLibrary(true)
    }

    override fun attach(linker: Linker) {
        // This uses the same "Local" name as the presenter's bus but is typed Postable, so it
        // resolves through a different key string.
        bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", CropUiModuleForGarmentCreation::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", CropUiModuleForGarmentCreation::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    }


    override fun get(): CropConfigurationView {
      return module.provideConfigurationView(bus.get(), fragmentManager.get())
    }
  }
}
