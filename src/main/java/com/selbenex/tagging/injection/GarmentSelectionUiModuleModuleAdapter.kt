/*
 * Registers the Dagger 1 bindings for GarmentSelectionUiModule. getBindings adds one
 * ProvidesBinding for each @Provides method, under that method's string key. Each binding asks the
 * Linker for its dependencies in attach, and in get it calls the module method with their current
 * values. attach must run before get, because every dependency field is lateinit and reading one
 * that is unset throws UninitializedPropertyAccessException. Only the element handler binding is
 * flagged singleton, matching the @Singleton on provideElementHandler.
 */
package com.selbenex.tagging.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.tagging.ui.views.ColorSelectionConfigurationView
import com.selbenex.tagging.ui.views.GarmentSelectionActionView
import com.selbenex.tagging.ui.views.GarmentSelectionScreenView
import com.selbenex.upload.ui.model.UploadGarment
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `GarmentSelectionUiModule$$ModuleAdapter` : ModuleAdapter<GarmentSelectionUiModule>(GarmentSelectionUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  /**
   * The key string must equal the key Dagger derives for the provided type. The second argument,
   * false, leaves the binding unscoped, so get builds a new presenter on every call.
   */
  class ProvideScreenPresenterProvidesAdapter(private val module: GarmentSelectionUiModule) : ProvidesBinding<SelectablePresenter>("com.selbenex.presenters.SelectablePresenter", false, "com.selbenex.tagging.injection.GarmentSelectionUiModule", "provideScreenPresenter") {
    private lateinit var bus: Binding<Bus>
    init {
      // Library mode keeps the graph from reporting this binding as unused when nothing requests
      // it.
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      // A qualified key puts the @Named annotation, written as @javax.inject.Named(value=Local),
      // before a slash and the type name. Renaming the qualifier in the module requires the same
      // change here. A null result returns early and leaves the field unset by this call.
      bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
    }
    override fun get(): SelectablePresenter {
      // The Bus is read from its binding each time a presenter is built.
      return module.provideScreenPresenter(bus.get())
    }
  }

  /**
   * The screen view depends on three other bindings of this same module, and get needs all three
   * to be attached before it can build the view.
   */
  class ProvideScreenViewProvidesAdapter(private val module: GarmentSelectionUiModule) : ProvidesBinding<GarmentSelectionScreenView>("com.selbenex.tagging.ui.views.GarmentSelectionScreenView", false, "com.selbenex.tagging.injection.GarmentSelectionUiModule", "provideScreenView") {
    private lateinit var configurationView: Binding<ColorSelectionConfigurationView>
    private lateinit var actionView: Binding<GarmentSelectionActionView>
    private lateinit var selectableView: Binding<SelectableView>
    init {
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      // The requests run in order. A null at any point returns before the rest are made; for
      // example, a null for actionView leaves selectableView unrequested on this pass.
      configurationView = (linker.requestBinding("com.selbenex.tagging.ui.views.ColorSelectionConfigurationView", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ColorSelectionConfigurationView>
      actionView = (linker.requestBinding("com.selbenex.tagging.ui.views.GarmentSelectionActionView", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GarmentSelectionActionView>
      selectableView = (linker.requestBinding("com.selbenex.common.ui.views.SelectableView", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SelectableView>
    }
    override fun get(): GarmentSelectionScreenView {
      // Each inner get runs its provider method again, so every screen view receives new
      // configuration, action and selectable views. Only the element handler inside them is
      // shared.
      return module.provideScreenView(configurationView.get(), actionView.get(), selectableView.get())
    }
  }

  class ProvideConfigurationViewProvidesAdapter(private val module: GarmentSelectionUiModule) : ProvidesBinding<ColorSelectionConfigurationView>("com.selbenex.tagging.ui.views.ColorSelectionConfigurationView", false, "com.selbenex.tagging.injection.GarmentSelectionUiModule", "provideConfigurationView") {
    private lateinit var resources: Binding<Resources>
    private lateinit var elementHandler: Binding<ElementHandler<UploadGarment>>
    private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
    init {
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      resources = (linker.requestBinding("android.content.res.Resources", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
      // The generic key spells out the type argument by its full name. It must match the key under
      // which ProvideElementHandlerProvidesAdapter is registered in getBindings.
      elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.upload.ui.model.UploadGarment>", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<UploadGarment>>
      layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
    }
    override fun get(): ColorSelectionConfigurationView {
      // The arguments follow provideConfigurationView's declared order: resources, then element
      // handler, then layout manager provider.
      return module.provideConfigurationView(resources.get(), elementHandler.get(), layoutManagerProvider.get())
    }
  }

  class ProvideSelectableViewProvidesAdapter(private val module: GarmentSelectionUiModule) : ProvidesBinding<SelectableView>("com.selbenex.common.ui.views.SelectableView", false, "com.selbenex.tagging.injection.GarmentSelectionUiModule", "provideSelectableView") {
    private lateinit var elementHandler: Binding<ElementHandler<UploadGarment>>
    init {
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      // This is the same key as in the configuration view binding, so both resolve to the one
      // singleton handler binding.
      elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.upload.ui.model.UploadGarment>", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<UploadGarment>>
    }
    override fun get(): SelectableView {
      // The handler passed here is the cached singleton, the same instance the configuration view
      // receives.
      return module.provideSelectableView(elementHandler.get())
    }
  }

  class ProvideActionViewProvidesAdapter(private val module: GarmentSelectionUiModule) : ProvidesBinding<GarmentSelectionActionView>("com.selbenex.tagging.ui.views.GarmentSelectionActionView", false, "com.selbenex.tagging.injection.GarmentSelectionUiModule", "provideActionView") {
    private lateinit var bus: Binding<Postable>
    private lateinit var localizedArrays: Binding<LocalizedArrays>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    init {
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      // The qualifier value contains a space and is written into the key exactly as declared:
      // @javax.inject.Named(value=Garment Creator).
      bus = (linker.requestBinding("@javax.inject.Named(value=Garment Creator)/com.belnero.common.interfaces.Postable", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
      localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    }
    override fun get(): GarmentSelectionActionView {
      return module.provideActionView(bus.get(), localizedArrays.get(), fragmentManager.get())
    }
  }

  /**
   * The second argument, true, is the singleton flag. It lets Dagger cache the first handler it
   * builds, so provideElementHandler runs once per graph and later requests reuse its result.
   */
  class ProvideElementHandlerProvidesAdapter(private val module: GarmentSelectionUiModule) : ProvidesBinding<ElementHandler<UploadGarment>>("com.selbenex.common.utils.ElementHandler<com.selbenex.upload.ui.model.UploadGarment>", true, "com.selbenex.tagging.injection.GarmentSelectionUiModule", "provideElementHandler") {
    private lateinit var bus: Binding<Bus>
    private lateinit var resources: Binding<Resources>
    private lateinit var factory: Binding<ChicRendererFactory>
    private lateinit var localizedArrays: Binding<LocalizedArrays>
    init {
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
      resources = (linker.requestBinding("android.content.res.Resources", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
      localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", GarmentSelectionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
    }
    override fun get(): ElementHandler<UploadGarment> {
      // The four dependencies are read only when the singleton is first built, so later changes
      // behind those bindings do not reach the model already made.
      return module.provideElementHandler(bus.get(), resources.get(), factory.get(), localizedArrays.get())
    }
  }

  companion object {
    /**
     * The members/ prefix marks members injection of GarmentSelectionFragment, which is how the
     * fragment receives the bindings above.
     */
    private val INJECTS : Array<String> = arrayOf("members/com.selbenex.tagging.ui.fragments.GarmentSelectionFragment")
    private val STATIC_INJECTIONS : Array<Class<*>> = arrayOf()
    private val INCLUDES : Array<Class<*>> = arrayOf()
  }

  /**
   * Each contributed key must equal the key given to that binding's constructor and the keys other
   * bindings request. Any mismatch leaves requests for that key unresolved.
   */
  public override fun getBindings(map : BindingsGroup, module : GarmentSelectionUiModule) {
    map.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter", ProvideScreenPresenterProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.tagging.ui.views.GarmentSelectionScreenView", ProvideScreenViewProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.tagging.ui.views.ColorSelectionConfigurationView", ProvideConfigurationViewProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.common.ui.views.SelectableView", ProvideSelectableViewProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.tagging.ui.views.GarmentSelectionActionView", ProvideActionViewProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.upload.ui.model.UploadGarment>", ProvideElementHandlerProvidesAdapter(module))
  }
}
