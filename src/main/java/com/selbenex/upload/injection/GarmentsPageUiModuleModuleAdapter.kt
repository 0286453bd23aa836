/*
 * Registers the three providers of GarmentsPageUiModule with Dagger 1's object graph under string
 * keys. getBindings contributes one binding per provider method. Each binding's attach asks the
 * Linker for its dependencies by key and stores them, and its get later resolves those
 * dependencies and calls the matching module method. attach must fill every lateinit field before
 * get runs. The element-handler key is both contributed here and requested by the view binding,
 * which is how the view receives that handler.
 */
package com.selbenex.upload.injection

import android.content.res.Resources
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.model.GarmentType
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.upload.ui.views.TagComponentView
import com.selbenex.usecases.upload.DeleteTagBrand
import com.selbenex.usecases.upload.GetGarments
import com.selbenex.usecases.upload.UpdateTagGarment
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * The ModuleAdapter arguments say the module lists GarmentPageFragment for members injection. It
 * has no static injections, overrides nothing and includes no modules. It is not complete, so its
 * dependencies come from other modules in the graph, and it is a library module.
 */
class `GarmentsPageUiModule$$ModuleAdapter`() : ModuleAdapter<GarmentsPageUiModule>(com.selbenex.upload.injection.GarmentsPageUiModule::class.java, `GarmentsPageUiModule$$ModuleAdapter`.Companion.INJECTS, `GarmentsPageUiModule$$ModuleAdapter`.Companion.STATIC_INJECTIONS, false, `GarmentsPageUiModule$$ModuleAdapter`.Companion.INCLUDES, false, true) {
    /**
     * Keys are fully qualified type names, with generic arguments spelled out for ElementHandler.
     * They must match the keys used by requesters exactly, or the binding is not found.
     */
    override fun getBindings(binder: BindingsGroup, module: GarmentsPageUiModule): Unit {
        binder.contributeProvidesBinding("com.selbenex.presenters.TagComponentPresenter", ProvidesPresenterProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.upload.ui.views.TagComponentView", ProvidesViewProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.GarmentType>", ProvideElementHandlerProvidesAdapter(module))
    }

    companion object {
        /**
         * The "members/" prefix marks a members-injection key: Dagger fills GarmentPageFragment's
         * injectable fields rather than constructing it.
         */
        private val INJECTS: Array<String> = arrayOf("members/com.selbenex.upload.ui.fragments.GarmentPageFragment")

        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()

        private val INCLUDES: Array<Class<*>> = arrayOf()
    }

    /**
     * The false argument leaves this binding unscoped, so each get builds a new presenter. The
     * last two arguments name the module class and the provider method.
     */
    class ProvidesPresenterProvidesAdapter(private val module: GarmentsPageUiModule) : ProvidesBinding<TagComponentPresenter>("com.selbenex.presenters.TagComponentPresenter", false, "com.selbenex.upload.injection.GarmentsPageUiModule", "providesPresenter") {
        private lateinit var bus: Binding<Bus>
        private lateinit var retrieveElements: Binding<GetGarments>
        private lateinit var updateTag: Binding<UpdateTagGarment>
        private lateinit var deleteBrand: Binding<DeleteTagBrand>
        private lateinit var localizedArrays: Binding<LocalizedArrays>

        init {
            // Marks the binding as part of a library module, so Dagger does not report it as
            // unused.
            setLibrary(true)
        }

        override fun attach(linker: Linker): Unit {
            // The Named("Local") qualifier becomes a key prefix. A null from requestBinding means
            // the dependency is not linked yet, and the early return leaves this field and all
            // later ones unset.
            this.bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            this.retrieveElements = (linker.requestBinding("com.selbenex.usecases.upload.GetGarments", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetGarments>
            this.updateTag = (linker.requestBinding("com.selbenex.usecases.upload.UpdateTagGarment", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<UpdateTagGarment>
            this.deleteBrand = (linker.requestBinding("com.selbenex.usecases.upload.DeleteTagBrand", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<DeleteTagBrand>
            this.localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
        }

        /**
         * Resolves each dependency through its own binding, so scoping is decided there, then
         * delegates to the module method in its declared parameter order.
         */
        override fun get(): TagComponentPresenter {
            return module.providesPresenter(bus.get(), retrieveElements.get(), updateTag.get(), deleteBrand.get(), localizedArrays.get())
        }

    }

    class ProvidesViewProvidesAdapter(private val module: GarmentsPageUiModule) : ProvidesBinding<TagComponentView>("com.selbenex.upload.ui.views.TagComponentView", false, "com.selbenex.upload.injection.GarmentsPageUiModule", "providesView") {
        private lateinit var resources: Binding<Resources>
        private lateinit var layoutManager: Binding<LayoutManagerProvider>
        private lateinit var elements: Binding<ElementHandler<GarmentType>>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker): Unit {
            this.resources = (linker.requestBinding("android.content.res.Resources", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            this.layoutManager = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            // Requests the same key the ElementHandler binding is contributed under, so the view
            // receives that singleton instance.
            this.elements = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.GarmentType>", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<GarmentType>>
            this.fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        }

        override fun get(): TagComponentView {
            return module.providesView(resources.get(), layoutManager.get(), elements.get(), fragmentManager.get())
        }

    }

    class ProvideElementHandlerProvidesAdapter(private val module: GarmentsPageUiModule) : ProvidesBinding<ElementHandler<GarmentType>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.GarmentType>", true, "com.selbenex.upload.injection.GarmentsPageUiModule", "provideElementHandler") {
        private lateinit var bus: Binding<Bus>
        private lateinit var resources: Binding<Resources>
        private lateinit var factory: Binding<ChicRendererFactory>
        private lateinit var localizedArrays: Binding<LocalizedArrays>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker): Unit {
            this.bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            this.resources = (linker.requestBinding("android.content.res.Resources", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            this.factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
            this.localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", GarmentsPageUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
        }

        override fun get(): ElementHandler<GarmentType> {
            return module.provideElementHandler(bus.get(), resources.get(), factory.get(), localizedArrays.get())
        }

    }
}
