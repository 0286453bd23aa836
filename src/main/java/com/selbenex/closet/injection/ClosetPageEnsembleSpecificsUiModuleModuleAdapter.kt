/*
 * Registers the ensemble UI module's three provider methods with a Dagger 1 object graph.
 * getBindings adds one ProvidesBinding per method under its type key. The linker calls each
 * binding's attach to look up its dependency, and only after that may get call the matching module
 * method with the resolved value. A missing dependency leaves the lateinit field unset, so a later
 * get would throw.
 */
package com.selbenex.closet.injection

import com.selbenex.common.interfaces.Bus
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

/**
 * Hands the base adapter the module class, the members-injection targets, empty static-injection
 * and include arrays, and three boolean flags.
 */
class `ClosetPageEnsembleSpecificsUiModule$$ModuleAdapter` : ModuleAdapter<ClosetPageEnsembleSpecificsUiModule>(ClosetPageEnsembleSpecificsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    override fun newModule(): ClosetPageEnsembleSpecificsUiModule {
        return ClosetPageEnsembleSpecificsUiModule()
    }

    override fun getBindings(group: BindingsGroup,
                             module: ClosetPageEnsembleSpecificsUiModule) {
        group.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter",
                ProvideSelectablePresenterProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.common.ui.views.SelectableView",
                ProvideSelectionViewProvidesAdapter(module))
        // The nested View interface is keyed by its binary name with a dollar sign, escaped so
        // Kotlin does not read it as a template; the key must match exactly what requesters ask
        // for.
        group.contributeProvidesBinding("com.selbenex.presenters.closet.ClosetGridPresenter\$View",
                ProvideGridViewProvidesAdapter(module))
    }

    private companion object {
        /**
         * The members/ prefix marks ClosetPageFragment as a type whose fields are injected from
         * this module's graph.
         */
        private val INJECTS = arrayOf<String>("members/com.selbenex.closet.ui.fragments.ClosetPageFragment")
        private val STATIC_INJECTIONS = arrayOfNulls<Class<*>>(0)
        private val INCLUDES = arrayOfNulls<Class<*>>(0)
    }

    class ProvideSelectablePresenterProvidesAdapter(private val module: ClosetPageEnsembleSpecificsUiModule) : ProvidesBinding<SelectablePresenter>("com.selbenex.presenters.SelectablePresenter", false, "com.selbenex.closet.injection.ClosetPageEnsembleSpecificsUiModule", "provideSelectablePresenter") {

        private lateinit var bus: Binding<Bus>

        init {
            // Each of the three adapters flags its binding as a library binding in its init block.
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // The Named qualifier is part of the key string, so only the bus bound as Ensembles
            // links; a null result returns early and leaves bus uninitialised.
            bus = (linker.requestBinding("@javax.inject.Named(value=Ensembles)/com.selbenex.common.interfaces.Bus", ClosetPageEnsembleSpecificsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        }

        override fun get(): SelectablePresenter {
            // The bus is resolved on every call and passed to the module, which constructs a new
            // presenter each time.
            return module.provideSelectablePresenter(bus.get())
        }
    }

    class ProvideSelectionViewProvidesAdapter(private val module: ClosetPageEnsembleSpecificsUiModule) : ProvidesBinding<SelectableView>("com.selbenex.common.ui.views.SelectableView", false, "com.selbenex.closet.injection.ClosetPageEnsembleSpecificsUiModule", "provideSelectionView") {

        private lateinit var elementHandler: Binding<ElementHandler<Garment>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // The generic type argument is spelled into the key, and the grid view adapter
            // requests the same key, so both views draw on one element handler binding.
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetPageEnsembleSpecificsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Garment>>
        }

        override fun get(): SelectableView {
            return module.provideSelectionView(elementHandler.get())
        }
    }

    class ProvideGridViewProvidesAdapter(private val module: ClosetPageEnsembleSpecificsUiModule) : ProvidesBinding<ClosetGridPresenter.View>("com.selbenex.presenters.closet.ClosetGridPresenter\$View", false, "com.selbenex.closet.injection.ClosetPageEnsembleSpecificsUiModule", "provideGridView") {

        private lateinit var elementHandler: Binding<ElementHandler<Garment>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetPageEnsembleSpecificsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Garment>>
        }

        override fun get(): ClosetGridPresenter.View {
            return module.provideGridView(elementHandler.get())
        }
    }
}
