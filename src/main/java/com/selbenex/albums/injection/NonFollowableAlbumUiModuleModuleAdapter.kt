/*
 * Registers the two providers of NonFollowableAlbumUiModule with Dagger's runtime linker, under
 * the same keys the followable module's adapter uses. Whichever module is given therefore supplies
 * the header view and the use case. The header binding has no dependencies to attach. The use-case
 * binding resolves GetUserLooks in attach and passes it through in get.
 */
package com.selbenex.albums.injection

import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.profile.GetUserLooks
import com.belnero.kor.usecases.StandaloneUseCase
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Dagger module adapter for [NonFollowableAlbumUiModule]; Dagger looks it up by name.
 */
public class `NonFollowableAlbumUiModule$$ModuleAdapter` : ModuleAdapter<NonFollowableAlbumUiModule> {
  /**
   * The flags are overrides, complete and library, and only library is set.
   */
  public constructor() : super(NonFollowableAlbumUiModule::class.java, INJECTS, STATIC_INJECTIONS,
      false, INCLUDES, false, true)

  override public fun getBindings(group: BindingsGroup, module: NonFollowableAlbumUiModule): Unit {
    group.contributeProvidesBinding("com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView",
        ProvideHeaderViewProvidesAdapter(module))
    group.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", ProvideUseCaseProvidesAdapter(module))
  }

  /**
   * No attach override is needed, since provideHeaderView takes no parameters and get can call it
   * directly.
   */
  public class ProvideHeaderViewProvidesAdapter : ProvidesBinding<AlbumLooksHeaderView> {
    private val module: NonFollowableAlbumUiModule

    /**
     * Not a singleton, so each get creates a new header view holding the stored album name.
     */
    public constructor(module: NonFollowableAlbumUiModule) : super("com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView", false, "com.selbenex.albums.injection.NonFollowableAlbumUiModule", "provideHeaderView") {
      this.module = module
      setLibrary(true)
    }

    override public fun get(): AlbumLooksHeaderView = module.provideHeaderView()
  }

  public class ProvideUseCaseProvidesAdapter : ProvidesBinding<StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>> {
    private val module: NonFollowableAlbumUiModule

    private var getUserLooks: Binding<GetUserLooks>? = null
    public constructor(module: NonFollowableAlbumUiModule) : super("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.looks.LooksError, com.selbenex.responses.looks.LooksResponse>", false, "com.selbenex.albums.injection.NonFollowableAlbumUiModule", "provideUseCase") {
      this.module = module
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override public fun attach(linker: Linker): Unit {
      // Must run before get, which dereferences this field with !!.
      getUserLooks = linker.requestBinding("com.selbenex.usecases.profile.GetUserLooks", NonFollowableAlbumUiModule::class.java, javaClass.classLoader) as Binding<GetUserLooks>
    }

    /**
     * Returns the GetUserLooks instance unchanged as the paginated looks use case.
     */
    override public fun get(): StandaloneUseCase<PaginatedParams, LooksError, LooksResponse> =
        module.provideUseCase(getUserLooks!!.get())
  }

  public companion object {
    /**
     * Lets this module inject the members of AlbumLooksFragment.
     */
    private val INJECTS: Array<String> = arrayOf("members/com.selbenex.albums.ui.fragments.AlbumLooksFragment")

    /**
     * There are no static injections and no included modules.
     */
    private val STATIC_INJECTIONS: Array<Class<out Any?>?> = arrayOfNulls<Class<out Any?>>(0)

    private val INCLUDES: Array<Class<out Any?>?> = arrayOfNulls<Class<out Any?>>(0)
  }
}
