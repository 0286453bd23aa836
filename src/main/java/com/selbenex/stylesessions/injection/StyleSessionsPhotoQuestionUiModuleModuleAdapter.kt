/*
 * Wires StyleSessionsPhotoQuestionUiModule into the Dagger 1 runtime using the same scheme as the
 * list module adapter. getBindings registers one binding per @Provides method, attach resolves
 * each dependency key to a Binding, and get() calls the module method with the resolved values.
 * The id and sku never pass through the graph; they come from the module instance that each
 * binding holds. The module is taken as given here and never created, because it cannot be built
 * without those two strings.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsPhotoQuestionPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionsPhotoQuestionView
import com.selbenex.usecases.images.UploadPhoto
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.DeleteStyleSession
import com.selbenex.usecases.stylesessions.SaveMessageInSession
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger looks this adapter up by the module's class name plus "$$ModuleAdapter"
class `StyleSessionsPhotoQuestionUiModule$$ModuleAdapter` : ModuleAdapter<StyleSessionsPhotoQuestionUiModule>(StyleSessionsPhotoQuestionUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  /**
   * Unscoped (false), so each request creates a new presenter that uses this module's id and sku.
   */
  class ProvidePresenterProvidesAdapter(private val module: StyleSessionsPhotoQuestionUiModule) : ProvidesBinding<StyleSessionsPhotoQuestionPresenter>("com.selbenex.presenters.stylessions.StyleSessionsPhotoQuestionPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionsPhotoQuestionUiModule", "providePresenter") {
    /**
     * These fields are assigned in attach. Because they are lateinit, reading one before attach
     * throws.
     */
    private lateinit var bus: Binding<Bus>
    private lateinit var uploadPhoto: Binding<UploadPhoto>
    private lateinit var saveMessage: Binding<SaveMessageInSession>
    private lateinit var deleteDraft: Binding<DeleteStyleSession>
    private lateinit var deleteMessage: Binding<DeleteLastMessage>

    init {
      // Marked as a library binding so graph validation does not flag it if nothing requests it.
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      // The Local qualifier is part of the key string, so this resolves a different binding than
      // an unqualified Bus would.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<Bus>
      uploadPhoto = linker.requestBinding("com.selbenex.usecases.images.UploadPhoto", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<UploadPhoto>
      saveMessage = linker.requestBinding("com.selbenex.usecases.stylesessions.SaveMessageInSession", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<SaveMessageInSession>
      // The parameter is named deleteDraft but the requested key is DeleteStyleSession. The key,
      // not the name, decides what is injected.
      deleteDraft = linker.requestBinding("com.selbenex.usecases.stylesessions.DeleteStyleSession", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<DeleteStyleSession>
      deleteMessage = linker.requestBinding("com.selbenex.usecases.stylesessions.DeleteLastMessage", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<DeleteLastMessage>
    }

    override fun get(): StyleSessionsPhotoQuestionPresenter {
      // Arguments follow the parameter list of providePresenter. id and sku are added inside the
      // module method, not here.
      return module.providePresenter(bus.get(), uploadPhoto.get(), saveMessage.get(), deleteDraft.get(), deleteMessage.get())
    }

  }

  /**
   * View binding. Its six dependencies are resolved the same way as the presenter's.
   */
  class ProvideViewProvidesAdapter(private val module: StyleSessionsPhotoQuestionUiModule) : ProvidesBinding<StyleSessionsPhotoQuestionView>("com.selbenex.stylesessions.ui.views.StyleSessionsPhotoQuestionView", false, "com.selbenex.stylesessions.injection.StyleSessionsPhotoQuestionUiModule", "provideView") {
    private lateinit var bus: Binding<Postable>
    private lateinit var resources: Binding<Resources>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var snackbarBuilder: Binding<SnackbarBuilder>
    private lateinit var analytics: Binding<Analytics>

    init {
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      // Local is requested here as Postable, which is a separate key from the Bus the presenter
      // binding uses.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<Resources>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
      snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StyleSessionsPhotoQuestionUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
    }

    override fun get(): StyleSessionsPhotoQuestionView {
      // The order matches provideView, with the bus first and resources second, which differs from
      // the list view's order.
      return module.provideView(bus.get(), resources.get(), userPreferences.get(), fragmentManager.get(), snackbarBuilder.get(), analytics.get())
    }

  }

  companion object {
    /**
     * The only members-injection target this module allows is StyleSessionsPhotoQuestionFragment.
     */
    private val INJECTS = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionsPhotoQuestionFragment")
    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
    private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>(
    )
  }

  /**
   * Both adapters keep the module passed in here, and that module is where the id and sku they
   * forward come from.
   */
  override fun getBindings(group: BindingsGroup, module: StyleSessionsPhotoQuestionUiModule): Unit {
    group.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionsPhotoQuestionPresenter", ProvidePresenterProvidesAdapter(module)) 
    group.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionsPhotoQuestionView", ProvideViewProvidesAdapter(module)) 
  }

}
