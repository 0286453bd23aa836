/*
 * Registers one binding per provider method of EnsembleEditUiModule, so the dependency graph can
 * build the edit screen's presenters and views by string key. getBindings hands six adapters, each
 * holding the module instance, to the bindings group. The linker then calls attach on each adapter
 * to resolve its dependencies by key. Only after that may get run; it pulls each dependency's
 * value and forwards it to the matching module method. The adapters share no state except the
 * module, and the screen presenter and screen view adapters depend on bindings registered here, so
 * one request fans out through several adapters.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.ensembles.ui.views.EnsembleEditButtonView
import com.selbenex.ensembles.ui.views.EnsembleEditLoadView
import com.selbenex.ensembles.ui.views.EnsembleEditMenuView
import com.selbenex.ensembles.ui.views.EnsembleEditScreenView
import com.selbenex.errors.DeleteError
import com.selbenex.presenters.ensembles.EnsembleEditEditionPresenter
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter
import com.selbenex.presenters.ensembles.EnsembleEditSchedulePresenter
import com.selbenex.presenters.ensembles.EnsembleEditScreenPresenter
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.ensembles.EditEnsemble
import com.selbenex.usecases.ensembles.ScheduleEnsemble
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manager of modules and provides adapters for "com.selbenex.ensembles.injection.EnsembleEditUiModule".
 */
class `EnsembleEditUiModule$$ModuleAdapter` : ModuleAdapter<EnsembleEditUiModule>(EnsembleEditUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * Provides dependencies for "com.selbenex.ensembles.injection.EnsembleEditUiModule".
     */
    override fun getBindings(bindingsGroup: BindingsGroup, module: EnsembleEditUiModule) {
        // Each key must match, character for character, the key that the other adapters pass to
        // requestBinding; a mismatch leaves requests for that key unmatched by the adapter
        // registered here.
        bindingsGroup.contributeProvidesBinding("com.selbenex.presenters.ensembles.EnsembleEditScreenPresenter", ProvidePresenterProvidesAdapter(module))
        bindingsGroup.contributeProvidesBinding("com.selbenex.presenters.ensembles.EnsembleEditEditionPresenter", ProvideEditionPresenterProvidesAdapter(module))
        bindingsGroup.contributeProvidesBinding("com.selbenex.presenters.ensembles.EnsembleEditSchedulePresenter", ProvideSchedulePresenterProvidesAdapter(module))
        bindingsGroup.contributeProvidesBinding("com.selbenex.ensembles.ui.views.EnsembleEditScreenView", ProvideViewProvidesAdapter(module))
        bindingsGroup.contributeProvidesBinding("com.selbenex.ensembles.ui.views.EnsembleEditButtonView", ProvideButtonViewProvidesAdapter(module))
        bindingsGroup.contributeProvidesBinding("com.selbenex.ensembles.ui.views.EnsembleEditMenuView", ProvideEnsembleMenuViewProvidesAdapter(module))
    }


    /**
     * Exposes providePresenter under the screen presenter key. The false argument marks the
     * binding as not singleton, so every get() calls the module method again and yields a new
     * presenter.
     */
    class ProvidePresenterProvidesAdapter(private val module: EnsembleEditUiModule) : ProvidesBinding<EnsembleEditScreenPresenter>("com.selbenex.presenters.ensembles.EnsembleEditScreenPresenter", false, "com.selbenex.ensembles.injection.EnsembleEditUiModule", "providePresenter") {

        init {
            // Marks the binding as library, in line with library = true on the module, so it is
            // not reported when nothing in the graph asks for it.
            setLibrary(true)
        }

        private lateinit var loadPresenter: Binding<EnsembleEditLoadPresenter>

        private lateinit var editionPresenter: Binding<EnsembleEditEditionPresenter>

        private lateinit var schedulePresenter: Binding<EnsembleEditSchedulePresenter>

        override fun attach(linker: Linker) {
            // Each ?: return stops attach as soon as the linker hands back null, leaving this
            // field and any later ones unset. Calling get() before all three are assigned throws
            // UninitializedPropertyAccessException. No adapter in this file registers the load
            // presenter key, so its binding must come from elsewhere in the graph.
            loadPresenter = (linker.requestBinding("com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleEditLoadPresenter>
            editionPresenter = (linker.requestBinding("com.selbenex.presenters.ensembles.EnsembleEditEditionPresenter", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleEditEditionPresenter>
            schedulePresenter = (linker.requestBinding("com.selbenex.presenters.ensembles.EnsembleEditSchedulePresenter", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleEditSchedulePresenter>
        }

        override fun get(): EnsembleEditScreenPresenter {
            // Each .get() asks a dependency's binding for a value, so building one screen
            // presenter also builds fresh edition and schedule presenters, in argument order.
            return module.providePresenter(loadPresenter.get(), editionPresenter.get(), schedulePresenter.get())
        }
    }


    /**
     * Supplies provideEditionPresenter, the only binding here that uses the module's albumId and
     * one of two whose result depends on id.
     */
    class ProvideEditionPresenterProvidesAdapter(private val module: EnsembleEditUiModule) : ProvidesBinding<EnsembleEditEditionPresenter>("com.selbenex.presenters.ensembles.EnsembleEditEditionPresenter", false, "com.selbenex.ensembles.injection.EnsembleEditUiModule", "provideEditionPresenter") {

        init {
            setLibrary(true)
        }

        private lateinit var bus: Binding<Bus>

        private lateinit var editEnsemble: Binding<EditEnsemble>

        private lateinit var deleteEnsembles: Binding<StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>>

        override fun attach(linker: Linker) {
            // The qualified key is built by concatenation: "@javax.inject.Named(value=" + "Local"
            // + ")/" followed by the type name yields
            // @javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus. This is the
            // same key the other adapters request for the Local bus.
            bus = (linker.requestBinding("@javax.inject.Named(value=" + "Local" + ")/com.selbenex.common.interfaces.Bus", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            editEnsemble = (linker.requestBinding("com.selbenex.usecases.ensembles.EditEnsemble", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EditEnsemble>
            // A generic type is keyed by its full text, with the type arguments spelled out and
            // separated by ", ", so this key only matches a binding registered with exactly this
            // string.
            deleteEnsembles = (linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.bodies.DeleteLookParams, com.selbenex.errors.DeleteError, com.selbenex.responses.DeleteLooksResponse>", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>>
        }

        override fun get(): EnsembleEditEditionPresenter {
            return module.provideEditionPresenter(bus.get(), editEnsemble.get(), deleteEnsembles.get())
        }
    }


    /**
     * Supplies provideSchedulePresenter from the Local bus and the ScheduleEnsemble use case;
     * neither value comes from the module's own fields.
     */
    class ProvideSchedulePresenterProvidesAdapter(private val module: EnsembleEditUiModule) : ProvidesBinding<EnsembleEditSchedulePresenter>("com.selbenex.presenters.ensembles.EnsembleEditSchedulePresenter", false, "com.selbenex.ensembles.injection.EnsembleEditUiModule", "provideSchedulePresenter") {

        init {
            setLibrary(true)
        }

        private lateinit var bus: Binding<Bus>

        private lateinit var scheduleEnsemble: Binding<ScheduleEnsemble>

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=" + "Local" + ")/com.selbenex.common.interfaces.Bus", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            scheduleEnsemble = (linker.requestBinding("com.selbenex.usecases.ensembles.ScheduleEnsemble", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ScheduleEnsemble>
        }

        override fun get(): EnsembleEditSchedulePresenter {
            return module.provideSchedulePresenter(bus.get(), scheduleEnsemble.get())
        }
    }


    /**
     * Supplies provideView, which gathers two buses and three child views. The button and menu
     * views come from adapters in this file, while the load view is resolved from elsewhere in the
     * graph.
     */
    class ProvideViewProvidesAdapter(private val module: EnsembleEditUiModule) : ProvidesBinding<EnsembleEditScreenView>("com.selbenex.ensembles.ui.views.EnsembleEditScreenView", false, "com.selbenex.ensembles.injection.EnsembleEditUiModule", "provideView") {

        init {
            setLibrary(true)
        }

        private lateinit var bus: Binding<Bus>

        private lateinit var ensembleBus: Binding<Bus>

        private lateinit var ensembleInitialCreation: Binding<EnsembleEditLoadView>

        private lateinit var ensembleEditButtonView: Binding<EnsembleEditButtonView>

        private lateinit var ensembleEditMenuView: Binding<EnsembleEditMenuView>

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=" + "Local" + ")/com.selbenex.common.interfaces.Bus", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            // This has the same Bus type as the line above but a different qualifier, giving the
            // distinct key
            // @javax.inject.Named(value=Ensembles)/com.selbenex.common.interfaces.Bus.
            ensembleBus = (linker.requestBinding("@javax.inject.Named(value=" + "Ensembles" + ")/com.selbenex.common.interfaces.Bus", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            ensembleInitialCreation = (linker.requestBinding("com.selbenex.ensembles.ui.views.EnsembleEditLoadView", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleEditLoadView>
            ensembleEditButtonView = (linker.requestBinding("com.selbenex.ensembles.ui.views.EnsembleEditButtonView", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleEditButtonView>
            ensembleEditMenuView = (linker.requestBinding("com.selbenex.ensembles.ui.views.EnsembleEditMenuView", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EnsembleEditMenuView>
        }

        override fun get(): EnsembleEditScreenView {
            // The argument order must follow provideView's parameters. Both buses are Bus, so
            // swapping bus and ensembleBus would still compile but would hand each view the wrong
            // bus.
            return module.provideView(bus.get(), ensembleBus.get(), ensembleInitialCreation.get(), ensembleEditButtonView.get(), ensembleEditMenuView.get())
        }
    }


    /**
     * Supplies provideButtonView, whose result also carries the module's mode and the id.isEmpty()
     * flag.
     */
    class ProvideButtonViewProvidesAdapter(private val module: EnsembleEditUiModule) : ProvidesBinding<EnsembleEditButtonView>("com.selbenex.ensembles.ui.views.EnsembleEditButtonView", false, "com.selbenex.ensembles.injection.EnsembleEditUiModule", "provideButtonView") {

        init {
            setLibrary(true)
        }

        private lateinit var bus: Binding<Postable>

        private lateinit var fragmentManager: Binding<ChicFragmentManager>

        private lateinit var toolbarPresenter: Binding<ToolbarPresenter>

        private lateinit var resources: Binding<Resources>

        private lateinit var analytics: Binding<Analytics>

        override fun attach(linker: Linker) {
            // The Local bus is requested here under the Postable type, so this key differs from
            // the Local Bus key and needs its own binding in the graph.
            bus = (linker.requestBinding("@javax.inject.Named(value=" + "Local" + ")/com.belnero.common.interfaces.Postable", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
            resources = (linker.requestBinding("android.content.res.Resources", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            analytics = (linker.requestBinding("com.selbenex.common.interfaces.Analytics", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Analytics>
        }

        override fun get(): EnsembleEditButtonView {
            // Resources is fetched fourth here but passed second to the button view's constructor;
            // provideButtonView does that reordering.
            return module.provideButtonView(bus.get(), fragmentManager.get(), toolbarPresenter.get(), resources.get(), analytics.get())
        }
    }


    /**
     * Supplies provideEnsembleMenuView from the Local Postable, Resources and the fragment
     * manager, with mode added by the module.
     */
    class ProvideEnsembleMenuViewProvidesAdapter(private val module: EnsembleEditUiModule) : ProvidesBinding<EnsembleEditMenuView>("com.selbenex.ensembles.ui.views.EnsembleEditMenuView", false, "com.selbenex.ensembles.injection.EnsembleEditUiModule", "provideEnsembleMenuView") {

        init {
            setLibrary(true)
        }

        private lateinit var bus: Binding<Postable>

        private lateinit var resources: Binding<Resources>

        private lateinit var fragmentManager: Binding<ChicFragmentManager>

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=" + "Local" + ")/com.belnero.common.interfaces.Postable", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            resources = (linker.requestBinding("android.content.res.Resources", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", EnsembleEditUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        }

        override fun get(): EnsembleEditMenuView {
            return module.provideEnsembleMenuView(bus.get(), resources.get(), fragmentManager.get())
        }
    }

    companion object {
        /**
         * The members/ prefix names a members-injection key, so EnsembleEditFragment's injected
         * fields can be filled through this module. The empty arrays below mean there are no
         * static injections and no included modules.
         */
        private val INJECTS: Array<String> = arrayOf("members/com.selbenex.ensembles.ui.fragments.EnsembleEditFragment")
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf<Class<*>>()
        private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>()
    }

}
