/*
 * Registers the four provider methods of TipsUiModule with the Dagger 1 runtime under string keys
 * and wraps each in a ProvidesBinding. For each binding, attach asks the Linker for the bindings
 * its method's parameters need, storing them in lateinit fields, and get reads those bindings and
 * calls the module method. Because the fields are lateinit, attach must run before get. The second
 * constructor argument of each binding is true only for the element handler and the configuration
 * view, matching their @Singleton methods.
 */
package com.selbenex.tips.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Tip
import com.selbenex.presenters.tips.TipsScreenPresenter
import com.selbenex.tips.ui.views.TipsConfigurationView
import com.selbenex.tips.ui.views.TipsScreenView
import com.selbenex.usecases.tips.GetTips
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `TipsUiModule$$ModuleAdapter` : ModuleAdapter<TipsUiModule>(TipsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * The instance built here is the one passed to each binding below, whose get calls its
     * methods.
     */
    override fun newModule(): TipsUiModule {
        return TipsUiModule()
    }

    /**
     * These keys must match, character for character, the keys other bindings pass to
     * requestBinding; the ElementHandler key spells out its Tip type argument.
     */
    override fun getBindings(bindings: BindingsGroup, module: TipsUiModule) {
        bindings.contributeProvidesBinding("com.selbenex.presenters.tips.TipsScreenPresenter",
                ProvidePresenterProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.tips.ui.views.TipsScreenView",
                ProvideViewProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.tips.ui.views.TipsConfigurationView",
                ProvidesBaseViewProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Tip>",
                ProvideElementHandlerProvidesAdapter(module))
    }

    class ProvideElementHandlerProvidesAdapter(private val module: TipsUiModule) : ProvidesBinding<ElementHandler<Tip>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Tip>",
            true, "com.selbenex.tips.injection.TipsUiModule", "provideElementHandler") {
        private lateinit var bus: Binding<Bus>
        private lateinit var factory: Binding<ChicRendererFactory>
        private lateinit var resources: Binding<Resources>

        init {
            // Library bindings are not reported as unused when nothing in the graph requests them.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The @Named("Local") qualifier is part of the key string, so this key is distinct
            // from an unqualified Bus key and from the "Local" Postable key.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory",
                    TipsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
            resources = linker.requestBinding("android.content.res.Resources",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
        }

        override fun get(): ElementHandler<Tip> {
            // Arguments are passed in the order provideElementHandler declares them.
            return module.provideElementHandler(bus.get(),factory.get(),resources.get())
        }

    }

    class ProvidesBaseViewProvidesAdapter(private val module: TipsUiModule) : ProvidesBinding<TipsConfigurationView>("com.selbenex.tips.ui.views.TipsConfigurationView",
            true, "com.selbenex.tips.injection.TipsUiModule", "providesBaseView") {
        private lateinit var bus: Binding<Postable>
        private lateinit var glide: Binding<RequestManager>
        private lateinit var resources: Binding<Resources>
        private lateinit var elementHandler: Binding<ElementHandler<Tip>>
        private lateinit var eventListener: Binding<PostEventListener>
        private lateinit var helperView: Binding<ErrorHelperView>

        init {
            setLibrary(true)
        }

        /**
         * Dependencies are requested in a different order than the parameter list; only get has to
         * follow the method's order.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            // This key resolves to the ElementHandler binding contributed by this same adapter.
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Tip>",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Tip>>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener",
                    TipsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView",
                    TipsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        override fun get(): TipsConfigurationView {
            // Argument order follows providesBaseView's signature (bus, resources, elementHandler,
            // glide, eventListener, helperView), not the order of the fields.
            return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(), glide.get(), eventListener.get(), helperView.get())
        }

    }

    /**
     * false: provideView is unscoped, so each request yields a new TipsScreenView.
     */
    class ProvideViewProvidesAdapter(private val module: TipsUiModule) : ProvidesBinding<TipsScreenView>("com.selbenex.tips.ui.views.TipsScreenView",
            false, "com.selbenex.tips.injection.TipsUiModule", "provideView") {
        private lateinit var configurationView: Binding<TipsConfigurationView>
        private lateinit var elementHandler: Binding<ElementHandler<Tip>>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // This resolves to the singleton configuration view from providesBaseView, so every
            // new screen view wraps the same configuration view.
            configurationView = linker.requestBinding("com.selbenex.tips.ui.views.TipsConfigurationView",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<TipsConfigurationView>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Tip>",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Tip>>
        }

        override fun get(): TipsScreenView {
            return module.provideView(configurationView.get(), elementHandler.get())
        }

    }

    /**
     * Also unscoped, so each request produces a new presenter, and with it a new Paginator.
     */
    class ProvidePresenterProvidesAdapter(private val module: TipsUiModule) : ProvidesBinding<TipsScreenPresenter>("com.selbenex.presenters.tips.TipsScreenPresenter",
            false, "com.selbenex.tips.injection.TipsUiModule", "providePresenter") {
        private lateinit var getTips: Binding<GetTips>
        private lateinit var sessionPreferences: Binding<SessionPreferences>
        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The same "Local" Bus key that the element handler binding requests.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            getTips = linker.requestBinding("com.selbenex.usecases.tips.GetTips",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<GetTips>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences",
                    TipsUiModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        }

        override fun get(): TipsScreenPresenter {
            // Arguments go in the order providePresenter declares them, which differs from the
            // order of the fields above.
            return module.providePresenter(bus.get(), getTips.get(), sessionPreferences.get())
        }
    }

    companion object {
        /**
         * The "members/" prefix marks a members-injection key for TipsFragment, matching the
         * module's injects entry.
         */
        private val INJECTS = arrayOf("members/com.selbenex.tips.ui.fragments.TipsFragment")
        /**
         * Empty arrays: no static fields are injected and no other modules are included.
         */
        private val STATIC_INJECTIONS = kotlin.emptyArray<Class<*>>()
        private val INCLUDES = kotlin.emptyArray<Class<*>>()
    }
}
