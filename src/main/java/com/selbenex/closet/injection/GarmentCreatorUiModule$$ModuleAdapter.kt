/*
 * Registers GarmentCreatorUiModule's presenter and view providers with a Dagger 1 graph.
 * getBindings gives the graph two bindings that share one module instance. During linking, each
 * binding's attach fetches its dependencies from the Linker by string key, and get later unwraps
 * them and calls the module method. Key strings must match the module parameters' types and @Named
 * qualifiers exactly, and get relies on attach having set every field.
 */
package com.selbenex.closet.injection

import com.selbenex.closet.ui.views.GarmentCreatorScreenView
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.presenters.closet.GarmentCreatorScreenPresenter
import com.selbenex.usecases.tagging.scraping.GoogleImagesScraping
import com.selbenex.usecases.tagging.scraping.PrimaryWebScraping
import com.selbenex.usecases.tagging.scraping.SecondaryWebScraping
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger looks this adapter up by the module's class name plus "$$ModuleAdapter".
class `GarmentCreatorUiModule$$ModuleAdapter` : ModuleAdapter<GarmentCreatorUiModule>(GarmentCreatorUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * Feeds the Local bus and the three scraping use cases to providePresenter. With singleton set
     * to false, every get makes a new presenter.
     */
    public class ProvidePresenterProvidesAdapter: ProvidesBinding<GarmentCreatorScreenPresenter> {
        private val module: GarmentCreatorUiModule
        /**
         * These fields hold bindings, not instances. Each is null until attach assigns it, and the
         * !! in get throws if one is still unset.
         */
        private var bus: Binding<Bus>? = null
        private var primaryParser: Binding<PrimaryWebScraping>? = null
        private var secondaryParser: Binding<SecondaryWebScraping>? = null
        private var googleParser: Binding<GoogleImagesScraping>? = null

        constructor(module: GarmentCreatorUiModule) : super("com.selbenex.presenters.closet.GarmentCreatorScreenPresenter", false, "com.selbenex.closet.injection.GarmentCreatorUiModule", "providePresenter") {
            this.module = module
            // Library bindings are exempt from the unused-binding check, so the graph does not
            // complain when nothing asks for this presenter.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // If requestBinding returns null for a key, the elvis return ends attach there, and
            // the scraping bindings after it are not requested in that pass.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>?
            primaryParser = (linker.requestBinding("com.selbenex.usecases.tagging.scraping.PrimaryWebScraping", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PrimaryWebScraping>?
            secondaryParser = (linker.requestBinding("com.selbenex.usecases.tagging.scraping.SecondaryWebScraping", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SecondaryWebScraping>?
            googleParser = (linker.requestBinding("com.selbenex.usecases.tagging.scraping.GoogleImagesScraping", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GoogleImagesScraping>?
        }

        override fun get(): GarmentCreatorScreenPresenter {
            // Argument order follows providePresenter: bus, then primary, secondary and Google
            // scraping.
            return module.providePresenter(bus!!.get(), primaryParser!!.get(), secondaryParser!!.get(), googleParser!!.get())
        }

    }

    public class ProvideViewProvidesAdapter: ProvidesBinding<GarmentCreatorScreenView> {
        private val module: GarmentCreatorUiModule
        /**
         * This uses the same Local qualifier as the presenter's bus but is typed Postable, so its
         * key ends in com.belnero.common.interfaces.Postable and resolves to a different binding.
         */
        private var bus: Binding<Postable>? = null
        private var imageBus: Binding<Bus>? = null
        private var images: Binding<Images>? = null
        private var fragmentManager: Binding<ChicFragmentManager>? = null
        private var logger: Binding<Logger>? = null

        constructor(module: GarmentCreatorUiModule) : super("com.selbenex.closet.ui.views.GarmentCreatorScreenView", false, "com.selbenex.closet.injection.GarmentCreatorUiModule", "provideView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>?
            imageBus = (linker.requestBinding("@javax.inject.Named(value=Images)/com.selbenex.common.interfaces.Bus", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>?
            images = (linker.requestBinding("com.selbenex.common.utils.Images", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>?
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>?
            logger = (linker.requestBinding("com.selbenex.common.interfaces.Logger", GarmentCreatorUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Logger>?
        }

        override fun get(): GarmentCreatorScreenView {
            // When building the view, the module adds its own url after these five values.
            return module.provideView(bus!!.get(), imageBus!!.get(), images!!.get(), fragmentManager!!.get(), logger!!.get())
        }

    }

    companion object {
        /**
         * Lets the graph inject GarmentCreatorFragment's members with this module's bindings.
         */
        private val INJECTS: Array<String> = arrayOf("members/com.selbenex.closet.ui.fragments.GarmentCreatorFragment")
        private val STATIC_INJECTIONS: Array<Class<*>?> = arrayOfNulls<Class<*>>(0)
        private val INCLUDES: Array<Class<*>?> = arrayOfNulls<Class<*>>(0)
    }

    /**
     * Both adapters share the given module instance, so the url they use is the one passed when
     * the module was constructed.
     */
    override fun getBindings(group: BindingsGroup, module: GarmentCreatorUiModule): Unit {
        group.contributeProvidesBinding("com.selbenex.presenters.closet.GarmentCreatorScreenPresenter", ProvidePresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.GarmentCreatorScreenView", ProvideViewProvidesAdapter(module))
    }
}
