/*
 * Dagger 1 adapter that registers ActivityModule's two provider methods in a bindings group under
 * their string keys. Each nested ProvidesBinding forwards get() to the module instance passed in,
 * and the renderer factory binding must first be linked to its ChicRendererFactory dependency
 * through attach. The constructor arguments pass the members-injection key list and empty
 * static-injection and include lists, with overrides and complete off and library on. There is no
 * newModule override, and ActivityModule needs an activity to be constructed, so the module
 * instance has to be supplied from outside.
 */
package com.selbenex.common.injection

import androidx.fragment.app.FragmentManager

import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.belnero.brender.components.RendererFactory

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * This is an implementation of {@link dagger.internal.ModuleAdapter ModuleAdapter} for {@link com.selbenex.common.injection.ActivityModule ActivityModule}.
 */
class `ActivityModule$$ModuleAdapter` : ModuleAdapter<ActivityModule>(ActivityModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  /**
   * Keys are fully qualified type names and must equal the provideKey that each binding declares,
   * or lookups for FragmentManager and RendererFactory will not find them.
   */
  override fun getBindings(group: BindingsGroup, module: ActivityModule) {
    group.contributeProvidesBinding("androidx.fragment.app.FragmentManager", ProvideFragmentManagerProvidesAdapter(module))
    group.contributeProvidesBinding("com.belnero.brender.components.RendererFactory", ProvideRendererFactoryProvidesAdapter(module))
  }

  /**
   * The false flag marks this binding as not a singleton, so every get() reads the activity's
   * manager again.
   */
  class ProvideFragmentManagerProvidesAdapter(private val module: ActivityModule) : ProvidesBinding<FragmentManager>("androidx.fragment.app.FragmentManager", false, "com.selbenex.common.injection.ActivityModule", "provideFragmentManager") {

    init {
      // Library bindings are exempt from Dagger's check for unused bindings.
      setLibrary(true)
    }

    override fun get() : FragmentManager {
      return module.provideFragmentManager()
    }
  }

  class ProvideRendererFactoryProvidesAdapter(private val module: ActivityModule) : ProvidesBinding<RendererFactory>("com.belnero.brender.components.RendererFactory", false, "com.selbenex.common.injection.ActivityModule", "provideRendererFactory") {
    /**
     * Set in attach; because it is lateinit, reading it in get() before a successful attach
     * throws.
     */
    private lateinit var factory: Binding<ChicRendererFactory>

    init {
      setLibrary(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
      // When the linker returns null the dependency is not available yet, and attach returns
      // early, leaving factory unset.
      factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", ActivityModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
    }

    override fun get() : RendererFactory {
      // Resolves a ChicRendererFactory from the linked binding and returns it typed as the
      // interface.
      return module.provideRendererFactory(factory.get())
    }
  }

  companion object {
    /**
     * Members-injection keys, each prefixed "members/", name the classes whose members the graph
     * that includes this module may inject.
     */
    private val INJECTS = arrayOf(
            "members/com.selbenex.common.ui.views.ChicTabBar",
            "members/com.selbenex.common.ui.listeners.NavigationClickListener",
            "members/com.selbenex.stream.home.ui.components.OwnerBubble",
            "members/com.selbenex.common.ui.fragments.FullScreenFragment",
            "members/com.selbenex.detail.ui.fragments.EnsemblesOnboardingFragment",
            "members/com.selbenex.closet.ui.fragments.ClosetOnboardingFragment",
            "members/com.selbenex.stylesessions.ui.fragments.StyleSessionsHelpFragment",
            "members/com.selbenex.onboarding.ui.fragments.OnboardingLoaderFragment",
            "members/com.selbenex.tagging.ui.fragments.ManualImageSelectionFragment",
            "members/com.selbenex.common.ui.components.ChicMainLayout",
            "members/com.selbenex.profiles.ui.components.ProfileLooksLayout",
            "members/com.selbenex.landing.ui.fragments.LandingFragment",
            "members/com.selbenex.common.ui.views.SaveCompletedView",
            "members/com.selbenex.common.ui.components.SearchBox",
            "members/com.selbenex.stylesessions.ui.views.StyleSessionOnboardingView",
            "members/com.selbenex.discover.ui.components.SliderClosetView",
            "members/com.selbenex.common.ui.components.SliderCombineView",
            "members/com.selbenex.common.ui.components.SliderFamilyView",
            "members/com.selbenex.stream.home.ui.components.StreamOverlay",
            "members/com.selbenex.stylesessions.ui.views.StyleSessionNotificationView",
            "members/com.selbenex.common.ui.components.Slider",
            "members/com.selbenex.upload.ui.components.UploadOverlay",
            "members/com.selbenex.common.ui.renderers.ChicRendererFactory",
            "members/com.selbenex.common.ui.controllers.ChicFragmentManager",
            "members/androidx.fragment.app.FragmentManager")

    private val INCLUDES: Array<Class<*>> = arrayOf()

    private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
  }
}
