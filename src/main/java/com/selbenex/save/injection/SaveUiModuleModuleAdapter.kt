/*
 * Registers each provider method of SaveUiModule with Dagger's runtime linker as one binding. Each
 * binding is keyed by a fully qualified type string, with a @Named qualifier prefix where the
 * method parameter has one. getBindings creates one ProvidesBinding subclass per method, and each
 * subclass holds the module instance. The linker calls attach first, which looks up dependency
 * bindings by key and stores them in nullable fields. get() then unwraps those fields and calls
 * the matching module method, so calling get before attach throws NullPointerException. Key
 * strings and argument order here must stay in step with SaveUiModule's signatures.
 */
package com.selbenex.save.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.interfaces.BasicView
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.save.ui.views.SaveConfigurationView
import com.selbenex.save.ui.views.SaveGridView
import com.selbenex.save.ui.views.SaveHeaderView
import com.selbenex.save.ui.views.SaveModuleView
import com.selbenex.save.ui.views.SaveScreenView
import com.selbenex.usecases.profile.GetUserAlbums
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter for [SaveUiModule].
 */
class `SaveUiModule$$ModuleAdapter` : ModuleAdapter<SaveUiModule>(SaveUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * SaveUiModule has no fields, so every instance returned here behaves the same.
     */
    override fun newModule(): SaveUiModule {
        return SaveUiModule()
    }

    /**
     * Registers one binding per provider method. Each key must match, character for character, the
     * string that dependants pass to requestBinding; otherwise the linker finds no binding for
     * that dependency.
     */
    override fun getBindings(group: BindingsGroup, module: SaveUiModule) {
        group.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", ProvidePostableProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.save.ui.views.SaveScreenView", ProvideViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.save.ui.views.SaveHeaderView", ProvidesHeaderViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProvideRefreshableViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.save.ui.views.SaveGridView", ProvideGridViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.save.ui.views.SaveConfigurationView", ProvideBaseViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", ProvideElementHandlerProvidesAdapter(module))
    }

    /**
     * Provides adapter for the @Provides method in module [com.selbenex.save.injection.SaveUiModule.providePostable].
     */
    class ProvidePostableProvidesAdapter(module: SaveUiModule) : ProvidesBinding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", false, "com.selbenex.save.injection.SaveUiModule", "providePostable") {
        /**
         * This is the module instance whose providePostable get() calls; it is set once in init.
         */
        private val module: SaveUiModule
        /**
         * Stays null until attach resolves it through the linker.
         */
        private var getAlbums: Binding<GetUserAlbums>? = null

        /**
         * setLibrary(true) mirrors the library flag given to ModuleAdapter, so the linker does not
         * report this binding when nothing in the graph uses it.
         */
        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * The linker must be non-null here. SaveUiModule::class.java is passed as the class that
         * requires the binding. The cast is unchecked because requestBinding returns a binding
         * with no type argument.
         */
        override fun attach(linker: Linker?) {
            getAlbums = linker!!.requestBinding("com.selbenex.usecases.profile.GetUserAlbums", SaveUiModule::class.java, javaClass.classLoader) as Binding<GetUserAlbums>
        }

        /**
         * This method caches nothing itself; each call hands the resolved use case to
         * providePostable, which returns a new Paginator.
         */
        override fun get(): Paginator<PaginatedParams, AlbumsError, AlbumsResponse> {
            return module.providePostable(getAlbums!!.get())
        }
    }

    /**
     * Provides adapter for the @Provides method in module [com.selbenex.save.injection.SaveUiModule.provideView].
     */
    class ProvideViewProvidesAdapter(module: SaveUiModule) : ProvidesBinding<SaveScreenView>("com.selbenex.save.ui.views.SaveScreenView", false, "com.selbenex.save.injection.SaveUiModule", "provideView") {
        private val module: SaveUiModule
        private var configurationView: Binding<SaveConfigurationView>? = null
        private var baseView: Binding<SaveGridView>? = null
        private var headerView: Binding<SaveHeaderView>? = null
        private var saveModule: Binding<SaveModuleView>? = null
        private var concreteHeader: Binding<BasicView>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * Looks up the five parts of the screen. The BasicView key has no qualifier, so an
         * unqualified BasicView binding in the graph satisfies it.
         */
        override fun attach(linker: Linker?) {
            configurationView = linker!!.requestBinding("com.selbenex.save.ui.views.SaveConfigurationView", SaveUiModule::class.java, javaClass.classLoader) as Binding<SaveConfigurationView>
            baseView = linker.requestBinding("com.selbenex.save.ui.views.SaveGridView", SaveUiModule::class.java, javaClass.classLoader) as Binding<SaveGridView>
            headerView = linker.requestBinding("com.selbenex.save.ui.views.SaveHeaderView", SaveUiModule::class.java, javaClass.classLoader) as Binding<SaveHeaderView>
            saveModule = linker.requestBinding("com.selbenex.save.ui.views.SaveModuleView", SaveUiModule::class.java, javaClass.classLoader) as Binding<SaveModuleView>
            concreteHeader = linker.requestBinding("com.selbenex.common.ui.interfaces.BasicView", SaveUiModule::class.java, javaClass.classLoader) as Binding<BasicView>
        }

        /**
         * Passes arguments in provideView's parameter order; the swap of concreteHeader and
         * saveModule happens inside the module method.
         */
        override fun get(): SaveScreenView {
            return module.provideView(configurationView!!.get(), baseView!!.get(), headerView!!.get(), saveModule!!.get(), concreteHeader!!.get())
        }
    }

    /**
     * Provides adapter for the @Provides method in module [com.selbenex.save.injection.SaveUiModule.providesHeaderView].
     */
    class ProvidesHeaderViewProvidesAdapter(module: SaveUiModule) : ProvidesBinding<SaveHeaderView>("com.selbenex.save.ui.views.SaveHeaderView", false, "com.selbenex.save.injection.SaveUiModule", "providesHeaderView") {
        private val module: SaveUiModule
        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * The Named("Local") qualifier sits before the slash in the bus key, so only a Postable
         * bound with that qualifier satisfies it. The Resources key is unqualified.
         */
        override fun attach(linker: Linker?) {
            bus = linker!!.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", SaveUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources", SaveUiModule::class.java, javaClass.classLoader) as Binding<Resources>
        }

        /**
         * Builds a new SaveHeaderView on every call from the Local bus and the resources.
         */
        override fun get(): SaveHeaderView {
            return module.providesHeaderView(bus!!.get(), resources!!.get())
        }
    }

    /**
     * Provides adapter for the @Provides method in module [com.selbenex.save.injection.SaveUiModule.provideRefreshableView].
     */
    class ProvideRefreshableViewProvidesAdapter(module: SaveUiModule) : ProvidesBinding<BaseRefreshableView>("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.save.injection.SaveUiModule", "provideRefreshableView") {
        private val module: SaveUiModule
        private var bus: Binding<Postable>? = null
        private var elementHandler: Binding<ElementHandler<Album>>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * The handler key includes the type argument and matches the key under which
         * ProvideElementHandlerProvidesAdapter is registered, so this receives the singleton
         * handler.
         */
        override fun attach(linker: Linker?) {
            bus = linker!!.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", SaveUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", SaveUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Album>>
        }

        /**
         * Wraps the shared handler and the Local bus in a new BaseRefreshableView.
         */
        override fun get(): BaseRefreshableView {
            return module.provideRefreshableView(bus!!.get(), elementHandler!!.get())
        }
    }

    /**
     * Provides adapter for the @Provides method in module [com.selbenex.save.injection.SaveUiModule.provideGridView].
     */
    class ProvideGridViewProvidesAdapter(module: SaveUiModule) : ProvidesBinding<SaveGridView>("com.selbenex.save.ui.views.SaveGridView", false, "com.selbenex.save.injection.SaveUiModule", "provideGridView") {
        private val module: SaveUiModule
        private var bus: Binding<Postable>? = null
        private var elementHandler: Binding<ElementHandler<Album>>? = null
        private var helperView: Binding<ErrorHelperView>? = null
        private var resources: Binding<Resources>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * Requests the same singleton handler as the refreshable and configuration views, so the
         * grid view shares that handler with them.
         */
        override fun attach(linker: Linker?) {
            bus = linker!!.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", SaveUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", SaveUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Album>>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", SaveUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            resources = linker.requestBinding("android.content.res.Resources", SaveUiModule::class.java, javaClass.classLoader) as Binding<Resources>
        }

        /**
         * Each !! assumes attach has already set the field. If it has not, the call throws
         * NullPointerException before the module method runs.
         */
        override fun get(): SaveGridView {
            return module.provideGridView(bus!!.get(), elementHandler!!.get(), helperView!!.get(), resources!!.get())
        }
    }

    /**
     * Provides adapter for the @Provides method in module [com.selbenex.save.injection.SaveUiModule.provideBaseView].
     */
    class ProvideBaseViewProvidesAdapter(module: SaveUiModule) : ProvidesBinding<SaveConfigurationView>("com.selbenex.save.ui.views.SaveConfigurationView", false, "com.selbenex.save.injection.SaveUiModule", "provideBaseView") {
        private val module: SaveUiModule
        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var elementHandler: Binding<ElementHandler<Album>>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        private var eventListener: Binding<PostEventListener>? = null
        private var helperView: Binding<ErrorHelperView>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * Requests eight dependencies in the same order as provideBaseView's parameters.
         * ChicImagePreloader is not requested here, because the module method builds its own
         * preloader from the handler's list.
         */
        override fun attach(linker: Linker?) {
            bus = linker!!.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", SaveUiModule::class.java, javaClass.classLoader) as Binding<Postable>
            resources = linker.requestBinding("android.content.res.Resources", SaveUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", SaveUiModule::class.java, javaClass.classLoader) as Binding<ElementHandler<Album>>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", SaveUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", SaveUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", SaveUiModule::class.java, javaClass.classLoader) as Binding<Images>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", SaveUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", SaveUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        /**
         * Each call runs provideBaseView again. That means setBus is called again on the injected
         * PostEventListener and a new preloader is built.
         */
        override fun get(): SaveConfigurationView {
            return module.provideBaseView(bus!!.get(), resources!!.get(), elementHandler!!.get(), layoutManagerProvider!!.get(), glide!!.get(), images!!.get(), eventListener!!.get(), helperView!!.get())
        }
    }

    /**
     * Provides adapter for the @Provides method in module [com.selbenex.save.injection.SaveUiModule.provideImagePreloader].
     */
    class ProvideImagePreloaderProvidesAdapter(module: SaveUiModule) : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.save.injection.SaveUiModule", "provideImagePreloader") {
        private val module: SaveUiModule
        private var resources: Binding<Resources>? = null
        private var glide: Binding<RequestManager>? = null
        private var images: Binding<Images>? = null
        private var renderables: Binding<List<Renderable>>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * The list key is java.util.List<com.belnero.brender.components.Renderable>, which matches
         * the wildcard-free parameter of provideImagePreloader. This module contributes no binding
         * under that key.
         */
        override fun attach(linker: Linker?) {
            resources = linker!!.requestBinding("android.content.res.Resources", SaveUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", SaveUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            images = linker.requestBinding("com.selbenex.common.utils.Images", SaveUiModule::class.java, javaClass.classLoader) as Binding<Images>
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", SaveUiModule::class.java, javaClass.classLoader) ?: return) as Binding<List<Renderable>>
        }

        /**
         * Returns a new preloader on every call, separate from the one provideBaseView builds for
         * the configuration view.
         */
        override fun get(): ChicImagePreloader {
            return module.provideImagePreloader(resources!!.get(), glide!!.get(), images!!.get(), renderables!!.get())
        }
    }

    /**
     * Provides adapter for the @Provides method in module [com.selbenex.save.injection.SaveUiModule.provideElementHandler].
     */
    class ProvideElementHandlerProvidesAdapter(module: SaveUiModule) : ProvidesBinding<ElementHandler<Album>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", true, "com.selbenex.save.injection.SaveUiModule", "provideElementHandler") {
        private val module: SaveUiModule
        private var bus: Binding<Bus>? = null
        private var factory: Binding<ChicRendererFactory>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * The bus here is keyed as the Local-qualified com.selbenex.common.interfaces.Bus rather
         * than Postable. A Local Postable binding therefore does not satisfy it; a Local Bus
         * binding is needed.
         */
        override fun attach(linker: Linker?) {
            bus = linker!!.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", SaveUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", SaveUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
        }

        /**
         * provideElementHandler seeds the 8 placeholder albums. With the singleton flag set, that
         * seeding happens once per graph, not once per request.
         */
        override fun get(): ElementHandler<Album> {
            return module.provideElementHandler(bus!!.get(), factory!!.get())
        }
    }

    /**
     * These empty arrays tell ModuleAdapter that the module declares no entry-point injections, no
     * static injections and no included modules. The complete flag is false, so the module may
     * rely on bindings it does not provide itself, such as Resources and the Local bus.
     */
    companion object {
        private val INJECTS: Array<String> = arrayOf(

        )
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf<Class<*>>(

        )
        private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>(

        )
    }
}
