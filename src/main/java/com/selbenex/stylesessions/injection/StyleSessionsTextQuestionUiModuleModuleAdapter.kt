/*
 * Registers StyleSessionsTextQuestionUiModule with a Dagger 1 graph. getBindings adds a presenter
 * binding and a view binding under their class names, each a nested adapter that forwards to the
 * module's @Provides method. Each adapter resolves in two steps: attach collects one Linker
 * binding per method parameter into nullable fields, and get() reads them and calls the module, so
 * attach must run first. The ModuleAdapter flags match the @Module annotation (not overriding, not
 * complete, library), and the fragment is the one members-injection entry point.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionsTextQuestionView
import com.selbenex.usecases.PromoteSessionDraftOffline
import com.selbenex.usecases.PromoteSessionDraftOnline
import com.selbenex.usecases.stylesessions.AddLastQuestionOffline
import com.selbenex.usecases.stylesessions.AddLastQuestionOnline
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.SaveMessageInSession
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manifest of {@code @Module}s for StyleSessionsTextQuestionUiModule.
 */
public class `StyleSessionsTextQuestionUiModule$$ModuleAdapter`() : ModuleAdapter<com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule>(com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, com.selbenex.stylesessions.injection.`StyleSessionsTextQuestionUiModule$$ModuleAdapter`.Companion.INJECTS, com.selbenex.stylesessions.injection.`StyleSessionsTextQuestionUiModule$$ModuleAdapter`.Companion.STATIC_INJECTIONS, false, com.selbenex.stylesessions.injection.`StyleSessionsTextQuestionUiModule$$ModuleAdapter`.Companion.INCLUDES, false, true) {
  /**
   * These are the key lists passed to the ModuleAdapter constructor, and only INJECTS is
   * non-empty.
   */
  companion object {
    private val INJECTS: kotlin.Array<String> = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionsTextQuestionFragment"
        )
    
    private val STATIC_INJECTIONS: kotlin.Array<Class<*>> = arrayOf<Class<*>>()
    
    /**
     * There are no included modules, so keys this module does not provide must be supplied by
     * modules built into the same graph.
     */
    private val INCLUDES: kotlin.Array<Class<*>> = arrayOf<Class<*>>()
  }
  
  /**
   * Both adapters capture the module instance passed in, which is how id and sku reach the
   * presenter and view. The registration keys carry no qualifier.
   */
  override public fun getBindings(binder: BindingsGroup, module: com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule): Unit {
    binder.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter", com.selbenex.stylesessions.injection.`StyleSessionsTextQuestionUiModule$$ModuleAdapter`.ProvidePresenterProvidesAdapter(module))
    binder.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionsTextQuestionView", com.selbenex.stylesessions.injection.`StyleSessionsTextQuestionUiModule$$ModuleAdapter`.ProvideViewProvidesAdapter(module))
  }
  
  /**
   * Adapter for a single {@code @Provides} method.
   *
   * Indexed by the key of the binding provided to Dagger from this method:
   * com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
   */
  public class ProvidePresenterProvidesAdapter(private val module: com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule) : ProvidesBinding<com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter>("com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule", "providePresenter") {
    /**
     * Stays null until attach fills it. get() reads every field with !!, so a call before attach
     * throws.
     */
    private var bus: Binding<Bus>? = null
    
    private var saveMessage: Binding<SaveMessageInSession>? = null
    
    /**
     * Both draft-promotion bindings, and below them both last-question bindings, are held even
     * though providePresenter forwards only one of each pair.
     */
    private var promoteSessionDraftOffline: Binding<PromoteSessionDraftOffline>? = null
    
    private var promoteSessionDraftOnline: Binding<PromoteSessionDraftOnline>? = null
    
    private var lastQuestionOffline: Binding<AddLastQuestionOffline>? = null
    
    private var lastQuestionOnline: Binding<AddLastQuestionOnline>? = null
    
    private var deleteMessage: Binding<DeleteLastMessage>? = null
    
    private var analytics: Binding<Analytics>? = null
    
    private var features: Binding<Features>? = null
    
    private var jobs: Binding<OfflineJobs>? = null
    
    init {
      // The library flag keeps this binding from being reported when nothing in the graph uses it.
      setLibrary(true)
    }
    
    /**
     * Asks the linker for ten bindings, one per providePresenter parameter. Only the bus key
     * carries a qualifier, built from the Named value and the type name.
     */
    override public fun attach(linker: Linker): Unit {
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
      saveMessage = linker.requestBinding("com.selbenex.usecases.stylesessions.SaveMessageInSession", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<SaveMessageInSession>
      // The offline and online variants are requested unconditionally, so all four use-case types
      // must resolve whichever way the Features flag is set.
      promoteSessionDraftOffline = linker.requestBinding("com.selbenex.usecases.PromoteSessionDraftOffline", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<PromoteSessionDraftOffline>
      promoteSessionDraftOnline = linker.requestBinding("com.selbenex.usecases.PromoteSessionDraftOnline", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<PromoteSessionDraftOnline>
      lastQuestionOffline = linker.requestBinding("com.selbenex.usecases.stylesessions.AddLastQuestionOffline", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<AddLastQuestionOffline>
      lastQuestionOnline = linker.requestBinding("com.selbenex.usecases.stylesessions.AddLastQuestionOnline", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<AddLastQuestionOnline>
      deleteMessage = linker.requestBinding("com.selbenex.usecases.stylesessions.DeleteLastMessage", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<DeleteLastMessage>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<Analytics>
      features = linker.requestBinding("com.selbenex.common.interfaces.Features", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<Features>
      jobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<OfflineJobs>
    }
    
    override public fun get(): com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter {
      // The binding is non-singleton, so each call runs providePresenter again with fresh values
      // from every binding. The offline or online choice is therefore made anew for each
      // presenter.
      return module.providePresenter(bus!!.get(), saveMessage!!.get(), promoteSessionDraftOffline!!.get(), promoteSessionDraftOnline!!.get(), lastQuestionOffline!!.get(), lastQuestionOnline!!.get(), deleteMessage!!.get(), analytics!!.get(), features!!.get(), jobs!!.get())
    }
  }
  
  /**
   * Adapter for a single {@code @Provides} method.
   *
   * Indexed by the key of the binding provided to Dagger from this method:
   * com.selbenex.stylesessions.ui.views.StyleSessionsTextQuestionView
   */
  public class ProvideViewProvidesAdapter(private val module: com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule) : ProvidesBinding<com.selbenex.stylesessions.ui.views.StyleSessionsTextQuestionView>("com.selbenex.stylesessions.ui.views.StyleSessionsTextQuestionView", false, "com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule", "provideView") {
    /**
     * Same two-step scheme for the six provideView parameters. id and sku come from the module,
     * not from bindings.
     */
    private var bus: Binding<Postable>? = null
    
    private var resources: Binding<Resources>? = null
    
    private var userPreferences: Binding<UserPreferences>? = null
    
    private var fragmentManager: Binding<ChicFragmentManager>? = null
    
    private var snackbarBuilder: Binding<SnackbarBuilder>? = null
    
    private var inputMethodManager: Binding<InputMethodManager>? = null
    
    init {
      setLibrary(true)
    }
    
    override public fun attach(linker: Linker): Unit {
      // The Named Local qualifier is combined with Postable here, which makes this a different key
      // from the Local Bus that the presenter adapter requests.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<Resources>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<UserPreferences>
      // If the linker gives null for this key, attach returns at once, and this field and the two
      // after it stay null.
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<ChicFragmentManager>
      // Same early exit, so inputMethodManager is requested only once both earlier lookups
      // returned a binding.
      snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<SnackbarBuilder>
      // Uses the unqualified framework type name as the key, so only a binding declared for
      // InputMethodManager itself with no qualifier matches.
      inputMethodManager = linker.requestBinding("android.view.inputmethod.InputMethodManager", com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule::class.java, javaClass.getClassLoader()) as Binding<InputMethodManager>
    }
    
    override public fun get(): com.selbenex.stylesessions.ui.views.StyleSessionsTextQuestionView {
      // Reads the fields in provideView's parameter order. A field left null by an early return in
      // attach fails its !! here.
      return module.provideView(bus!!.get(), resources!!.get(), userPreferences!!.get(), fragmentManager!!.get(), snackbarBuilder!!.get(), inputMethodManager!!.get())
    }
  }
}
