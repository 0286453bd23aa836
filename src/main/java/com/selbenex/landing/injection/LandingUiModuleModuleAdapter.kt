/*
 * Registers LandingUiModule's one provider with Dagger 1 at run time. The adapter creates the
 * module, and getBindings adds a binding keyed by SignUpView's class name. The linker then calls
 * attach on that binding to look up each dependency by key, and each get reads those dependencies
 * and calls provideLandingView. The constructor flags match the module annotation: not overriding,
 * incomplete, library.
 */
package com.selbenex.landing.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.FacebookController
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.PlayServices
import com.selbenex.landing.ui.views.SignUpView

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Lets Dagger create LandingUiModule and register its bindings.
 */
class `LandingUiModule$$ModuleAdapter` : ModuleAdapter<LandingUiModule>(LandingUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * Gives Dagger a module instance when none was supplied; LandingUiModule holds no state, so a
     * plain new one works.
     */
    override fun newModule(): LandingUiModule {
        return LandingUiModule()
    }

    /**
     * The key string must equal the one the linker requests for SignUpView, which is its fully
     * qualified class name with no qualifier.
     */
    override fun getBindings(group: BindingsGroup, module: LandingUiModule) {
        group.contributeProvidesBinding("com.selbenex.landing.ui.views.SignUpView", ProvideLandingViewProvidesAdapter(module))
    }

    /**
     * Builds SignUpView instances through LandingUiModule.provideLandingView.
     */
    class ProvideLandingViewProvidesAdapter(private val module: LandingUiModule) : ProvidesBinding<SignUpView>("com.selbenex.landing.ui.views.SignUpView", false, "com.selbenex.landing.injection.LandingUiModule", "provideLandingView") {
        /**
         * Each field holds the linker's binding for one provideLandingView parameter; attach
         * assigns them and get reads them, so get needs attach to have run first. The false in the
         * superclass call marks this binding as not a singleton, so every get builds a new
         * SignUpView.
         */
        private lateinit var animations: Binding<Animations>
        private lateinit var bus: Binding<Bus>
        private lateinit var display: Binding<Display>
        private lateinit var facebookController: Binding<FacebookController>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var googleSignIn: Binding<GoogleSignIn>
        private lateinit var images: Binding<Images>
        private lateinit var logger: Binding<Logger>
        private lateinit var playServices: Binding<PlayServices>
        private lateinit var resources: Binding<Resources>
        private lateinit var snackbarBuilder: Binding<SnackbarBuilder>

        /**
         * Marks the binding as library so Dagger does not report it when nothing in the graph uses
         * it.
         */
        init {
            setLibrary(true)
        }

        /**
         * Suppresses the warning for the casts from the linker's untyped Binding to each typed
         * field.
         */
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // Each key is the dependency's fully qualified type name, requested on behalf of
            // LandingUiModule and resolved with this class's loader.
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", LandingUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            resources = linker.requestBinding("android.content.res.Resources", LandingUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            animations = (linker.requestBinding("com.selbenex.common.utils.Animations", LandingUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Animations>
            facebookController = (linker.requestBinding("com.selbenex.common.ui.controllers.FacebookController", LandingUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FacebookController>
            snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", LandingUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder>
            // The key carries the @Named(System) qualifier in front of the type name, matching the
            // annotated bus parameter of provideLandingView.
            bus = linker.requestBinding("@javax.inject.Named(value=System)/com.selbenex.common.interfaces.Bus", LandingUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            googleSignIn = linker.requestBinding("com.selbenex.common.interfaces.GoogleSignIn", LandingUiModule::class.java, javaClass.classLoader) as Binding<GoogleSignIn>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", LandingUiModule::class.java, javaClass.classLoader) as Binding<Logger>
            display = (linker.requestBinding("com.selbenex.common.utils.Display", LandingUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
            playServices = (linker.requestBinding("com.selbenex.common.utils.PlayServices", LandingUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PlayServices>
            images = linker.requestBinding("com.selbenex.common.utils.Images", LandingUiModule::class.java, javaClass.classLoader) as Binding<Images>
        }

        /**
         * Arguments follow the declaration order of provideLandingView, not the field order,
         * because the call is positional.
         */
        override fun get(): SignUpView {
            return module.provideLandingView(fragmentManager.get(), resources.get(), animations.get(), facebookController.get(),
                snackbarBuilder.get(), bus.get(), googleSignIn.get(), logger.get(), display.get(), playServices.get(), images.get())
        }
    }

    companion object {
        /**
         * The members/ prefix marks SignUpFragment as a members-injection key rather than a
         * provided type.
         */
        private val INJECTS: Array<String> = arrayOf("members/com.selbenex.landing.ui.fragments.SignUpFragment")
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
        private val INCLUDES: Array<Class<*>> = arrayOf()
    }
}
