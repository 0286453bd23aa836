/*
 * Registers ColoursUiModule's three provider methods with Dagger 1 under string keys, each through
 * a ProvidesBinding that requests its parameters' bindings in attach and calls the module method
 * in get. getBindings hands the module instance to all three bindings, so every provider sees the
 * same edition flag. The ElementHandler binding is keyed by ElementHandler<Renderable> and marked
 * singleton, while the presenter and view bindings are unscoped.
 */
package com.selbenex.upload.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.upload.ui.views.TagComponentView
import com.selbenex.usecases.upload.DeleteTagGarment
import com.selbenex.usecases.upload.GetColours
import com.selbenex.usecases.upload.UpdateTagColour
import com.belnero.brender.components.Renderable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A [dagger.internal.ModuleAdapter] for [dagger.Module com.selbenex.upload.injection.ColoursUiModule]
 */
public class `ColoursUiModule$$ModuleAdapter` : ModuleAdapter<ColoursUiModule> {
    companion object {
        /**
         * Declares ColoursFragment as a members-injection target of this module.
         */
        private val INJECTS: Array<String> = arrayOf(
                "members/com.selbenex.upload.ui.fragments.ColoursFragment"
        )

        /**
         * Empty: no static-field injection.
         */
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf(
        )

        /**
         * Empty: no included modules.
         */
        private val INCLUDES: Array<Class<*>> = arrayOf(
        )
    }

    /**
     * overrides=false, complete=false and library=true, the same flags as the brands adapter;
     * complete=false allows GetColours, LocalizedArrays and the other dependencies to come from
     * other modules.
     */
    public constructor() : super(ColoursUiModule::class.java, INJECTS, STATIC_INJECTIONS, (false), INCLUDES, (false), (true)) {
    }

    /**
     * Each binding keeps the module passed in, so its edition value reaches provideView.
     */
    public override fun getBindings(map: BindingsGroup, module: ColoursUiModule) {
        map.contributeProvidesBinding("com.selbenex.presenters.TagComponentPresenter", ProvidePresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.upload.ui.views.TagComponentView", ProvideViewProvidesAdapter(module))
        // This key must match the one requested in ProvideViewProvidesAdapter.attach, or the
        // view's element binding cannot be linked.
        map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.belnero.brender.components.Renderable>", ProvideElementHandlerProvidesAdapter(module))
    }

    /**
     * A [javax.inject.Provider] implementation that constructs an instance of [com.selbenex.presenters.TagComponentPresenter] on Module [com.selbenex.upload.injection.ColoursUiModule]
     */
    public class ProvidePresenterProvidesAdapter : ProvidesBinding<TagComponentPresenter> {

        private val module: ColoursUiModule

        /**
         * Assigned in attach; reading one before it is set throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var bus: Binding<Bus>
        private lateinit var getColours: Binding<GetColours>
        private lateinit var updateColour: Binding<UpdateTagColour>
        private lateinit var deleteGarment: Binding<DeleteTagGarment>
        private lateinit var localizedArrays: Binding<LocalizedArrays>

        /**
         * The false flag marks providePresenter's binding as unscoped.
         */
        public constructor(module: ColoursUiModule) : super("com.selbenex.presenters.TagComponentPresenter", (false), "com.selbenex.upload.injection.ColoursUiModule", "providePresenter") {
            this.module = module
            // Library mode keeps Dagger from reporting this binding as unused.
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        public override fun attach(linker: Linker) {
            // The Named prefix mirrors @Named("Local"); a null from any request ends attach before
            // the later fields are set.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            getColours = (linker.requestBinding("com.selbenex.usecases.upload.GetColours", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetColours>
            updateColour = (linker.requestBinding("com.selbenex.usecases.upload.UpdateTagColour", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<UpdateTagColour>
            deleteGarment = (linker.requestBinding("com.selbenex.usecases.upload.DeleteTagGarment", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<DeleteTagGarment>
            localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
        }


        /**
         * Argument order follows providePresenter's parameters; the module, not this adapter,
         * pulls knownColors out of LocalizedArrays.
         */
        public override fun get(): TagComponentPresenter {
            return module.providePresenter(bus.get(), getColours.get(), updateColour.get(), deleteGarment.get(), localizedArrays.get())
        }
    }

    /**
     * A [javax.inject.Provider] implementation that constructs an instance of [com.selbenex.upload.ui.views.TagComponentView] on Module [com.selbenex.upload.injection.ColoursUiModule]
     */
    public class ProvideViewProvidesAdapter : ProvidesBinding<TagComponentView> {

        private val module: ColoursUiModule

        /**
         * Resolves to this module's singleton handler, not the brands module's
         * ElementHandler<DiscoverResource>.
         */
        private lateinit var elements: Binding<ElementHandler<Renderable>>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var resources: Binding<Resources>

        /**
         * Unscoped: each get builds a new ColoursView, and every one wraps the same handler.
         */
        public constructor(module: ColoursUiModule) : super("com.selbenex.upload.ui.views.TagComponentView", (false), "com.selbenex.upload.injection.ColoursUiModule", "provideView") {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        public override fun attach(linker: Linker) {
            // Three requests in parameter order; all three must be assigned before get can run.
            elements = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.belnero.brender.components.Renderable>", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Renderable>>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            resources = (linker.requestBinding("android.content.res.Resources", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
        }


        /**
         * The edition flag is not passed here; provideView reads it from the module instance.
         */
        public override fun get(): TagComponentView {
            return module.provideView(elements.get(), fragmentManager.get(), resources.get())
        }
    }

    /**
     * A [javax.inject.Provider] implementation that constructs an instance of [com.selbenex.common.utils.ElementHandler<com.belnero.brender.components.Renderable>] on Module [com.selbenex.upload.injection.ColoursUiModule]
     */
    public class ProvideElementHandlerProvidesAdapter : ProvidesBinding<ElementHandler<Renderable>> {

        private val module: ColoursUiModule

        private lateinit var bus: Binding<Bus>
        private lateinit var factory: Binding<ChicRendererFactory>
        private lateinit var resources: Binding<Resources>
        private lateinit var localizedArrays: Binding<LocalizedArrays>

        public constructor(module: ColoursUiModule) : super("com.selbenex.common.utils.ElementHandler<com.belnero.brender.components.Renderable>", (true), "com.selbenex.upload.injection.ColoursUiModule", "provideElementHandler") {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        public override fun attach(linker: Linker) {
            // Four requests in parameter order; a null from any one leaves the rest unassigned.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
            resources = (linker.requestBinding("android.content.res.Resources", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", ColoursUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
        }


        /**
         * Each call to the module method rereads the resources and rebuilds the element list; the
         * singleton flag keeps the graph to one handler.
         */
        public override fun get(): ElementHandler<Renderable> {
            return module.provideElementHandler(bus.get(), factory.get(), resources.get(), localizedArrays.get())
        }
    }
}
