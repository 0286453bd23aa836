/*
 * Registers Dagger 1 providers for the style-session detail screen's presenter and view, and
 * leaves their construction to StyleSessionDetailUiModule. getBindings adds one ProvidesBinding
 * per provided type under its string key. The linker then calls each binding's attach to resolve
 * the bindings it depends on. Afterwards get() reads their values and passes them to the matching
 * module method. Dependency keys carry a Named prefix wherever the module parameter is qualified,
 * so the Local and Style sessions buses resolve to different bindings.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.presenters.stylessions.StyleSessionDetailPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionDetailView
import com.selbenex.usecases.stylesessions.CloseSession
import com.selbenex.usecases.stylesessions.GetSession
import com.belnero.brender.components.RendererFactory
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 *
 * Module adapter for `com.selbenex.stylesessions.injection.StyleSessionDetailUiModule`.
 */
public class `StyleSessionDetailUiModule$$ModuleAdapter` : ModuleAdapter<StyleSessionDetailUiModule>(StyleSessionDetailUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * Keys must be the fully qualified type names that the injected fragment asks for. Both
     * adapters share the one module instance, so presenter and view get the same session id.
     */
    override fun getBindings(group: BindingsGroup, module: StyleSessionDetailUiModule) {
        group.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionDetailPresenter", ProvidePresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionDetailView", ProvideViewProvidesAdapter(module))
    }

    /**
     *
     * Binding for com.selbenex.stylesessions.ui.views.StyleSessionDetailView
     *
     */
    public class ProvideViewProvidesAdapter(private val module: StyleSessionDetailUiModule) : ProvidesBinding<StyleSessionDetailView>("com.selbenex.stylesessions.ui.views.StyleSessionDetailView", false, "com.selbenex.stylesessions.injection.StyleSessionDetailUiModule",
            "provideView") {

        /**
         * Filled by attach and read by get, so get() can only succeed after attach has assigned
         * every field.
         */
        private lateinit var resources: Binding<Resources>
        private lateinit var layoutManagerProvider: Binding<LayoutManagerProvider>
        private lateinit var bus: Binding<Postable>
        private lateinit var factory: Binding<RendererFactory>
        private lateinit var errorHelperView: Binding<ErrorHelperView>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", StyleSessionDetailUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            // For this key, errorHelperView and fragmentManager, a null lookup returns from attach
            // at once and leaves every later field unset. The other keys are cast directly, and
            // casting null to a non-null Binding throws.
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", StyleSessionDetailUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            // The Named(value=Local) prefix must match the qualifier on provideView's bus
            // parameter; without it, an unqualified Postable binding would be requested.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StyleSessionDetailUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            factory = linker.requestBinding("com.belnero.brender.components.RendererFactory", StyleSessionDetailUiModule::class.java, javaClass.classLoader) as Binding<RendererFactory>
            errorHelperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", StyleSessionDetailUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StyleSessionDetailUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        }

        /**
         * Argument order mirrors provideView's parameters. Each call builds a new view, because
         * the binding was created with its singleton flag set to false.
         */
        override fun get(): StyleSessionDetailView {
            return module.provideView(resources.get(), layoutManagerProvider.get(), bus.get(), factory.get(), errorHelperView.get(), fragmentManager.get())
        }
    }

    /**
     *
     * Binding for com.selbenex.presenters.stylessions.StyleSessionDetailPresenter
     *
     */
    public class ProvidePresenterProvidesAdapter(private val module: StyleSessionDetailUiModule) : ProvidesBinding<StyleSessionDetailPresenter>("com.selbenex.presenters.stylessions.StyleSessionDetailPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionDetailUiModule",
            "providePresenter") {

        private lateinit var bus: Binding<Bus>
        private lateinit var sessionBus: Binding<Bus>
        private lateinit var getSession: Binding<GetSession>
        private lateinit var closeSession: Binding<CloseSession>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Two bindings of the same Bus type are told apart only by their Named prefixes, Local
            // and Style sessions, which map to providePresenter's bus and sessionBus.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StyleSessionDetailUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            sessionBus = linker.requestBinding("@javax.inject.Named(value=Style sessions)/com.selbenex.common.interfaces.Bus", StyleSessionDetailUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            getSession = linker.requestBinding("com.selbenex.usecases.stylesessions.GetSession", StyleSessionDetailUiModule::class.java, javaClass.classLoader) as Binding<GetSession>
            closeSession = linker.requestBinding("com.selbenex.usecases.stylesessions.CloseSession", StyleSessionDetailUiModule::class.java, javaClass.classLoader) as Binding<CloseSession>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", StyleSessionDetailUiModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): StyleSessionDetailPresenter {
            // Passes the resolved values in providePresenter's parameter order; the session id
            // comes from the module itself, not from the graph.
            return module.providePresenter(bus.get(), sessionBus.get(), getSession.get(), closeSession.get(), analytics.get())
        }
    }

    companion object {
        /**
         * Only StyleSessionDetailFragment members may be injected through this module; it declares
         * no static injections and includes no other modules.
         */
        private val INJECTS: Array<String> = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionDetailFragment")
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
        private val INCLUDES: Array<Class<*>> = arrayOf()
    }

}
