/*
 * Registers the two provide methods of StyleSessionsVerticalSelectionQuestionUiModule with Dagger
 * 1's runtime graph. getBindings adds one ProvidesBinding per provided type, each keyed by the
 * type's fully qualified name and holding the module instance. When the graph links, the linker
 * calls each binding's attach, which looks up, by key, the binding for every parameter of the
 * matching provide method. Later, get resolves those bindings and forwards their values to the
 * module's method, so attach must run before get.
 */
package com.selbenex.stylesessions.injection

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manager of modules and provides a way for dagger to locate and install modules.
 */
class `StyleSessionsVerticalSelectionQuestionUiModule$$ModuleAdapter` : ModuleAdapter<StyleSessionsVerticalSelectionQuestionUiModule>(StyleSessionsVerticalSelectionQuestionUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * Key strings must match the keys other bindings request exactly, package spelling included,
     * or the linker cannot find these providers. Both adapters get the same module instance, so
     * the view and presenter they build carry the same id and sku.
     */
    override fun getBindings(bindings: BindingsGroup, module: StyleSessionsVerticalSelectionQuestionUiModule) {
        bindings.contributeProvidesBinding("com.selbenex.presenters.stylessions.StyleSessionsVerticalSelectionQuestionPresenter", ProvidePresenterProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.stylesessions.ui.views.StyleSessionVerticalSelectionQuestionView", ProvideViewProvidesAdapter(module))
    }

    /**
     * Provides the binding for
     * {@link StyleSessionsVerticalSelectionQuestionUiModule#provideView(Postable, Resources, UserPreferences, ChicFragmentManager, SnackbarBuilder)}
     */
    class ProvideViewProvidesAdapter(private val module: StyleSessionsVerticalSelectionQuestionUiModule) : ProvidesBinding<com.selbenex.stylesessions.ui.views.StyleSessionVerticalSelectionQuestionView>("com.selbenex.stylesessions.ui.views.StyleSessionVerticalSelectionQuestionView", false, "com.selbenex.stylesessions.injection.StyleSessionsVerticalSelectionQuestionUiModule", "provideView") {
        private var bus: Binding<com.belnero.common.interfaces.Postable>? = null
        private var resources: Binding<android.content.res.Resources>? = null
        private var userPreferences: Binding<com.selbenex.common.interfaces.UserPreferences>? = null
        private var fragmentManager: Binding<com.selbenex.common.ui.controllers.ChicFragmentManager>? = null
        private var snackbarBuilder: Binding<com.selbenex.common.ui.controllers.SnackbarBuilder>? = null

        init {
            setLibrary(true)
        }

        /**
         * Requests one binding per provideView parameter, passing the module class as the
         * requester and this class's loader for the lookup.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.belnero.common.interfaces.Postable>
            resources = linker.requestBinding("android.content.res.Resources", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<android.content.res.Resources>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.selbenex.common.interfaces.UserPreferences>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.common.ui.controllers.ChicFragmentManager>
            snackbarBuilder = (linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.common.ui.controllers.SnackbarBuilder>
        }

        /**
         * Every field must be non-null at this point, meaning attach ran and found a binding for
         * each key; any field still null makes its !! throw NullPointerException.
         */
        override fun get(): com.selbenex.stylesessions.ui.views.StyleSessionVerticalSelectionQuestionView {
            // Arguments follow provideView's parameter order: bus, resources, userPreferences,
            // fragmentManager, snackbarBuilder. provideView constructs a new view on each call, so
            // every get returns a fresh instance.
            return module.provideView(bus!!.get(), resources!!.get(), userPreferences!!.get(), fragmentManager!!.get(), snackbarBuilder!!.get())
        }
    }

    /**
     * Provides the binding for
     * {@link StyleSessionsVerticalSelectionQuestionUiModule#providePresenter(Bus, SaveMessageInSession, DeleteLastMessage, PromoteSessionDraftOffline, PromoteSessionDraftOnline, Features, OfflineJobs)}
     */
    class ProvidePresenterProvidesAdapter(private val module: StyleSessionsVerticalSelectionQuestionUiModule) : ProvidesBinding<com.selbenex.presenters.stylessions.StyleSessionsVerticalSelectionQuestionPresenter>("com.selbenex.presenters.stylessions.StyleSessionsVerticalSelectionQuestionPresenter", false, "com.selbenex.stylesessions.injection.StyleSessionsVerticalSelectionQuestionUiModule", "providePresenter") {
        /**
         * A Local-qualified Bus, which is a different type from the Local-qualified Postable the
         * view adapter requests, so the two are separate keys.
         */
        private var bus: Binding<com.selbenex.common.interfaces.Bus>? = null
        private var saveMessage: Binding<com.selbenex.usecases.stylesessions.SaveMessageInSession>? = null
        private var deleteMessage: Binding<com.selbenex.usecases.stylesessions.DeleteLastMessage>? = null
        private var promoteSessionDraftOffline: Binding<com.selbenex.usecases.PromoteSessionDraftOffline>? = null
        private var promoteSessionDraftOnline: Binding<com.selbenex.usecases.PromoteSessionDraftOnline>? = null
        private var features: Binding<com.selbenex.common.interfaces.Features>? = null
        private var jobs: Binding<com.selbenex.common.interfaces.OfflineJobs>? = null

        init {
            setLibrary(true)
        }

        /**
         * Requests both draft promoters even though providePresenter passes only one of them to
         * the presenter, because both are parameters of that method and each must be bound in the
         * graph.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.selbenex.common.interfaces.Bus>
            saveMessage = linker.requestBinding("com.selbenex.usecases.stylesessions.SaveMessageInSession", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.selbenex.usecases.stylesessions.SaveMessageInSession>
            deleteMessage = linker.requestBinding("com.selbenex.usecases.stylesessions.DeleteLastMessage", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.selbenex.usecases.stylesessions.DeleteLastMessage>
            promoteSessionDraftOffline = linker.requestBinding("com.selbenex.usecases.PromoteSessionDraftOffline", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.selbenex.usecases.PromoteSessionDraftOffline>
            promoteSessionDraftOnline = linker.requestBinding("com.selbenex.usecases.PromoteSessionDraftOnline", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.selbenex.usecases.PromoteSessionDraftOnline>
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.selbenex.common.interfaces.Features>
            jobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", StyleSessionsVerticalSelectionQuestionUiModule::class.java, javaClass.classLoader) as Binding<com.selbenex.common.interfaces.OfflineJobs>
        }

        override fun get(): com.selbenex.presenters.stylessions.StyleSessionsVerticalSelectionQuestionPresenter {
            // Resolves every dependency, both promoters included, before the module chooses one by
            // features.offlineEnabled. Each call builds a new presenter.
            return module.providePresenter(bus!!.get(), saveMessage!!.get(), deleteMessage!!.get(), promoteSessionDraftOffline!!.get(), promoteSessionDraftOnline!!.get(), features!!.get(), jobs!!.get())
        }
    }

    companion object {
        /**
         * The members/ prefix makes this a members-injection key: it declares that this module
         * injects the fields of StyleSessionsVerticalSelectionQuestionFragment.
         */
        private val INJECTS = arrayOf("members/com.selbenex.stylesessions.ui.fragments.StyleSessionsVerticalSelectionQuestionFragment")
        /**
         * Empty, as is INCLUDES below: the module requests no static injections and pulls in no
         * other modules.
         */
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf<Class<*>>()
        private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>()
    }
}
