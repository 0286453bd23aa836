/*
 * Registers Dagger 1 bindings for the six provider methods of ColorSelectionUiModule, each keyed
 * by the type string, including any @Named qualifier, that requesting code looks up. For every
 * binding, the framework first calls attach, which asks the Linker for the bindings of the
 * method's parameters, and later calls get, which reads their current values and forwards them to
 * the module method. The bindings chain together: the screen view needs the configuration, action
 * and selectable views, and the configuration and selectable views both need the element handler.
 * The element handler is the one binding flagged singleton, so both views receive the same handler
 * instance within a graph.
 */
package com.selbenex.tagging.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.discover.ui.model.DiscoverCombineColor
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.tagging.ui.views.ColorSelectionActionView
import com.selbenex.tagging.ui.views.ColorSelectionConfigurationView
import com.selbenex.tagging.ui.views.ColorSelectionScreenView
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Dagger's object graph loads this adapter for ColorSelectionUiModule; the constructor passes the
 * module's metadata, and getBindings supplies the provider bindings.
 */
public class `ColorSelectionUiModule$$ModuleAdapter` : ModuleAdapter<ColorSelectionUiModule> {
    companion object {
        /**
         * Lets an object graph built with this module inject the members of
         * ColorSelectionFragment; the members/ prefix marks a field and method injection key
         * rather than a provided type.
         */
        private val INJECTS = arrayOf("members/com.selbenex.tagging.ui.fragments.ColorSelectionFragment")
        private val STATIC_INJECTIONS = arrayOfNulls<Class<*>>(0)
        private val INCLUDES = arrayOfNulls<Class<*>>(0)
    }

    /**
     * complete is false because Bus, Resources, LocalizedArrays and the other parameter types are
     * not provided here and must come from other modules; library is true, so bindings that
     * nothing in the graph uses are not reported as errors.
     */
    constructor()
    :super(ColorSelectionUiModule::class.java, INJECTS, STATIC_INJECTIONS,
                /*overrides*/ false, INCLUDES, /*complete*/false, /*library*/ true) {
    }

    /**
     * Each key string must match exactly the key that other bindings request in attach, for
     * example the ElementHandler key with its full generic argument; a mismatch leaves the
     * dependency unresolved when the graph is linked.
     */
    public override fun getBindings(group: BindingsGroup, module: ColorSelectionUiModule) {
        group.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter", ProvideScreenPresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.tagging.ui.views.ColorSelectionScreenView", ProvideScreenViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.tagging.ui.views.ColorSelectionConfigurationView", ProvideConfigurationViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.views.SelectableView", ProvideSelectableViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.tagging.ui.views.ColorSelectionActionView", ProvideActionViewProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.discover.ui.model.DiscoverCombineColor>", ProvideElementHandlerProvidesAdapter(module))
    }

    /**
     * <p>Provides the specific binding for ColorSelectionUiModule.provideElementHandler().</p>
     */
    class ProvideElementHandlerProvidesAdapter (private val module: ColorSelectionUiModule)
            : ProvidesBinding<ElementHandler<DiscoverCombineColor>>(
            "com.selbenex.common.utils.ElementHandler<com.selbenex.discover.ui.model.DiscoverCombineColor>",
                    /*singleton*/true,
                    "com.selbenex.tagging.injection.ColorSelectionUiModule",
                    "provideElementHandler") {

        /**
         * These binding handles stay null until attach runs, and get dereferences them with !!, so
         * calling get before attach throws a NullPointerException.
         */
        private var bus: Binding<Bus>? = null
        private var factory: Binding<ChicRendererFactory>? = null
        private var resources: Binding<Resources>? = null
        private var localizedArrays: Binding<LocalizedArrays>? = null

        /**
         * Marks this single binding as library as well, so it is not flagged if nothing in the
         * graph requests it.
         */
        init {
            setLibrary(true)
        }

        public override fun attach(linker: Linker) {
            // The Named(Local) qualifier is part of the key, so an unqualified Bus binding does
            // not satisfy this request.
            this.bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<Bus>)
            this.factory = linker.requestBinding(
                    "com.selbenex.common.ui.renderers.ChicRendererFactory",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<ChicRendererFactory>)
            this.resources = linker.requestBinding("android.content.res.Resources",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<Resources>)
            this.localizedArrays = linker.requestBinding(
                    "com.selbenex.common.utils.LocalizedArrays",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<LocalizedArrays>)
        }

        /**
         * Because this binding is declared singleton, the graph keeps the first result, so the
         * color list is built once and shared by every view that asks for the handler.
         */
        public override fun get(): ElementHandler<DiscoverCombineColor> {
            return module.provideElementHandler(this.bus!!.get(),
                    this.factory!!.get(),
                    this.resources!!.get(),
                    this.localizedArrays!!.get())
        }
    }

    /************************************************************************************************
     * PROVIDERS
     */

    /**
     * <p>Provides the specific binding for ColorSelectionUiModule.provideActionView().</p>
     */
    class ProvideActionViewProvidesAdapter (private val module: ColorSelectionUiModule)
            : ProvidesBinding<ColorSelectionActionView>("com.selbenex.tagging.ui.views.ColorSelectionActionView",
            /*singleton*/false,
            "com.selbenex.tagging.injection.ColorSelectionUiModule",
            "provideActionView") {

        /**
         * Typed as Postable and qualified Garment Creator, so the action view is resolved from a
         * different binding than the Local Bus that the presenter and element handler use.
         */
        private var bus: Binding<Postable>? = null
        private var localizedArrays: Binding<LocalizedArrays>? = null
        private var fragmentManager: Binding<ChicFragmentManager>? = null

        init {
            setLibrary(true)
        }

        public override fun attach(linker: Linker) {
            // Postable comes from a library package rather than the app's Bus interface, so it
            // needs its own qualified binding somewhere in the graph.
            this.bus = linker.requestBinding(
                    "@javax.inject.Named(value=Garment Creator)/com.belnero.common.interfaces.Postable",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<Postable>)
            this.localizedArrays = linker.requestBinding(
                    "com.selbenex.common.utils.LocalizedArrays",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<LocalizedArrays>)
            this.fragmentManager = linker.requestBinding(
                    "com.selbenex.common.ui.controllers.ChicFragmentManager",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<ChicFragmentManager>)
        }

        /**
         * This binding is not singleton, so each injection builds a new action view from the
         * current values of its three dependencies.
         */
        public override fun get(): ColorSelectionActionView {
            return module.provideActionView(this.bus!!.get(),
                    this.localizedArrays!!.get(),
                    this.fragmentManager!!.get())
        }
    }

    /**
     * <p>Provides the specific binding for ColorSelectionUiModule.provideSelectableView().</p>
     */
    class ProvideSelectableViewProvidesAdapter(private val module: ColorSelectionUiModule)
            : ProvidesBinding<SelectableView>("com.selbenex.common.ui.views.SelectableView",
            /*singleton*/false,
            "com.selbenex.tagging.injection.ColorSelectionUiModule",
            "provideSelectableView") {

        /**
         * Holds the same key that ProvideElementHandlerProvidesAdapter contributes, so this view
         * receives the singleton handler.
         */
        private var elementHandler: Binding<ElementHandler<DiscoverCombineColor>>? = null

        init {
            setLibrary(true)
        }

        public override fun attach(linker: Linker) {
            this.elementHandler = linker.requestBinding(
                    "com.selbenex.common.utils.ElementHandler<com.selbenex.discover.ui.model.DiscoverCombineColor>",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<ElementHandler<DiscoverCombineColor>>)
        }

        /**
         * The module returns a SingleSelectableModalView here, but the graph sees it only as a
         * SelectableView.
         */
        public override fun get(): SelectableView {
            return module.provideSelectableView(this.elementHandler!!.get())
        }
    }

    /**
     * <p>Provides the specific binding for ColorSelectionUiModule.provideConfigurationView().</p>
     */
    class ProvideConfigurationViewProvidesAdapter (private val module: ColorSelectionUiModule)
            : ProvidesBinding<ColorSelectionConfigurationView>("com.selbenex.tagging.ui.views.ColorSelectionConfigurationView",
            /*singleton*/false,
            "com.selbenex.tagging.injection.ColorSelectionUiModule",
            "provideConfigurationView") {

        /**
         * Shares the element handler key with the selectable view binding, so both views work over
         * one handler and its list.
         */
        private var resources: Binding<Resources>? = null
        private var elementHandler: Binding<ElementHandler<DiscoverCombineColor>>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null

        init {
            setLibrary(true)
        }

        public override fun attach(linker: Linker) {
            this.resources = linker.requestBinding("android.content.res.Resources",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<Resources>)
            this.elementHandler = linker.requestBinding(
                    "com.selbenex.common.utils.ElementHandler<com.selbenex.discover.ui.model.DiscoverCombineColor>",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<ElementHandler<DiscoverCombineColor>>)
            this.layoutManagerProvider = linker.requestBinding(
                    "com.selbenex.common.ui.components.LayoutManagerProvider",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<LayoutManagerProvider>)
        }

        /**
         * The call is positional, so the argument order must follow the module method's parameter
         * order.
         */
        public override fun get(): ColorSelectionConfigurationView {
            return module.provideConfigurationView(this.resources!!.get(),
                    this.elementHandler!!.get(),
                    this.layoutManagerProvider!!.get())
        }
    }

    /**
     * <p>Provides the specific binding for ColorSelectionUiModule.provideScreenView().</p>
     */
    class ProvideScreenViewProvidesAdapter (private val module: ColorSelectionUiModule)
            : ProvidesBinding<ColorSelectionScreenView>("com.selbenex.tagging.ui.views.ColorSelectionScreenView",
            /*singleton*/false,
            "com.selbenex.tagging.injection.ColorSelectionUiModule",
            "provideScreenView") {

        /**
         * Filled in attach with keys that getBindings of this same adapter contributes, so the
         * screen view is built only from views this module provides.
         */
        private var configurationView: Binding<ColorSelectionConfigurationView>? = null
        private var actionView: Binding<ColorSelectionActionView>? = null
        private var selectableView: Binding<SelectableView>? = null

        init {
            setLibrary(true)
        }

        public override fun attach(linker: Linker) {
            this.configurationView = linker.requestBinding(
                    "com.selbenex.tagging.ui.views.ColorSelectionConfigurationView",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<ColorSelectionConfigurationView>)
            this.actionView = linker.requestBinding(
                    "com.selbenex.tagging.ui.views.ColorSelectionActionView",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<ColorSelectionActionView>)
            this.selectableView = linker.requestBinding(
                    "com.selbenex.common.ui.views.SelectableView",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<SelectableView>)
        }

        /**
         * Calls get on all three view bindings in argument order; each call builds a fresh view
         * because none of them is singleton.
         */
        public override fun get(): ColorSelectionScreenView {
            return module.provideScreenView(this.configurationView!!.get(),
                    this.actionView!!.get(), this.selectableView!!.get())
        }
    }

    /**
     * <p>Provides the specific binding for ColorSelectionUiModule.provideScreenPresenter().</p>
     */
    class ProvideScreenPresenterProvidesAdapter(private val module: ColorSelectionUiModule)
            : ProvidesBinding<SelectablePresenter>("com.selbenex.presenters.SelectablePresenter",
            /*singleton*/false,
            "com.selbenex.tagging.injection.ColorSelectionUiModule",
            "provideScreenPresenter") {

        /**
         * Uses the same qualified Local Bus key as the element handler binding, so the presenter
         * and the renderer adapter receive whatever the graph binds to that key.
         */
        private var bus: Binding<Bus>? = null

        init {
            setLibrary(true)
        }

        public override fun attach(linker: Linker) {
            this.bus = linker.requestBinding(
                    "@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
                    ColorSelectionUiModule::class.java,
                    javaClass.getClassLoader()) as (Binding<Bus>)
        }

        /**
         * A new SelectablePresenter is created on every request because this binding is not
         * singleton.
         */
        public override fun get(): SelectablePresenter {
            return module.provideScreenPresenter(this.bus!!.get())
        }
    }
}
