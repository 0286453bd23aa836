/*
 * Registers the two providers of FollowableAlbumUiModule with Dagger's runtime linker. getBindings
 * adds one ProvidesBinding per provider method under its key string. The linker then calls each
 * binding's attach to resolve its dependency bindings, and later get, which forwards the resolved
 * values to the module method. Both bindings hold the module instance passed to getBindings, so
 * its constructor values reach every provided header view.
 */
package com.selbenex.albums.injection

import android.content.res.Resources
import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.albums.GetAlbumLooks
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Dagger module adapter for [FollowableAlbumUiModule]; Dagger looks it up by name.
 */
public class `FollowableAlbumUiModule$$ModuleAdapter` : ModuleAdapter<FollowableAlbumUiModule> {
  /**
   * The three booleans are the overrides, complete and library flags. INJECTS names the fragment
   * this module may inject.
   */
  public constructor() : super(FollowableAlbumUiModule::class.java, INJECTS, STATIC_INJECTIONS,
      false, INCLUDES, false, true)

  /**
   * Each key string must equal the key consumers request, including the spelled-out generic
   * arguments of the use case type. If it differs, the binding is not found.
   */
  override public fun getBindings(group: BindingsGroup, module: FollowableAlbumUiModule): Unit {
    group.contributeProvidesBinding("com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView",
        ProvideHeaderViewProvidesAdapter(module))
    group.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", ProvideUseCaseProvidesAdapter(module))
  }

  /**
   * Resolves the four parameters of provideHeaderView in attach and combines them in get.
   */
  public class ProvideHeaderViewProvidesAdapter : ProvidesBinding<AlbumLooksHeaderView> {
    private val module: FollowableAlbumUiModule

    private var bus: Binding<Postable>? = null
    private var resources: Binding<Resources>? = null
    private var fragmentManager: Binding<ChicFragmentManager>? = null
    private var toolbarPresenter: Binding<ToolbarPresenter>? = null
    /**
     * The false argument marks the binding as not a singleton, so every get builds a new header
     * view. The last two arguments name the module class and its method.
     */
    public constructor(module: FollowableAlbumUiModule) : super("com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView", false, "com.selbenex.albums.injection.FollowableAlbumUiModule", "provideHeaderView") {
      this.module = module
      // Library bindings are not reported when nothing uses them.
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override public fun attach(linker: Linker): Unit {
      // The key prefix carries the @Named("Local") qualifier of the bus parameter, so only the
      // Local-qualified Postable binding is requested.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", FollowableAlbumUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", FollowableAlbumUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      // If the linker returns null here, attach returns at once without requesting
      // toolbarPresenter, and both fields stay null.
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", FollowableAlbumUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", FollowableAlbumUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
    }

    /**
     * Must run after attach. Each field is dereferenced with !!, so a field still null throws.
     */
    override public fun get(): AlbumLooksHeaderView =
        module.provideHeaderView(bus!!.get(), resources!!.get(), fragmentManager!!.get(), toolbarPresenter!!.get())
  }

  /**
   * Has a single dependency, the GetAlbumLooks binding, and returns it unchanged through
   * provideUseCase.
   */
  public class ProvideUseCaseProvidesAdapter : ProvidesBinding<StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>> {
    private val module: FollowableAlbumUiModule

    private var getAlbumLooks: Binding<GetAlbumLooks>? = null
    public constructor(module: FollowableAlbumUiModule) : super("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", false, "com.selbenex.albums.injection.FollowableAlbumUiModule", "provideUseCase") {
      this.module = module
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override public fun attach(linker: Linker): Unit {
      // Must run before get, which dereferences this field with !!.
      getAlbumLooks = linker.requestBinding("com.selbenex.usecases.albums.GetAlbumLooks", FollowableAlbumUiModule::class.java, javaClass.classLoader) as Binding<GetAlbumLooks>
    }

    override public fun get(): StandaloneUseCase<PaginatedParams, LooksError, LooksResponse> =
        module.provideUseCase(getAlbumLooks!!.get())
  }

  public companion object {
    /**
     * The members/ key stands for injecting the fields of AlbumLooksFragment, the one class this
     * module may inject.
     */
    private val INJECTS: Array<String> = arrayOf("members/com.selbenex.albums.ui.fragments.AlbumLooksFragment")

    /**
     * Empty: there are no static injections, and below, no included modules.
     */
    private val STATIC_INJECTIONS: Array<Class<out Any?>?> = arrayOfNulls<Class<out Any?>>(0)

    private val INCLUDES: Array<Class<out Any?>?> = arrayOfNulls<Class<out Any?>>(0)
  }
}
