/*
 * Gives Dagger 1 the two provider bindings of StyleSessionReviewsUiModule without reflection.
 * getBindings registers one ProvidesBinding per @Provides method under a string key. The linker
 * then calls attach on each binding to look up the keys that method needs, and get() fetches those
 * values and calls the module method. Nothing checks the key strings or the argument order at
 * compile time, so they must match the module's signatures and qualifiers by hand.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.presenters.stylessions.StyleSessionReviewsPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionReviewsView
import com.selbenex.stylesessions.usecases.GetReviews
import com.belnero.brender.components.RendererFactory
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger resolves module adapters by this "$$ModuleAdapter" class name.
class `StyleSessionReviewsUiModule$$ModuleAdapter` : ModuleAdapter<StyleSessionReviewsUiModule>(
    StyleSessionReviewsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true
) {
    /**
     * Both bindings share the module instance passed in, and their keys are the plain, unqualified
     * type names, so any injection of the reviews presenter or view type is served here.
     */
    override fun getBindings(binder: BindingsGroup, module: StyleSessionReviewsUiModule) {
        binder.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionReviewsPresenter", ProvidePresenterProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionReviewsView", ProvideViewProvidesAdapter(module))
    }


    override fun newModule(): StyleSessionReviewsUiModule = StyleSessionReviewsUiModule()

    /**
     * The false argument marks the binding as not a singleton, so every get() builds a new
     * presenter by calling providePresenter again.
     */
    class ProvidePresenterProvidesAdapter(private val module: StyleSessionReviewsUiModule) : ProvidesBinding<StyleSessionReviewsPresenter>("com.selbenex.presenters.stylessions.StyleSessionReviewsPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionReviewsUiModule", "providePresenter") {
        private var bus: Binding<Bus>? = null
        private var getReviews: Binding<GetReviews>? = null

        init {
            // Marks the binding as a library binding, so graph validation does not report it when
            // nothing in the graph requests it.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The Named(Local) prefix in the key mirrors the @Named("Local") qualifier on
            // providePresenter's bus parameter, so a plain Bus binding would not satisfy it.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StyleSessionReviewsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            getReviews = linker.requestBinding("com.selbenex.stylesessions.usecases.GetReviews", StyleSessionReviewsUiModule::class.java, javaClass.classLoader) as Binding<GetReviews>
        }

        // Needs attach to have run first, because before that the fields are null and the !!
        // throws. Arguments go in providePresenter's order: bus, then getReviews.
        override fun get(): StyleSessionReviewsPresenter =
            module.providePresenter(bus!!.get(), getReviews!!.get())
    }

    class ProvideViewProvidesAdapter(private val module: StyleSessionReviewsUiModule) : ProvidesBinding<StyleSessionReviewsView>("com.selbenex.stylesessions.ui.views.StyleSessionReviewsView", false, "com.selbenex.stylesessions.injection.StyleSessionReviewsUiModule", "provideView") {
        private var resources: Binding<Resources>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
        private var bus: Binding<Postable>? = null
        private var factory: Binding<RendererFactory>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", StyleSessionReviewsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", StyleSessionReviewsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            // This one is requested as Postable, the type provideView declares, so it needs its
            // own Named(Local) Postable binding elsewhere in the graph, separate from the Bus one.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StyleSessionReviewsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            factory = linker.requestBinding("com.belnero.brender.components.RendererFactory", StyleSessionReviewsUiModule::class.java, javaClass.classLoader) as Binding<RendererFactory>
        }

        override fun get(): StyleSessionReviewsView =
            module.provideView(resources!!.get(), layoutManagerProvider!!.get(), bus!!.get(), factory!!.get())

    }

    companion object {
        /**
         * Members-injection key for the fragment that the module lists in injects. The empty
         * static-injection and include arrays match a module that declares neither.
         */
        private val INJECTS = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionReviewsFragment")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

}
