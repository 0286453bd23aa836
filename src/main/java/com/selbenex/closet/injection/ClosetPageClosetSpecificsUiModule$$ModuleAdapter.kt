/*
 * Registers the three provider methods of ClosetPageClosetSpecificsUiModule with Dagger as
 * bindings keyed by type name. getBindings adds one ProvidesBinding per method. The linker calls
 * each binding's attach to resolve its dependency bindings by key, then get, which reads those
 * dependencies and calls the matching module method. The module injects only ClosetPageFragment's
 * members and includes no other modules.
 */
package com.selbenex.closet.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Garment
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.ClosetGridPresenter
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding
import kotlin.properties.Delegates

/**
 * Dagger adapter exposing the provider methods of ClosetPageClosetSpecificsUiModule as bindings.
 */
@Suppress("RedundantSetter", "CanBePrimaryConstructorProperty",
    "ClassNaming", "UNCHECKED_CAST",
    "FunctionName", "RedundantVisibilityModifier",
    "PropertyName", "MemberVisibilityCanBePrivate")
/**
 * The trailing false, false, true mark the module as not overriding, incomplete (its dependencies
 * are bound elsewhere) and a library.
 */
class `ClosetPageClosetSpecificsUiModule$$ModuleAdapter` : ModuleAdapter<ClosetPageClosetSpecificsUiModule>(ClosetPageClosetSpecificsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        /**
         * The members/ prefix requests members injection of the fragment rather than a provided
         * instance.
         */
        private val INJECTS = arrayOf("members/com.selbenex.closet.ui.fragments.ClosetPageFragment")
        private val STATIC_INJECTIONS = emptyArray<Class<*>>()
        private val INCLUDES = emptyArray<Class<*>>()
    }

    override fun newModule(): ClosetPageClosetSpecificsUiModule {
        return ClosetPageClosetSpecificsUiModule()
    }

    /**
     * Keys are fully qualified names, and the nested View type uses $, so each key must match
     * exactly the key its binding declares.
     */
    override fun getBindings(map: BindingsGroup, module: ClosetPageClosetSpecificsUiModule) {
        map.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter",
                ProvideSelectablePresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.views.SelectableView",
                ProvideSelectionViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.closet.ClosetGridPresenter\$View",
                ProvideGridViewProvidesAdapter(module))
    }

    /**
     * The constructor arguments are the key, singleton false, and the module class and method
     * names used in diagnostics.
     */
    class ProvideGridViewProvidesAdapter(private val module: ClosetPageClosetSpecificsUiModule) : ProvidesBinding<ClosetGridPresenter.View>("com.selbenex.presenters.closet.ClosetGridPresenter\$View", false, "com.selbenex.closet.injection.ClosetPageClosetSpecificsUiModule", "provideGridView") {

        /**
         * The notNull delegate throws if read before attach assigns it, so get works only after a
         * successful attach.
         */
        private var elementHandler: Binding<ElementHandler<Garment>> by Delegates.notNull()
        private var toolbarPresenter: Binding<ToolbarPresenter> by Delegates.notNull()

        init {
            // Marks the binding as library so the graph does not report it when nothing uses it.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // A null result means the key is not linked yet; returning early leaves the remaining
            // fields unset, and the linker retries attach later. The key includes the generic
            // argument, and the cast is unchecked.
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetPageClosetSpecificsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Garment>>
            toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", ClosetPageClosetSpecificsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
        }

        override fun get(): ClosetGridPresenter.View {
            // Each call reads both dependency bindings and builds a new view, since the binding is
            // not a singleton.
            return module.provideGridView(elementHandler.get(), toolbarPresenter.get())
        }

    }

    class ProvideSelectionViewProvidesAdapter(private val module: ClosetPageClosetSpecificsUiModule) : ProvidesBinding<SelectableView>("com.selbenex.common.ui.views.SelectableView", false, "com.selbenex.closet.injection.ClosetPageClosetSpecificsUiModule", "provideSelectionView") {

        private var elementHandler: Binding<ElementHandler<Garment>> by Delegates.notNull()

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Returns early on a null binding, just like the grid adapter, until the linker can
            // resolve the handler.
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetPageClosetSpecificsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Garment>>
        }

        override fun get(): SelectableView {
            return module.provideSelectionView(elementHandler.get())
        }

    }

    class ProvideSelectablePresenterProvidesAdapter(private val module: ClosetPageClosetSpecificsUiModule) : ProvidesBinding<SelectablePresenter>("com.selbenex.presenters.SelectablePresenter", false, "com.selbenex.closet.injection.ClosetPageClosetSpecificsUiModule", "provideSelectablePresenter") {

        private var bus: Binding<Bus> by Delegates.notNull()

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The key carries the Named Local qualifier, so only the Bus bound under that name
            // satisfies it.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetPageClosetSpecificsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        }

        override fun get(): SelectablePresenter {
            // Builds a new presenter on each call from the Local bus.
            return module.provideSelectablePresenter(bus.get())
        }

    }
}
