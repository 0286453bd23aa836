/*
 * Registers BrandsUiModule's three provider methods with Dagger 1 under string keys. getBindings
 * contributes one ProvidesBinding per method. When the graph links, each binding's attach asks the
 * Linker for the bindings of that method's parameters, and get later resolves them and calls the
 * module method. attach must therefore complete before get runs, and every key string, including
 * the Named qualifier prefix, must match the key that the parameter's provider registers.
 */
package com.selbenex.upload.injection

import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.model.DiscoverResource
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.ResArrays
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.upload.ui.views.TagComponentView
import com.selbenex.usecases.upload.DeleteTag
import com.selbenex.usecases.upload.GetBrands
import com.selbenex.usecases.upload.UpdateTagBrand
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A [dagger.internal.ModuleAdapter] for [dagger.Module com.selbenex.upload.injection.BrandsUiModule]
 */
public class `BrandsUiModule$$ModuleAdapter` : ModuleAdapter<BrandsUiModule> {
    companion object {
        /**
         * Members-injection key for BrandsFragment: the "members/" prefix declares the fragment as
         * a type whose fields this module may inject.
         */
        private val INJECTS: Array<String> = arrayOf(
                "members/com.selbenex.upload.ui.fragments.BrandsFragment"
        )

        /**
         * Empty: the module requests no static-field injection.
         */
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf(
        )

        /**
         * Empty: the module includes no other modules.
         */
        private val INCLUDES: Array<Class<*>> = arrayOf(
        )
    }

    /**
     * The flags after the arrays are overrides=false, complete=false and library=true, in the
     * order of Dagger 1's ModuleAdapter constructor; complete=false lets the module depend on
     * bindings such as GetBrands and Resources that other modules supply.
     */
    public constructor() : super(BrandsUiModule::class.java, INJECTS, STATIC_INJECTIONS, (false), INCLUDES, (false), (true)) {
    }

    /**
     * Every binding made here keeps the module instance passed in, so all three providers call
     * methods on one module object.
     */
    public override fun getBindings(map: BindingsGroup, module: BrandsUiModule) {
        // The Colours adapter contributes this same presenter key and the view key on the next
        // line.
        map.contributeProvidesBinding("com.selbenex.presenters.TagComponentPresenter", ProvideTagComponentPresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.upload.ui.views.TagComponentView", ProvideTagComponentViewProvidesAdapter(module))
        // The key spells out the generic argument, so ElementHandler<DiscoverResource> here and
        // ElementHandler<Renderable> in the colours module are separate bindings.
        map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.common.ui.model.DiscoverResource>", ProvideElementHandlerProvidesAdapter(module))
    }

    /**
     * Supplies a module instance through BrandsUiModule's no-argument constructor.
     */
    public override fun newModule(): BrandsUiModule {
        return BrandsUiModule()
    }

    /**
     * A [javax.inject.Provider] implementation that constructs an instance of [com.selbenex.presenters.TagComponentPresenter] on Module [com.selbenex.upload.injection.BrandsUiModule]
     */
    public class ProvideTagComponentPresenterProvidesAdapter : ProvidesBinding<TagComponentPresenter> {

        /**
         * The module whose provideTagComponentPresenter get delegates to.
         */
        private val module: BrandsUiModule

        /**
         * Assigned in attach; reading any of these lateinit fields before attach has set it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var bus: Binding<Bus>
        private lateinit var retrieveElements: Binding<GetBrands>
        private lateinit var updateTag: Binding<UpdateTagBrand>
        private lateinit var deleteTag: Binding<DeleteTag>

        public constructor(module: BrandsUiModule) : super("com.selbenex.presenters.TagComponentPresenter", (false), "com.selbenex.upload.injection.BrandsUiModule", "provideTagComponentPresenter") {
            this.module = module
            // Library mode, matching the adapter's library flag, keeps Dagger from reporting this
            // binding as unused.
            setLibrary(true)
        }

        /**
         * The casts are unchecked because requestBinding does not return a Binding of the
         * requested type.
         */
        @Suppress("UNCHECKED_CAST")
        public override fun attach(linker: Linker) {
            // If the linker returns null for any key, attach returns at once and the later fields
            // stay unassigned, so all four requests must succeed in one attach call before get is
            // used. The "@javax.inject.Named(value=Local)/" prefix encodes the @Named("Local")
            // qualifier.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            retrieveElements = (linker.requestBinding("com.selbenex.usecases.upload.GetBrands", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetBrands>
            updateTag = (linker.requestBinding("com.selbenex.usecases.upload.UpdateTagBrand", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<UpdateTagBrand>
            deleteTag = (linker.requestBinding("com.selbenex.usecases.upload.DeleteTag", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<DeleteTag>
        }


        /**
         * Each parameter binding is resolved at call time, and the results are passed in the order
         * provideTagComponentPresenter declares its parameters.
         */
        public override fun get(): TagComponentPresenter {
            return module.provideTagComponentPresenter(bus.get(), retrieveElements.get(), updateTag.get(), deleteTag.get())
        }
    }

    /**
     * A [javax.inject.Provider] implementation that constructs an instance of [com.selbenex.upload.ui.views.TagComponentView] on Module [com.selbenex.upload.injection.BrandsUiModule]
     */
    public class ProvideTagComponentViewProvidesAdapter : ProvidesBinding<TagComponentView> {

        private val module: BrandsUiModule

        /**
         * Resolves to the singleton ElementHandler binding contributed by this same module.
         */
        private lateinit var elements: Binding<ElementHandler<DiscoverResource>>
        private lateinit var postable: Binding<Postable>
        private lateinit var resources: Binding<Resources>
        private lateinit var display: Binding<Display>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var inputMethodManager: Binding<InputMethodManager>
        private lateinit var helperView: Binding<ErrorHelperView>

        /**
         * Unscoped: each get builds a new BrandsView.
         */
        public constructor(module: BrandsUiModule) : super("com.selbenex.upload.ui.views.TagComponentView", (false), "com.selbenex.upload.injection.BrandsUiModule", "provideTagComponentView") {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        public override fun attach(linker: Linker) {
            // Seven requests in parameter order; like the bus keys, the Postable key carries the
            // Local qualifier, and a null stops attach before the later fields are set.
            elements = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.common.ui.model.DiscoverResource>", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<DiscoverResource>>
            postable = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            resources = (linker.requestBinding("android.content.res.Resources", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            display = (linker.requestBinding("com.selbenex.common.utils.Display", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            inputMethodManager = (linker.requestBinding("android.view.inputmethod.InputMethodManager", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<InputMethodManager>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }


        /**
         * Argument order must follow provideTagComponentView's parameter list.
         */
        public override fun get(): TagComponentView {
            return module.provideTagComponentView(elements.get(), postable.get(), resources.get(), display.get(), fragmentManager.get(), inputMethodManager.get(), helperView.get())
        }
    }

    /**
     * A [javax.inject.Provider] implementation that constructs an instance of [com.selbenex.common.utils.ElementHandler<com.selbenex.common.ui.model.DiscoverResource>] on Module [com.selbenex.upload.injection.BrandsUiModule]
     */
    public class ProvideElementHandlerProvidesAdapter : ProvidesBinding<ElementHandler<DiscoverResource>> {

        private val module: BrandsUiModule

        private lateinit var bus: Binding<Bus>
        private lateinit var factory: Binding<ChicRendererFactory>
        private lateinit var resArrays: Binding<ResArrays>

        public constructor(module: BrandsUiModule) : super("com.selbenex.common.utils.ElementHandler<com.selbenex.common.ui.model.DiscoverResource>", (true), "com.selbenex.upload.injection.BrandsUiModule", "provideElementHandler") {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        public override fun attach(linker: Linker) {
            // Uses the same Local-qualified bus key as the presenter binding, so both resolve to
            // one Bus binding.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
            resArrays = (linker.requestBinding("com.selbenex.common.utils.ResArrays", BrandsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ResArrays>
        }


        /**
         * Each call to the module method would build a fresh list and adapter; the singleton flag
         * is what limits this to one handler.
         */
        public override fun get(): ElementHandler<DiscoverResource> {
            return module.provideElementHandler(bus.get(), factory.get(), resArrays.get())
        }
    }
}
