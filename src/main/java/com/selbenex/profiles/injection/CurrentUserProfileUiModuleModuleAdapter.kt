/*
 * Registers the module's providers with the Dagger 1 runtime, which finds this adapter by name and
 * then calls newModule and getBindings. Each @Provides method gets a ProvidesBinding keyed by its
 * return type string, with a @Named prefix where the method is qualified. Bindings that take
 * arguments resolve them in attach through the linker, and get then calls the module method, so
 * attach must run before get. The constructor flags mark the module as not overriding, not
 * complete and a library, so its dependencies may come from other modules.
 */
package com.selbenex.profiles.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Album
import com.selbenex.model.Garment
import com.selbenex.presenters.profile.ProfileAlbumCreationPresenter
import com.selbenex.presenters.profile.ProfileButtonPresenter
import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView
import com.selbenex.usecases.albums.CreateAlbum
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger looks this adapter up by the module's class name plus "$$ModuleAdapter".
@Suppress("UNCHECKED_CAST")
class `CurrentUserProfileUiModule$$ModuleAdapter` : ModuleAdapter<CurrentUserProfileUiModule>(CurrentUserProfileUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    public override fun newModule(): CurrentUserProfileUiModule {
        return CurrentUserProfileUiModule()
    }

    /**
     * Each key must equal the key an injection site asks for, so it spells out the full type,
     * including the generic arguments of ElementHandler.
     */
    public override fun getBindings(binder: BindingsGroup, module: CurrentUserProfileUiModule) {
        // The nested View type is written with $, as in its Java binary name.
        binder.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileButtonPresenter\$View", ProvideButtonViewProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ProvideGarmentsElementHandlerProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView", ProvideAlbumDeletionViewProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileAlbumCreationPresenter", ProvideAlbumCreationPresenterProvidesAdapter(module))
    }

    /**
     * This binding has no dependencies, so it needs no attach, and get only delegates to the
     * module.
     */
    class ProvideButtonViewProvidesAdapter(private val module: CurrentUserProfileUiModule) : ProvidesBinding<ProfileButtonPresenter.View>("com.selbenex.presenters.profile.ProfileButtonPresenter\$View", false, "com.selbenex.profiles.injection.CurrentUserProfileUiModule", "provideButtonView") {

        /**
         * Library bindings are not reported as unused during graph validation.
         */
        init {
            setLibrary(true)
        }


        override fun get(): ProfileButtonPresenter.View {
            return module.provideButtonView()
        }
    }

    /**
     * The second argument is false, so this binding is not a singleton and every get builds a new
     * ElementHandler with a new adapter.
     */
    class ProvideGarmentsElementHandlerProvidesAdapter(private val module: CurrentUserProfileUiModule) : ProvidesBinding<ElementHandler<Garment>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", false, "com.selbenex.profiles.injection.CurrentUserProfileUiModule", "provideGarmentsElementHandler") {
        private var bus: Binding<Bus>? = null

        private var factory: Binding<ChicRendererFactory>? = null

        init {
            setLibrary(true)
        }


        override fun attach(linker: Linker) {
            // The key is the @Named annotation text, a slash, then the type name. A null from the
            // linker ends attach early and leaves this field and every later field null.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CurrentUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", CurrentUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
        }

        /**
         * This relies on attach having set both fields; if either field is null, !! throws a
         * NullPointerException.
         */
        override fun get(): ElementHandler<Garment> {
            return module.provideGarmentsElementHandler(bus!!.get(), factory!!.get())
        }
    }

    class ProvideAlbumDeletionViewProvidesAdapter(private val module: CurrentUserProfileUiModule) : ProvidesBinding<ProfileAlbumModificationsView>("com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView", false, "com.selbenex.profiles.injection.CurrentUserProfileUiModule", "provideAlbumDeletionView") {
        private var bus: Binding<Postable>? = null

        private var modificationBus: Binding<Bus>? = null

        private var elementHandler: Binding<ElementHandler<Album>>? = null

        init {
            setLibrary(true)
        }


        override fun attach(linker: Linker) {
            // This requests the Local qualifier under the Postable type, which is a different key
            // from the Local Bus that the other adapters use.
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", CurrentUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            // This is the same "Delete looks" key that the creation presenter adapter requests.
            modificationBus = (linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", CurrentUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", CurrentUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Album>>
        }

        override fun get(): ProfileAlbumModificationsView {
            return module.provideAlbumDeletionView(bus!!.get(), modificationBus!!.get(), elementHandler!!.get())
        }
    }

    class ProvideAlbumCreationPresenterProvidesAdapter(private val module: CurrentUserProfileUiModule) : ProvidesBinding<ProfileAlbumCreationPresenter>("com.selbenex.presenters.profile.ProfileAlbumCreationPresenter", false, "com.selbenex.profiles.injection.CurrentUserProfileUiModule", "provideAlbumCreationPresenter") {
        private var bus: Binding<Bus>? = null

        private var modificationBus: Binding<Bus>? = null

        private var createAlbum: Binding<CreateAlbum>? = null

        init {
            setLibrary(true)
        }


        /**
         * Resolves the two buses and then CreateAlbum, in this order; a null result skips the
         * remaining requests.
         */
        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", CurrentUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            modificationBus = (linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", CurrentUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            createAlbum = (linker.requestBinding("com.selbenex.usecases.albums.CreateAlbum", CurrentUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CreateAlbum>
        }

        override fun get(): ProfileAlbumCreationPresenter {
            // The arguments follow the module method's parameter order: local bus, modification
            // bus, then the use case.
            return module.provideAlbumCreationPresenter(bus!!.get(), modificationBus!!.get(), createAlbum!!.get())
        }
    }

    companion object {
        /**
         * This members-injection key lets ProfileFragment be injected through a graph built with
         * this module.
         */
        private val INJECTS = arrayOf("members/com.selbenex.profiles.ui.fragments.ProfileFragment")

        /**
         * The module declares no static injections and includes no other modules.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()

        private val INCLUDES = arrayOf<Class<*>>()
    }
}
