/*
 * Registers StyleSessionsPurchaseUiModule with a Dagger 1 object graph. getBindings adds two
 * bindings, keyed by the presenter and view class names, and each is backed by a nested class that
 * forwards to the matching @Provides method of the module instance. Linking runs in two steps:
 * attach asks the Linker for one Binding per parameter and keeps it in a nullable field, and later
 * get() reads each field and calls the module. The flags passed to ModuleAdapter mirror the
 * @Module annotation: not overriding, not complete, library.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter
import com.selbenex.stylesessions.ui.views.StyleSessionsPurchaseView
import com.selbenex.usecases.stylesessions.CreateNewSession
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manifest of {@code @Module}s for StyleSessionsPurchaseUiModule.
 */
public class `StyleSessionsPurchaseUiModule$$ModuleAdapter`() : ModuleAdapter<com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule>(com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, com.selbenex.stylesessions.injection.`StyleSessionsPurchaseUiModule$$ModuleAdapter`.Companion.INJECTS, com.selbenex.stylesessions.injection.`StyleSessionsPurchaseUiModule$$ModuleAdapter`.Companion.STATIC_INJECTIONS, false, com.selbenex.stylesessions.injection.`StyleSessionsPurchaseUiModule$$ModuleAdapter`.Companion.INCLUDES, false, true) {
  companion object {
    private val INJECTS: kotlin.Array<String> = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionsPurchaseFragment"
        )
    
    /**
     * Empty, because the module asks for no static field injection.
     */
    private val STATIC_INJECTIONS: kotlin.Array<Class<*>> = arrayOf<Class<*>>()
    
    /**
     * Empty, so no other modules are pulled in, and keys this module does not provide must come
     * from modules built into the same graph.
     */
    private val INCLUDES: kotlin.Array<Class<*>> = arrayOf<Class<*>>()
  }
  
  /**
   * Both adapters capture the live module instance, which is how sku and price reach the
   * presenter. Each registration key is the plain class name of the provided type, with no
   * qualifier.
   */
  override public fun getBindings(binder: BindingsGroup, module: com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule): Unit {
    binder.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter", com.selbenex.stylesessions.injection.`StyleSessionsPurchaseUiModule$$ModuleAdapter`.ProvidePresenterProvidesAdapter(module))
    binder.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionsPurchaseView", com.selbenex.stylesessions.injection.`StyleSessionsPurchaseUiModule$$ModuleAdapter`.ProvideViewProvidesAdapter(module))
  }
  
  /**
   * Adapter for a single {@code @Provides} method.
   *
   * Indexed by the key of the binding provided to Dagger from this method:
   * com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter
   */
  public class ProvidePresenterProvidesAdapter(private val module: com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule) : ProvidesBinding<com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter>("com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter", false, "com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule", "providePresenter") {
    /**
     * Each field holds a Binding only after attach runs. get() dereferences every field with !!,
     * so calling get() before attach throws a NullPointerException.
     */
    private var localBus: Binding<Bus>? = null
    
    private var bus: Binding<Bus>? = null
    
    private var validatePurchase: Binding<ValidateSessionPurchase>? = null
    
    private var createNewSession: Binding<CreateNewSession>? = null
    
    private var billing: Binding<Billing>? = null
    
    private var analytics: Binding<Analytics>? = null
    
    private var features: Binding<Features>? = null
    
    private var jobs: Binding<OfflineJobs>? = null
    
    init {
      // Marks this binding as library, so the graph does not report it when nothing depends on it.
      setLibrary(true)
    }
    
    /**
     * Requests one binding per providePresenter parameter, keyed by type name, plus the Named
     * qualifier for the two buses. The module class is passed as the requester, together with this
     * class's loader.
     */
    override public fun attach(linker: Linker): Unit {
      // Both buses have the Bus type, so only the Local versus Purchases qualifier in the key
      // keeps them apart.
      localBus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
      bus = linker.requestBinding("@javax.inject.Named(value=Purchases)/com.selbenex.common.interfaces.Bus", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
      validatePurchase = linker.requestBinding("com.selbenex.usecases.stylesessions.ValidateSessionPurchase", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<ValidateSessionPurchase>
      createNewSession = linker.requestBinding("com.selbenex.usecases.stylesessions.CreateNewSession", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<CreateNewSession>
      billing = linker.requestBinding("com.selbenex.common.interfaces.Billing", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Billing>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Analytics>
      features = linker.requestBinding("com.selbenex.common.interfaces.Features", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Features>
      jobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<OfflineJobs>
    }
    
    override public fun get(): com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter {
      // The binding was declared non-singleton, so each call reads every binding again and runs
      // providePresenter anew, building a new presenter. Arguments are passed in the method's
      // parameter order.
      return module.providePresenter(localBus!!.get(), bus!!.get(), validatePurchase!!.get(), createNewSession!!.get(), billing!!.get(), analytics!!.get(), features!!.get(), jobs!!.get())
    }
  }
  
  /**
   * Adapter for a single {@code @Provides} method.
   *
   * Indexed by the key of the binding provided to Dagger from this method:
   * com.selbenex.stylesessions.ui.views.StyleSessionsPurchaseView
   */
  public class ProvideViewProvidesAdapter(private val module: com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule) : ProvidesBinding<com.selbenex.stylesessions.ui.views.StyleSessionsPurchaseView>("com.selbenex.stylesessions.ui.views.StyleSessionsPurchaseView", false, "com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule", "provideView") {
    /**
     * Uses the same two-step scheme as the presenter adapter, here for the six provideView
     * parameters.
     */
    private var bus: Binding<Postable>? = null
    
    private var resources: Binding<Resources>? = null
    
    private var purchaser: Binding<Purchaser>? = null
    
    private var fragmentManager: Binding<ChicFragmentManager>? = null
    
    private var snackbarBuilder: Binding<SnackbarBuilder>? = null
    
    private var analytics: Binding<Analytics>? = null
    
    init {
      setLibrary(true)
    }
    
    override public fun attach(linker: Linker): Unit {
      // The Local qualifier is applied to Postable here, so this key differs from the Named Local
      // Bus key that the presenter adapter requests.
      bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Postable>
      resources = linker.requestBinding("android.content.res.Resources", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Resources>
      purchaser = linker.requestBinding("com.selbenex.common.interfaces.Purchaser", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Purchaser>
      // When the linker returns null for this key, attach returns at once, leaving this field and
      // every field after it null.
      fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<ChicFragmentManager>
      // Same early return, so analytics is requested only after both of these lookups produced a
      // binding.
      snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) ?: return) as Binding<SnackbarBuilder>
      analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule::class.java, javaClass.getClassLoader()) as Binding<Analytics>
    }
    
    override public fun get(): com.selbenex.stylesessions.ui.views.StyleSessionsPurchaseView {
      // Fields are read in provideView's parameter order. A field left null by an early return in
      // attach makes its !! throw here.
      return module.provideView(bus!!.get(), resources!!.get(), purchaser!!.get(), fragmentManager!!.get(), snackbarBuilder!!.get(), analytics!!.get())
    }
  }
}
