/*
 * Binds CropUiModuleForLook into a Dagger object graph. getBindings puts two unscoped
 * ProvidesBindings under the presenter key and the configuration-view key. Each binding resolves
 * its dependency keys through the Linker in attach, and each get() reads those dependencies again
 * and calls the module's provider method. Both bindings share the one module instance passed in.
 */
package com.selbenex.images.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.usecases.upload.CreateDraft
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * complete is false, which lets Resources, CreateDraft and ChicFragmentManager be bound by other
 * modules. library is true, and there are no includes or static injections.
 */
class `CropUiModuleForLook$$ModuleAdapter` : ModuleAdapter<CropUiModuleForLook>(com.selbenex.images.injection.CropUiModuleForLook::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {


  companion object {

    /**
     * CropFragment's members key is the only injection entry point declared here.
     */
    private val INJECTS = arrayOf(
    "members/com.selbenex.images.ui.fragments.CropFragment" )

    private val STATIC_INJECTIONS : Array<Class<*>> = arrayOf(

    )

    private val INCLUDES : Array<Class<*>> = arrayOf(

    )}

  override fun getBindings(map: BindingsGroup, module: CropUiModuleForLook) {
    map.contributeProvidesBinding("com.selbenex.presenters.images.CropScreenPresenter", `CropUiModuleForLook$$ModuleAdapter`.ProvideCropPresenterProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.images.ui.interfaces.CropConfigurationView", `CropUiModuleForLook$$ModuleAdapter`.ProvideConfigurationViewProvidesAdapter(module))
  }


  class ProvideCropPresenterProvidesAdapter(private val module: CropUiModuleForLook) : ProvidesBinding<CropScreenPresenter>("com.selbenex.presenters.images.CropScreenPresenter", false, "com.selbenex.images.injection.CropUiModuleForLook", "provideCropPresenter") {

    private lateinit var bus: Binding<Bus>
    /**
     * Each lateinit field is set only if every request before it in attach succeeded.
     */
    private lateinit var createDraft: Binding<CreateDraft>

    init {
        // Marks the binding as a library binding, so an unused presenter binding is not reported.
        setLibrary(true)
    }

    override fun attach(linker: Linker) {
        bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CropUiModuleForLook::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        // CreateDraft is requested without a qualifier, so any plain CreateDraft binding in the
        // graph satisfies it. A null result leaves this field unset.
        createDraft = (linker.requestBinding("com.selbenex.usecases.upload.CreateDraft", CropUiModuleForLook::class.java, javaClass.classLoader) ?: return) as Binding<CreateDraft>
    }

    override fun get(): CropScreenPresenter {
      // The dependency get() calls run on every request, so presenters share a bus or use case
      // only if those bindings are scoped.
      return module.provideCropPresenter(bus.get(), createDraft.get())
    }
  }

  class ProvideConfigurationViewProvidesAdapter(private val module: CropUiModuleForLook) : ProvidesBinding<CropConfigurationView>("com.selbenex.images.ui.interfaces.CropConfigurationView", false, "com.selbenex.images.injection.CropUiModuleForLook", "provideConfigurationView") {

    private lateinit var bus: Binding<Postable>
    private lateinit var resources: Binding<Resources>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>

    init {
        setLibrary(true)
    }

    override fun attach(linker: Linker) {
        bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", CropUiModuleForLook::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
        // Resources is keyed by its Android class name with no qualifier, so the graph must bind
        // android.content.res.Resources somewhere. If it cannot, fragmentManager is never
        // requested in this call.
        resources = (linker.requestBinding("android.content.res.Resources", CropUiModuleForLook::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", CropUiModuleForLook::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    }


    override fun get(): CropConfigurationView {
      // The arguments match provideConfigurationView's order: bus, resources, fragment manager.
      return module.provideConfigurationView(bus.get(), resources.get(), fragmentManager.get())
    }
  }
}
