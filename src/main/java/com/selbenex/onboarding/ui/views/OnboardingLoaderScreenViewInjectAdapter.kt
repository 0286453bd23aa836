/*
 * Dagger binding that builds OnboardingLoaderScreenView. attach looks up one binding per
 * constructor dependency by key, and get unwraps them in constructor order to create the view.
 * attach has to run before get, since get reads the four lateinit fields.
 */
package com.selbenex.onboarding.ui.views

import android.content.Context
import android.content.res.Resources

import com.selbenex.common.interfaces.Features
import com.selbenex.common.ui.controllers.ChicFragmentManager

import dagger.internal.Binding
import dagger.internal.Linker

class `OnboardingLoaderScreenView$$InjectAdapter`(): Binding<OnboardingLoaderScreenView>
        ("com.selbenex.onboarding.ui.views.OnboardingLoaderScreenView",
        "members/com.selbenex.onboarding.ui.views.OnboardingLoaderScreenView",
        false,
        OnboardingLoaderScreenView::class.java) {
  private lateinit var context: Binding<Context>
  private lateinit var resources: Binding<Resources>
  private lateinit var fragmentManager: Binding<ChicFragmentManager>
  private lateinit var features: Binding<Features>
  override fun attach(linker: Linker) {
    // The key carries the Named qualifier, so it resolves to the application Context rather than
    // an unqualified one.
    context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context",
        OnboardingLoaderScreenView::class.java,
        this::class.java.classLoader) as Binding<Context>
    resources = linker.requestBinding("android.content.res.Resources",
        OnboardingLoaderScreenView::class.java,
        this::class.java.classLoader) as Binding<Resources>
    // If the linker returns null for this key, attach returns here and features is never
    // requested.
    fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager",
        OnboardingLoaderScreenView::class.java,
        this::class.java.classLoader) ?: return) as Binding<ChicFragmentManager>
    features = linker.requestBinding("com.selbenex.common.interfaces.Features",
        OnboardingLoaderScreenView::class.java,
        this::class.java.classLoader) as Binding<Features>
  }

  /**
   * Each call constructs a new view instance from the current values of the four bindings.
   */
  override fun get(): OnboardingLoaderScreenView {
    return OnboardingLoaderScreenView(context.get(),
        resources.get(),
        fragmentManager.get(),
        features.get())
  }

}
