/*
 * Builds CropScreenView for a Dagger 1 object graph. attach asks the Linker for one binding per
 * constructor parameter, keyed by the type name plus the Named qualifier for the bus. get then
 * reads each binding in constructor order and calls the constructor. attach must finish before
 * get, because the binding fields are lateinit.
 */
package com.selbenex.images.ui.views

import android.content.res.Resources
import android.net.Uri
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.Images
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The Binding arguments are the provide key, the members key, false for not a singleton, and the
 * class that needs it. get builds a new CropScreenView on every call.
 */
class `CropScreenView$$InjectAdapter` :Binding<CropScreenView>("com.selbenex.images.ui.views.CropScreenView", "members/com.selbenex.images.ui.views.CropScreenView", false, CropScreenView::class.java) {
  private lateinit var configurationView :Binding<CropConfigurationView>
  private lateinit var bus :Binding<Postable>
  private lateinit var resources :Binding<Resources>
  private lateinit var images :Binding<Images>
  private lateinit var snackbarBuilder :Binding<SnackbarBuilder>
  private lateinit var fragmentManager :Binding<ChicFragmentManager>
  private lateinit var tabBarController :Binding<TabBarController>
  private lateinit var source :Binding<Uri>
  private lateinit var target :Binding<Uri>

  override fun attach(linker: Linker) {
    // When the Linker returns null, attach returns at once, leaving this field and every later one
    // unassigned, so calling get before a complete attach throws
    // UninitializedPropertyAccessException. The casts are unchecked.
    configurationView = (linker.requestBinding("com.selbenex.images.ui.interfaces.CropConfigurationView", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<CropConfigurationView>
    // The key carries the Named("Local") qualifier, so it matches the bus parameter's annotation
    // rather than an unqualified Postable.
    bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
    resources = (linker.requestBinding("android.content.res.Resources", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
    images = (linker.requestBinding("com.selbenex.common.utils.Images", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<Images>
    snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
    fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
    tabBarController = (linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<TabBarController>
    source = (linker.requestBinding("android.net.Uri", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<Uri>
    target = (linker.requestBinding("android.net.Uri", CropScreenView::class.java, javaClass.classLoader) ?: return) as Binding<Uri>
  }

  override fun get(): CropScreenView {
    // The argument order must match the CropScreenView constructor: source and target share the
    // Uri type, so swapping them would still compile.
    return CropScreenView(configurationView.get(), bus.get(), resources.get(), images.get(), snackbarBuilder.get(), fragmentManager.get(), tabBarController.get(), source.get(), target.get())
  }
}
