/*
 * Wires GarmentCreationSummaryUiModule into a Dagger 1 object graph without reflection.
 * getBindings hands the graph two bindings, one for the screen presenter and one for the screen
 * view, and both share the single module instance. When the graph links, each binding's attach
 * asks the Linker for its dependencies by string key and keeps them in nullable fields. get then
 * resolves each dependency and calls the matching module method. attach must therefore finish
 * before get runs, and the key strings must match the module's parameter types and @Named
 * qualifiers.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.GarmentCreationSummaryScreenView
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.presenters.closet.GarmentCreationSummaryScreenPresenter
import com.selbenex.tagging.usecase.IdentifyGarmentViaVision
import com.selbenex.usecases.closet.CreateGarment
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger looks this adapter up by the module's class name plus "$$ModuleAdapter".
class `GarmentCreationSummaryUiModule$$ModuleAdapter` : ModuleAdapter<GarmentCreationSummaryUiModule>(GarmentCreationSummaryUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * Builds the presenter through module.providePresenter. The false singleton flag passed to
     * super means each get call makes a new presenter rather than caching one.
     */
    public class ProvidePresenterProvidesAdapter: ProvidesBinding<GarmentCreationSummaryScreenPresenter> {
        private val module: GarmentCreationSummaryUiModule
        /**
         * Each binding field stays null until attach fills it. get dereferences them with !!, so a
         * field that is still null at that point throws NullPointerException.
         */
        private var bus: Binding<Bus>? = null
        private var identify: Binding<IdentifyGarmentViaVision>? = null
        private var createGarment: Binding<CreateGarment>? = null

        constructor(module: GarmentCreationSummaryUiModule) : super("com.selbenex.presenters.closet.GarmentCreationSummaryScreenPresenter", false, "com.selbenex.closet.injection.GarmentCreationSummaryUiModule", "providePresenter") {
            this.module = module
            // Marks the binding as a library binding, so graph validation does not report it when
            // nothing in the graph requests the presenter.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // A qualifier becomes part of the key: @Named("Local") on Bus yields
            // "@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus". When
            // requestBinding returns null, attach returns at once, leaving this field and every
            // later field unset for that pass.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>?
            identify = (linker.requestBinding("com.selbenex.tagging.usecase.IdentifyGarmentViaVision", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<IdentifyGarmentViaVision>?
            createGarment = (linker.requestBinding("com.selbenex.usecases.closet.CreateGarment", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CreateGarment>?
        }

        override fun get(): GarmentCreationSummaryScreenPresenter {
            // Arguments go in the order of providePresenter's parameters, and each dependency is
            // fetched anew from its own binding on every call.
            return module.providePresenter(bus!!.get(), identify!!.get(), createGarment!!.get())
        }

    }

    public class ProvideViewProvidesAdapter: ProvidesBinding<GarmentCreationSummaryScreenView> {
        private val module: GarmentCreationSummaryUiModule
        /**
         * Local is requested here as Postable, while the presenter asks for Local as Bus. Because
         * the type differs, these are two separate keys.
         */
        private var bus: Binding<Postable>? = null
        private var creatorBus: Binding<Bus>? = null
        private var resources: Binding<Resources>? = null
        private var localizedArrays: Binding<LocalizedArrays>? = null
        private var images: Binding<Images>? = null
        private var fragmentManager: Binding<ChicFragmentManager>? = null

        constructor(module: GarmentCreationSummaryUiModule) : super("com.selbenex.closet.ui.views.GarmentCreationSummaryScreenView", false, "com.selbenex.closet.injection.GarmentCreationSummaryUiModule", "provideView") {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Keys are requested in the order of provideView's parameters. Unqualified
            // dependencies such as Resources use the bare class name as their key.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>?
            creatorBus = (linker.requestBinding("@javax.inject.Named(value=Garment Creator)/com.selbenex.common.interfaces.Bus", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>?
            resources = (linker.requestBinding("android.content.res.Resources", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>?
            localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>?
            images = (linker.requestBinding("com.selbenex.common.utils.Images", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>?
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", GarmentCreationSummaryUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>?
        }

        override fun get(): GarmentCreationSummaryScreenView {
            return module.provideView(bus!!.get(), creatorBus!!.get(), resources!!.get(), localizedArrays!!.get(), images!!.get(), fragmentManager!!.get())
        }

    }

    companion object {
        /**
         * The members/ prefix marks a members-injection key, which lets the graph inject the
         * fields of GarmentCreationSummaryFragment using this module.
         */
        private val INJECTS: Array<String> = arrayOf("members/com.selbenex.closet.ui.fragments.GarmentCreationSummaryFragment")
        /**
         * This module has no static injections and includes no other modules, so both arrays are
         * empty.
         */
        private val STATIC_INJECTIONS: Array<Class<*>?> = arrayOfNulls<Class<*>>(0)
        private val INCLUDES: Array<Class<*>?> = arrayOfNulls<Class<*>>(0)
    }

    /**
     * Both adapters receive the same module, so the image and name passed to its constructor reach
     * the presenter and the view alike. The keys given here are plain type names and must equal
     * what injection sites ask for.
     */
    override fun getBindings(group: BindingsGroup, module: GarmentCreationSummaryUiModule): Unit {
        group.contributeProvidesBinding("com.selbenex.presenters.closet.GarmentCreationSummaryScreenPresenter", ProvidePresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.closet.ui.views.GarmentCreationSummaryScreenView", ProvideViewProvidesAdapter(module))
    }
}
