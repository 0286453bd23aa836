/*
 * Lets Dagger 1's linker resolve the provider methods of OnboardingGarmentsUiModule. Each nested
 * ProvidesBinding wraps one module instance and goes through three steps. First, getBindings
 * contributes it under a key string. Next, the linker calls attach, where the binding looks up
 * each parameter's binding by its own key string. Finally, get reads those bindings and calls the
 * matching module method. The key strings are the contract between these adapters and the rest of
 * the graph. Any change to a provider's return type, qualifier or generic arguments has to be
 * mirrored in every string that names it, both here and in getBindings.
 */
package com.selbenex.onboarding.injection

import android.content.res.Resources
import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.views.CatalogGridView
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.MultipleSelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.onboarding.ui.views.OnboardingBasicCatalogView
import com.selbenex.onboarding.ui.views.OnboardingGarmentsScreenView
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter
import com.selbenex.presenters.onboarding.OnboardingBasicCatalogPresenter
import com.selbenex.presenters.onboarding.OnboardingGarmentsScreenPresenter
import com.selbenex.responses.closet.CatalogResponse
import com.selbenex.usecases.closet.AddGarmentsOnline
import com.selbenex.usecases.closet.GetCatalogPage
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter, looked up by Dagger through its name
 */
class `OnboardingGarmentsUiModule$$ModuleAdapter` : ModuleAdapter<OnboardingGarmentsUiModule>(OnboardingGarmentsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * This is the binding for the screen presenter. Its four dependency fields stay null until
     * attach fills them, so calling get before attach throws on the first !!.
     */
    class ProvideCatalogPresenterProvidesAdapter : ProvidesBinding<OnboardingGarmentsScreenPresenter> {

        /**
         * Set once in the constructor and never reassigned. get calls its provider method.
         */
        private var module: OnboardingGarmentsUiModule? = null
        private var basePresenter: Binding<CatalogGridPresenter?>? = null
        private var refreshableCatalogPresenter: Binding<RefreshableCatalogPresenter?>? = null
        private var selectablePresenter: Binding<SelectablePresenter?>? = null
        private var basicCatalogPresenter: Binding<OnboardingBasicCatalogPresenter?>? = null

        /**
         * The ProvidesBinding super call takes the provided key, a singleton flag (false here,
         * matching the unscoped provider), the module class name and the provider method name.
         */
        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.presenters.onboarding.OnboardingGarmentsScreenPresenter", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideCatalogPresenter") {
            this.module = module
            // This marks the binding as a library binding, so Dagger 1 does not report it as
            // unused when nothing in the graph requests it.
            setLibrary(true)
        }

        /**
         * Each key is the fully qualified type name. The module class is passed as the requester,
         * and this adapter's class loader is used to load the requested type.
         */
        override fun attach(linker: Linker) {
            basePresenter = linker.requestBinding("com.selbenex.presenters.closet.CatalogGridPresenter", OnboardingGarmentsUiModule::class.java, ProvideCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<CatalogGridPresenter?>
            refreshableCatalogPresenter = linker.requestBinding("com.selbenex.presenters.closet.RefreshableCatalogPresenter", OnboardingGarmentsUiModule::class.java, ProvideCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<RefreshableCatalogPresenter?>
            selectablePresenter = linker.requestBinding("com.selbenex.presenters.SelectablePresenter", OnboardingGarmentsUiModule::class.java, ProvideCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<SelectablePresenter?>
            basicCatalogPresenter = linker.requestBinding("com.selbenex.presenters.onboarding.OnboardingBasicCatalogPresenter", OnboardingGarmentsUiModule::class.java, ProvideCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<OnboardingBasicCatalogPresenter?>
        }

        override fun get(): OnboardingGarmentsScreenPresenter {
            // Every dependency's get() is called again on each provision. The unscoped
            // sub-presenters are therefore new objects every time the screen presenter is built.
            return module!!.provideCatalogPresenter(basePresenter!!.get()!!, refreshableCatalogPresenter!!.get()!!,
                    selectablePresenter!!.get()!!, basicCatalogPresenter!!.get()!!)
        }
    }

    /**
     * This is the binding for the grid presenter, which needs the Local bus and the shared
     * Paginator.
     */
    class ProvideCatalogGridPresenterProvidesAdapter : ProvidesBinding<CatalogGridPresenter> {

        private var module: OnboardingGarmentsUiModule? = null
        private var bus: Binding<Bus?>? = null
        private var getCatalog: Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.presenters.closet.CatalogGridPresenter", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideCatalogGridPresenter") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The Named qualifier is written as the prefix @javax.inject.Named(value=Local)/ in
            // front of the type. It must match, character for character, the key under which the
            // Local Bus is contributed.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", OnboardingGarmentsUiModule::class.java, ProvideCatalogGridPresenterProvidesAdapter::class.java.classLoader) as Binding<Bus?>
            // The generic arguments are spelled out with ", " separators. The string must be
            // identical to the Paginator key registered in getBindings, or this lookup finds no
            // binding.
            getCatalog = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>", OnboardingGarmentsUiModule::class.java, ProvideCatalogGridPresenterProvidesAdapter::class.java.classLoader) as Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>?>
        }

        override fun get(): CatalogGridPresenter {
            // id is not a dependency. provideCatalogGridPresenter adds it from the module's own
            // field.
            return module!!.provideCatalogGridPresenter(bus!!.get()!!, getCatalog!!.get()!!)
        }
    }

    /**
     * This is the binding for the shared Paginator. It is the only binding in this adapter whose
     * result is meant to be reused by two presenters.
     */
    class ProvideCatalogPaginatorProvidesAdapter : ProvidesBinding<Paginator<PaginatedParams, BaseError, CatalogResponse>> {

        private var module: OnboardingGarmentsUiModule? = null
        private var getCatalog: Binding<GetCatalogPage?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>", true, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideCatalogPaginator") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // GetCatalogPage is requested without a qualifier, so it is resolved from whatever
            // binding the wider graph supplies for that type.
            getCatalog = linker.requestBinding("com.selbenex.usecases.closet.GetCatalogPage", OnboardingGarmentsUiModule::class.java, ProvideCatalogPaginatorProvidesAdapter::class.java.classLoader) as Binding<GetCatalogPage?>
        }

        override fun get(): Paginator<PaginatedParams, BaseError, CatalogResponse> {
            return module!!.provideCatalogPaginator(getCatalog!!.get()!!)
        }
    }

    /**
     * This is the binding for the refreshable presenter. It uses the same Local bus and Paginator
     * keys as the grid presenter.
     */
    class ProvideRefreshableCatalogPresenterProvidesAdapter : ProvidesBinding<RefreshableCatalogPresenter> {

        private var module: OnboardingGarmentsUiModule? = null
        private var bus: Binding<Bus?>? = null
        private var paginator: Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.presenters.closet.RefreshableCatalogPresenter", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideRefreshableCatalogPresenter") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", OnboardingGarmentsUiModule::class.java, ProvideRefreshableCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<Bus?>
            // This is the same key as the grid presenter's lookup, so both lookups land on the one
            // singleton Paginator binding.
            paginator = linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>", OnboardingGarmentsUiModule::class.java, ProvideRefreshableCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<Paginator<PaginatedParams, BaseError, CatalogResponse>?>
        }

        override fun get(): RefreshableCatalogPresenter {
            // The module method takes the Paginator's useCase itself, so this binding needs no
            // separate GetCatalogPage lookup.
            return module!!.provideRefreshableCatalogPresenter(bus!!.get()!!, paginator!!.get()!!)
        }
    }

    /**
     * This is the binding for the selectable presenter, the only presenter here that listens on
     * the Catalog Bus.
     */
    class ProvideSelectablePresenterProvidesAdapter : ProvidesBinding<SelectablePresenter> {

        private var module: OnboardingGarmentsUiModule? = null
        private var bus: Binding<Bus?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.presenters.SelectablePresenter", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideSelectablePresenter") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The Catalog qualifier is used here, unlike the Local bus of the grid and refreshable
            // presenters. Each qualified key is a separate binding, and both must be provided by
            // the graph.
            bus = linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", OnboardingGarmentsUiModule::class.java, ProvideSelectablePresenterProvidesAdapter::class.java.classLoader) as Binding<Bus?>
        }

        override fun get(): SelectablePresenter {
            return module!!.provideSelectablePresenter(bus!!.get()!!)
        }
    }

    /**
     * This binding is registered for CatalogCreationPresenter, although the module method it calls
     * is provideBasicCatalogPresenter.
     */
    class ProvideBasicCatalogPresenterProvidesAdapter : ProvidesBinding<CatalogCreationPresenter> {

        private var module: OnboardingGarmentsUiModule? = null
        private var bus: Binding<Postable?>? = null
        private var saveGarments: Binding<AddGarmentsOnline?>? = null

        /**
         * Other bindings request the provided key, CatalogCreationPresenter; the method name is
         * not what they look up.
         */
        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.presenters.closet.CatalogCreationPresenter", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideBasicCatalogPresenter") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Requested as a Postable under Catalog. This key is distinct from the Catalog Bus key
            // used by the selectable presenter.
            bus = linker.requestBinding("@javax.inject.Named(value=Catalog)/com.belnero.common.interfaces.Postable", OnboardingGarmentsUiModule::class.java, ProvideBasicCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<Postable?>
            // AddGarmentsOnline is an unqualified use case resolved from the wider graph.
            saveGarments = linker.requestBinding("com.selbenex.usecases.closet.AddGarmentsOnline", OnboardingGarmentsUiModule::class.java, ProvideBasicCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<AddGarmentsOnline?>
        }

        override fun get(): CatalogCreationPresenter {
            return module!!.provideBasicCatalogPresenter(bus!!.get()!!, saveGarments!!.get()!!)
        }
    }

    /**
     * This is the binding for the onboarding basic catalog presenter, which depends on the
     * CatalogCreationPresenter binding above.
     */
    class ProvideOnboardingBasicCatalogPresenterProvidesAdapter : ProvidesBinding<OnboardingBasicCatalogPresenter> {

        private var module: OnboardingGarmentsUiModule? = null
        private var bus: Binding<Bus?>? = null
        private var resources: Binding<Resources?>? = null
        private var basicPresenter: Binding<CatalogCreationPresenter?>? = null
        private var analytics: Binding<Analytics?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.presenters.onboarding.OnboardingBasicCatalogPresenter", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideOnboardingBasicCatalogPresenter") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", OnboardingGarmentsUiModule::class.java, ProvideOnboardingBasicCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<Bus?>
            resources = linker.requestBinding("android.content.res.Resources", OnboardingGarmentsUiModule::class.java, ProvideOnboardingBasicCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<Resources?>
            // Resolves to the CatalogCreationPresenter binding that getBindings contributes from
            // this same module, which links the two presenters.
            basicPresenter = linker.requestBinding("com.selbenex.presenters.closet.CatalogCreationPresenter", OnboardingGarmentsUiModule::class.java, ProvideOnboardingBasicCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<CatalogCreationPresenter?>
            // Analytics is requested without a qualifier here and again by the basic catalog view.
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", OnboardingGarmentsUiModule::class.java, ProvideOnboardingBasicCatalogPresenterProvidesAdapter::class.java.classLoader) as Binding<Analytics?>
        }

        override fun get(): OnboardingBasicCatalogPresenter {
            // Resources is passed through unchanged; the module method turns it into color
            // equivalencies on each call.
            return module!!.provideOnboardingBasicCatalogPresenter(bus!!.get()!!, resources!!.get()!!,
                    basicPresenter!!.get()!!, analytics!!.get()!!)
        }
    }

    /**
     * This is the binding for the multi-select view, whose only dependency is the element handler.
     */
    class ProvideSelectableViewProvidesAdapter : ProvidesBinding<MultipleSelectableView> {

        private var module: OnboardingGarmentsUiModule? = null
        private var elementHandler: Binding<ElementHandler<CatalogGarment>?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.common.ui.views.MultipleSelectableView", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideSelectableView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // This key includes its generic argument. Five bindings in this adapter request
            // exactly this string, so it must stay identical across all of them.
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", OnboardingGarmentsUiModule::class.java, ProvideSelectableViewProvidesAdapter::class.java.classLoader) as Binding<ElementHandler<CatalogGarment>?>
        }

        override fun get(): MultipleSelectableView {
            return module!!.provideSelectableView(elementHandler!!.get()!!)
        }
    }

    /**
     * This is the binding for the screen view, which is assembled from five sub-view bindings.
     */
    class ProvideCatalogViewProvidesAdapter : ProvidesBinding<OnboardingGarmentsScreenView> {

        private var module: OnboardingGarmentsUiModule? = null
        private var configurationView: Binding<CatalogPageConfigurationView?>? = null
        private var baseView: Binding<CatalogGridView?>? = null
        private var refreshableCatalogView: Binding<BaseRefreshableView?>? = null
        private var selectableView: Binding<MultipleSelectableView?>? = null
        private var basicCatalogView: Binding<OnboardingBasicCatalogView?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.onboarding.ui.views.OnboardingGarmentsScreenView", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideCatalogView") {
            this.module = module
            setLibrary(true)
        }

        /**
         * All five keys requested here are contributed by this same adapter. The screen view
         * therefore depends on this module for every sub-view, and only their leaf dependencies
         * come from elsewhere.
         */
        override fun attach(linker: Linker) {
            configurationView = linker.requestBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView", OnboardingGarmentsUiModule::class.java, ProvideCatalogViewProvidesAdapter::class.java.classLoader) as Binding<CatalogPageConfigurationView?>
            baseView = linker.requestBinding("com.selbenex.closet.ui.views.CatalogGridView", OnboardingGarmentsUiModule::class.java, ProvideCatalogViewProvidesAdapter::class.java.classLoader) as Binding<CatalogGridView?>
            refreshableCatalogView = linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", OnboardingGarmentsUiModule::class.java, ProvideCatalogViewProvidesAdapter::class.java.classLoader) as Binding<BaseRefreshableView?>
            selectableView = linker.requestBinding("com.selbenex.common.ui.views.MultipleSelectableView", OnboardingGarmentsUiModule::class.java, ProvideCatalogViewProvidesAdapter::class.java.classLoader) as Binding<MultipleSelectableView?>
            basicCatalogView = linker.requestBinding("com.selbenex.onboarding.ui.views.OnboardingBasicCatalogView", OnboardingGarmentsUiModule::class.java, ProvideCatalogViewProvidesAdapter::class.java.classLoader) as Binding<OnboardingBasicCatalogView?>
        }

        override fun get(): OnboardingGarmentsScreenView {
            // The configuration view is a singleton, so repeated provisions reuse it, while the
            // four other sub-views are rebuilt.
            return module!!.provideCatalogView(configurationView!!.get()!!, baseView!!.get()!!,
                    refreshableCatalogView!!.get()!!, selectableView!!.get()!!, basicCatalogView!!.get()!!)
        }
    }

    /**
     * This is the binding for the refreshable view, which needs the Local Bus and the element
     * handler.
     */
    class ProvideBaseRefreshableViewProvidesAdapter : ProvidesBinding<BaseRefreshableView> {

        private var module: OnboardingGarmentsUiModule? = null
        private var bus: Binding<Bus?>? = null
        private var elementHandler: Binding<ElementHandler<CatalogGarment>?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideBaseRefreshableView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // This is the same Local Bus key the grid presenter, refreshable presenter and
            // onboarding basic presenter use.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", OnboardingGarmentsUiModule::class.java, ProvideBaseRefreshableViewProvidesAdapter::class.java.classLoader) as Binding<Bus?>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", OnboardingGarmentsUiModule::class.java, ProvideBaseRefreshableViewProvidesAdapter::class.java.classLoader) as Binding<ElementHandler<CatalogGarment>?>
        }

        override fun get(): BaseRefreshableView {
            // Both arguments come from bindings resolved during attach; get does no lookups of its
            // own.
            return module!!.provideBaseRefreshableView(bus!!.get()!!, elementHandler!!.get()!!)
        }
    }

    /**
     * This is the binding for the grid view, which needs only the element handler.
     */
    class ProvideCatalogGridViewProvidesAdapter : ProvidesBinding<CatalogGridView> {

        private var module: OnboardingGarmentsUiModule? = null
        private var elementHandler: Binding<ElementHandler<CatalogGarment>?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.closet.ui.views.CatalogGridView", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideCatalogGridView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", OnboardingGarmentsUiModule::class.java, ProvideCatalogGridViewProvidesAdapter::class.java.classLoader) as Binding<ElementHandler<CatalogGarment>?>
        }

        override fun get(): CatalogGridView {
            // Unscoped, so every provision asks the element handler binding again and builds a new
            // grid view.
            return module!!.provideCatalogGridView(elementHandler!!.get()!!)
        }
    }

    /**
     * This is the binding for the basic catalog view, the only view that receives the module's
     * page and required values.
     */
    class ProvideBasicCatalogViewProvidesAdapter : ProvidesBinding<OnboardingBasicCatalogView> {

        private var module: OnboardingGarmentsUiModule? = null
        private var bus: Binding<Postable?>? = null
        private var fragmentManager: Binding<ChicFragmentManager?>? = null
        private var elementHandler: Binding<ElementHandler<CatalogGarment>?>? = null
        private var analytics: Binding<Analytics?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.onboarding.ui.views.OnboardingBasicCatalogView", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideBasicCatalogView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Requested as a Postable under Local, which is a separate key from the Local Bus used
            // by the presenters.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", OnboardingGarmentsUiModule::class.java, ProvideBasicCatalogViewProvidesAdapter::class.java.classLoader) as Binding<Postable?>
            // If the linker returns null for ChicFragmentManager, attach returns at once. bus
            // keeps the value just set, while elementHandler and analytics keep their earlier
            // values, which are null on the first attach.
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", OnboardingGarmentsUiModule::class.java, ProvideBasicCatalogViewProvidesAdapter::class.java.classLoader) ?: return) as Binding<ChicFragmentManager?>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", OnboardingGarmentsUiModule::class.java, ProvideBasicCatalogViewProvidesAdapter::class.java.classLoader) as Binding<ElementHandler<CatalogGarment>?>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", OnboardingGarmentsUiModule::class.java, ProvideBasicCatalogViewProvidesAdapter::class.java.classLoader) as Binding<Analytics?>
        }

        override fun get(): OnboardingBasicCatalogView {
            // id, page and required are not resolved here; provideBasicCatalogView adds them from
            // the module's fields.
            return module!!.provideBasicCatalogView(bus!!.get()!!, fragmentManager!!.get()!!, elementHandler!!.get()!!, analytics!!.get()!!)
        }
    }

    /**
     * This is the binding for the configuration view, the second singleton in this module. It has
     * the most dependencies of any binding here.
     */
    class ProvidesBaseViewProvidesAdapter : ProvidesBinding<CatalogPageConfigurationView> {

        private var module: OnboardingGarmentsUiModule? = null
        private var bus: Binding<Postable?>? = null
        private var resources: Binding<Resources?>? = null
        private var elementHandler: Binding<ElementHandler<CatalogGarment>?>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider?>? = null
        private var glide: Binding<RequestManager?>? = null
        private var images: Binding<Images?>? = null
        private var eventListener: Binding<PostEventListener?>? = null
        private var helperView: Binding<ErrorHelperView?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.closet.ui.views.CatalogPageConfigurationView", true, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "providesBaseView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The bus is a Postable under Local, the same key the basic catalog view requests.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", OnboardingGarmentsUiModule::class.java, ProvidesBaseViewProvidesAdapter::class.java.classLoader) as Binding<Postable?>
            resources = linker.requestBinding("android.content.res.Resources", OnboardingGarmentsUiModule::class.java, ProvidesBaseViewProvidesAdapter::class.java.classLoader) as Binding<Resources?>
            elementHandler = linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogGarment>", OnboardingGarmentsUiModule::class.java, ProvidesBaseViewProvidesAdapter::class.java.classLoader) as Binding<ElementHandler<CatalogGarment>?>
            // Three of these lookups return early on null. A null for LayoutManagerProvider
            // therefore leaves glide, images, eventListener and helperView unassigned for this
            // attach.
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", OnboardingGarmentsUiModule::class.java, ProvidesBaseViewProvidesAdapter::class.java.classLoader) ?: return) as Binding<LayoutManagerProvider?>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", OnboardingGarmentsUiModule::class.java, ProvidesBaseViewProvidesAdapter::class.java.classLoader) as Binding<RequestManager?>
            images = linker.requestBinding("com.selbenex.common.utils.Images", OnboardingGarmentsUiModule::class.java, ProvidesBaseViewProvidesAdapter::class.java.classLoader) as Binding<Images?>
            // A null for PostEventListener leaves helperView unassigned; everything before it
            // keeps the value just set.
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", OnboardingGarmentsUiModule::class.java, ProvidesBaseViewProvidesAdapter::class.java.classLoader) ?: return) as Binding<PostEventListener?>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", OnboardingGarmentsUiModule::class.java, ProvidesBaseViewProvidesAdapter::class.java.classLoader) ?: return) as Binding<ErrorHelperView?>
        }

        override fun get(): CatalogPageConfigurationView {
            // No binding is requested for ChicImagePreloader or List<Renderable>, because
            // providesBaseView builds its preloader itself from the element handler's list.
            return module!!.providesBaseView(bus!!.get()!!, resources!!.get()!!,
                    elementHandler!!.get()!!, layoutManagerProvider!!.get()!!, glide!!.get()!!,
                    images!!.get()!!, eventListener!!.get()!!, helperView!!.get()!!)
        }
    }

    /**
     * This is the binding for the image preloader. Only consumers that inject ChicImagePreloader
     * directly go through it; the configuration view does not.
     */
    class ProvideImagePreloaderProvidesAdapter : ProvidesBinding<ChicImagePreloader> {

        private var module: OnboardingGarmentsUiModule? = null
        private var resources: Binding<Resources?>? = null
        private var glide: Binding<RequestManager?>? = null
        private var images: Binding<Images?>? = null
        private var renderables: Binding<@JvmSuppressWildcards List<Renderable>?>? = null

        constructor(module: OnboardingGarmentsUiModule) : super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.onboarding.injection.OnboardingGarmentsUiModule", "provideImagePreloader") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", OnboardingGarmentsUiModule::class.java, ProvideImagePreloaderProvidesAdapter::class.java.classLoader) as Binding<Resources?>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", OnboardingGarmentsUiModule::class.java, ProvideImagePreloaderProvidesAdapter::class.java.classLoader) as Binding<RequestManager?>
            images = linker.requestBinding("com.selbenex.common.utils.Images", OnboardingGarmentsUiModule::class.java, ProvideImagePreloaderProvidesAdapter::class.java.classLoader) as Binding<Images?>
            // If no List<Renderable> binding is returned, attach returns with resources, glide and
            // images already set and renderables still unassigned.
            renderables = (linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", OnboardingGarmentsUiModule::class.java, ProvideImagePreloaderProvidesAdapter::class.java.classLoader) ?: return) as Binding<List<Renderable>?>
        }

        override fun get(): ChicImagePreloader {
            // Each provision builds a new preloader over the injected renderables list, which is
            // separate from the one inside the configuration view.
            return module!!.provideImagePreloader(resources!!.get()!!, glide!!.get()!!, images!!.get()!!, renderables!!.get()!!)
        }
    }

    /**
     * INJECTS lists the members-injection key for OnboardingGarmentsFragment as this module's
     * entry point. There are no static injections and no included modules.
     */
    companion object {
        private val INJECTS = arrayOf("members/com.selbenex.onboarding.ui.fragments.OnboardingGarmentsFragment")
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
        private val INCLUDES: Array<Class<*>> = arrayOf()
    }

    /**
     * Contributes one adapter per provider method, thirteen in all. Each is keyed by the same
     * string its constructor passes to super, so a mismatch would register a binding under a key
     * that no attach ever requests.
     */
    override fun getBindings(bindings: BindingsGroup, module: OnboardingGarmentsUiModule) {
        bindings.contributeProvidesBinding("com.selbenex.presenters.onboarding.OnboardingGarmentsScreenPresenter",
                ProvideCatalogPresenterProvidesAdapter(module))

        //Catalog
        bindings.contributeProvidesBinding("com.selbenex.presenters.closet.CatalogGridPresenter",
                ProvideCatalogGridPresenterProvidesAdapter(module))
        // This is the key that the grid presenter and refreshable presenter adapters request in
        // attach.
        bindings.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogResponse>",
                ProvideCatalogPaginatorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.presenters.closet.RefreshableCatalogPresenter",
                ProvideRefreshableCatalogPresenterProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter",
                ProvideSelectablePresenterProvidesAdapter(module))
        // Registered for CatalogCreationPresenter. The onboarding basic presenter's attach
        // requests this key.
        bindings.contributeProvidesBinding("com.selbenex.presenters.closet.CatalogCreationPresenter",
                ProvideBasicCatalogPresenterProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.presenters.onboarding.OnboardingBasicCatalogPresenter",
                ProvideOnboardingBasicCatalogPresenterProvidesAdapter(module))

        // The screen view entry. Its five sub-view keys follow, and each is contributed below.
        bindings.contributeProvidesBinding("com.selbenex.onboarding.ui.views.OnboardingGarmentsScreenView",
                ProvideCatalogViewProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.common.ui.views.MultipleSelectableView",
                ProvideSelectableViewProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView",
                ProvideBaseRefreshableViewProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.closet.ui.views.CatalogGridView",
                ProvideCatalogGridViewProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.onboarding.ui.views.OnboardingBasicCatalogView",
                ProvideBasicCatalogViewProvidesAdapter(module))
        // Registered under CatalogPageConfigurationView, the type the screen view's attach
        // requests.
        bindings.contributeProvidesBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView",
                ProvidesBaseViewProvidesAdapter(module))
        // Registered only for direct ChicImagePreloader requests; the configuration view bypasses
        // this binding.
        bindings.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader",
                ProvideImagePreloaderProvidesAdapter(module))
    }
}
