/*
 * Exposes CropUiModuleForGarment to a Dagger object graph. getBindings contributes one binding for
 * CropScreenPresenter and one for CropConfigurationView. Each binding collects its dependency
 * bindings in attach, and on get() it reads them and calls the module's provider method with the
 * results. Both bindings keep the module instance handed to getBindings, so the id that instance
 * holds reaches every view they build.
 */
package com.selbenex.images.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.usecases.closet.ChangeGarmentPicture
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * complete is false, which lets dependencies such as ChangeGarmentPicture come from elsewhere in
 * the graph. library is true, and no other module is included.
 */
class `CropUiModuleForGarment$$ModuleAdapter` : ModuleAdapter<CropUiModuleForGarment>(com.selbenex.images.injection.CropUiModuleForGarment::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {


  companion object {

    /**
     * Declares CropFragment's members as injectable from a graph that holds this module. Each of
     * the other crop module adapters lists the same entry.
     */
    private val INJECTS = arrayOf(
    "members/com.selbenex.images.ui.fragments.CropFragment" )

    private val STATIC_INJECTIONS : Array<Class<*>> = arrayOf(

    )

    private val INCLUDES : Array<Class<*>> = arrayOf(

    )}

  override fun getBindings(map: BindingsGroup, module: CropUiModuleForGarment) {
    map.contributeProvidesBinding("com.selbenex.presenters.images.CropScreenPresenter", `CropUiModuleForGarment$$ModuleAdapter`.ProvideCropPresenterProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.images.ui.interfaces.CropConfigurationView", `CropUiModuleForGarment$$ModuleAdapter`.ProvideConfigurationViewProvidesAdapter(module))
  }


  /**
   * The false after the key makes the binding unscoped, so each presenter request runs
   * provideCropPresenter again.
   */
  class ProvideCropPresenterProvidesAdapter(private val module: CropUiModuleForGarment) : ProvidesBinding<CropScreenPresenter>("com.selbenex.presenters.images.CropScreenPresenter", false, "com.selbenex.images.injection.CropUiModuleForGarment", "provideCropPresenter") {

    private lateinit var bus: Binding<Bus>
    private lateinit var closetBus: Binding<Postable>
    private lateinit var changeGarmentPicture: Binding<ChangeGarmentPicture>

    init {
      // Library mode keeps the graph from reporting this binding when nothing requests it.
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
        // The requests run in order and stop at the first null. For example, if the catalog
        // Postable is not available, ChangeGarmentPicture is not requested in that call, and both
        // fields stay unset.
        bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CropUiModuleForGarment::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        // The "Catalog" qualifier selects a different Postable from the "Local" one that the view
        // binding uses.
        closetBus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.belnero.common.interfaces.Postable", CropUiModuleForGarment::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
        changeGarmentPicture = (linker.requestBinding("com.selbenex.usecases.closet.ChangeGarmentPicture", CropUiModuleForGarment::class.java, javaClass.classLoader) ?: return) as Binding<ChangeGarmentPicture>
    }


    override fun get(): CropScreenPresenter {
      // The arguments follow the module method's parameter order: local bus, then catalog bus,
      // then use case.
      return module.provideCropPresenter(bus.get(), closetBus.get(), changeGarmentPicture.get())
    }
  }

  class ProvideConfigurationViewProvidesAdapter(private val module: CropUiModuleForGarment) : ProvidesBinding<CropConfigurationView>("com.selbenex.images.ui.interfaces.CropConfigurationView", false, "com.selbenex.images.injection.CropUiModuleForGarment", "provideConfigurationView") {

    private lateinit var bus: Binding<Postable>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>

    init {
        setLibrary(true)
    }

    override fun attach(linker: Linker) {
        bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", CropUiModuleForGarment::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", CropUiModuleForGarment::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    }


    override fun get(): CropConfigurationView {
      return module.provideConfigurationView(bus.get(), fragmentManager.get())
    }
  }
}
