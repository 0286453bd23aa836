/*
 * Registers the five provider methods of FullCatalogUiModule with a Dagger 1 object graph under
 * string keys, so that the members of FullCatalogFragment can be injected. getBindings hands one
 * ProvidesBinding per method to the BindingsGroup. The linker then calls each binding's attach to
 * look up its dependency bindings by key, and each get() resolves those dependencies and calls the
 * matching module method. The bindings form two chains: the screen presenter needs the base and
 * creation presenters, and the screen view needs the catalog view, which needs Resources. Every
 * binding holds the same module instance, which is how the module's constructor values reach the
 * views.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.FullCatalogScreenView
import com.selbenex.closet.ui.views.FullCatalogView
import com.selbenex.common.interfaces.Bus
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.FullCatalogPresenter
import com.selbenex.presenters.closet.FullCatalogScreenPresenter
import com.selbenex.usecases.closet.AddGarments
import com.selbenex.usecases.closet.GetCatalogCategories

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Adapter for FullCatalogUiModule; it keeps no state of its own, only the module metadata and the
 * binding factory below.
 */
public class `FullCatalogUiModule$$ModuleAdapter` : ModuleAdapter<FullCatalogUiModule> {
  /**
   * Marks the module incomplete, because Resources, both named Bus bindings and the use cases must
   * come from other modules in the graph. Marks it a library, so bindings that nothing requests
   * are not reported. The single entry point is the members key of FullCatalogFragment, which
   * means its injected fields rather than a constructor.
   */
  public constructor() : super(
      /* module */ FullCatalogUiModule::class.java,
      /* injects */ arrayOf(
          "members/com.selbenex.closet.ui.fragments.FullCatalogFragment"
      ),
      /* staticInjections */ arrayOf<Class<*>>(),
      /* overrides */ false,
      /* includes */ arrayOf<Class<*>>(),
      /* complete */ false,
      /* library */ true
  )

  /**
   * Each key is the provided type's fully qualified name. It must match, character for character,
   * the string other bindings pass to requestBinding, or the dependency is not found.
   */
  override public fun getBindings(grouper: BindingsGroup, `_module`: FullCatalogUiModule) {
    grouper.contributeProvidesBinding("com.selbenex.presenters.closet.FullCatalogScreenPresenter", ProvidePresenterProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.presenters.closet.FullCatalogPresenter", ProvideBasePresenterProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.presenters.closet.CatalogCreationPresenter", ProvideBasicCatalogPresenterProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.closet.ui.views.FullCatalogScreenView", ProvideViewProvidesAdapter(_module))
    grouper.contributeProvidesBinding("com.selbenex.closet.ui.views.FullCatalogView", ProvideCatalogViewProvidesAdapter(_module))
  }

  /**
   * Builds FullCatalogScreenPresenter from the two presenters below. The false argument leaves it
   * unscoped, so each get() calls providePresenter again and also builds new sub-presenters.
   */
  public class ProvidePresenterProvidesAdapter(
      private val module: FullCatalogUiModule
  ) : ProvidesBinding<FullCatalogScreenPresenter>(
      "com.selbenex.presenters.closet.FullCatalogScreenPresenter",
      false,
      "com.selbenex.closet.injection.FullCatalogUiModule",
      "providePresenter"
  ) {
    /**
     * These fields stay unset until attach fills them; if get() reads an unset lateinit field, it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var basePresenter: Binding<FullCatalogPresenter>
    private lateinit var catalogCreationPresenter: Binding<CatalogCreationPresenter>

    /**
     * Sets the library flag on this binding as well, matching the module flag, so it is not
     * reported when no one in the graph requests it.
     */
    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      // requestBinding returns null when the key cannot be supplied yet. The elvis return then
      // skips the remaining lookups, so fields are filled in declaration order and a later field
      // is never set while an earlier one is missing. The cast is unchecked and relies on the key
      // naming this type.
      basePresenter = (linker.requestBinding("com.selbenex.presenters.closet.FullCatalogPresenter", FullCatalogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FullCatalogPresenter>
      catalogCreationPresenter = (linker.requestBinding("com.selbenex.presenters.closet.CatalogCreationPresenter", FullCatalogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CatalogCreationPresenter>
    }

    /**
     * Kotlin evaluates arguments left to right, so the base presenter is built before the creation
     * presenter, each through its own binding's get().
     */
    public override fun get(): FullCatalogScreenPresenter {
      return module.providePresenter(basePresenter.get(), catalogCreationPresenter.get())
    }
  }

  public class ProvideBasePresenterProvidesAdapter(
      private val module: FullCatalogUiModule
  ) : ProvidesBinding<FullCatalogPresenter>(
      "com.selbenex.presenters.closet.FullCatalogPresenter",
      false,
      "com.selbenex.closet.injection.FullCatalogUiModule",
      "provideBasePresenter"
  ) {
    private lateinit var bus: Binding<Bus>
    private lateinit var getCategories: Binding<GetCatalogCategories>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      // The qualifier is part of the key string. This therefore resolves the Local bus, never the
      // Catalog bus used by the creation presenter binding, even though both have type Bus.
      bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", FullCatalogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
      getCategories = (linker.requestBinding("com.selbenex.usecases.closet.GetCatalogCategories", FullCatalogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetCatalogCategories>
    }

    public override fun get(): FullCatalogPresenter {
      return module.provideBasePresenter(bus.get(), getCategories.get())
    }
  }

  /**
   * The key type is CatalogCreationPresenter, but the method string is
   * provideBasicCatalogPresenter. That string must match the module's method name, not the type
   * name.
   */
  public class ProvideBasicCatalogPresenterProvidesAdapter(
      private val module: FullCatalogUiModule
  ) : ProvidesBinding<CatalogCreationPresenter>(
      "com.selbenex.presenters.closet.CatalogCreationPresenter",
      false,
      "com.selbenex.closet.injection.FullCatalogUiModule",
      "provideBasicCatalogPresenter"
  ) {
    private lateinit var bus: Binding<Bus>
    private lateinit var saveGarments: Binding<AddGarments>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      // Requests the Catalog-qualified bus, so this presenter receives a different Bus binding
      // from the Local one requested for FullCatalogPresenter.
      bus = (linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", FullCatalogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
      saveGarments = (linker.requestBinding("com.selbenex.usecases.closet.AddGarments", FullCatalogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<AddGarments>
    }

    public override fun get(): CatalogCreationPresenter {
      return module.provideBasicCatalogPresenter(bus.get(), saveGarments.get())
    }
  }

  /**
   * Wraps the FullCatalogView from the graph. The onboarding flag the screen view also needs comes
   * from the module, not from this binding.
   */
  public class ProvideViewProvidesAdapter(
      private val module: FullCatalogUiModule
  ) : ProvidesBinding<FullCatalogScreenView>(
      "com.selbenex.closet.ui.views.FullCatalogScreenView",
      false,
      "com.selbenex.closet.injection.FullCatalogUiModule",
      "provideView"
  ) {
    private lateinit var fullCatalogView: Binding<FullCatalogView>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      fullCatalogView = (linker.requestBinding("com.selbenex.closet.ui.views.FullCatalogView", FullCatalogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FullCatalogView>
    }

    public override fun get(): FullCatalogScreenView {
      return module.provideView(fullCatalogView.get())
    }
  }

  /**
   * Resources is the only graph dependency in the view chain; position and driver are read from
   * the module instance.
   */
  public class ProvideCatalogViewProvidesAdapter(
      private val module: FullCatalogUiModule
  ) : ProvidesBinding<FullCatalogView>(
      "com.selbenex.closet.ui.views.FullCatalogView",
      false,
      "com.selbenex.closet.injection.FullCatalogUiModule",
      "provideCatalogView"
  ) {
    private lateinit var resources: Binding<Resources>

    init {
      setLibrary(true)
    }

    public override fun attach(linker: Linker) {
      resources = (linker.requestBinding("android.content.res.Resources", FullCatalogUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
    }

    /**
     * Each call builds a new FullCatalogView, so ProvideViewProvidesAdapter gets its own instance,
     * separate from any other requester of FullCatalogView.
     */
    public override fun get(): FullCatalogView {
      return module.provideCatalogView(resources.get())
    }
  }
}
