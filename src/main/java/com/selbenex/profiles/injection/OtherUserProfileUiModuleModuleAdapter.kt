/*
 * Registers OtherUserProfileUiModule's three provides methods with Dagger's runtime graph, one
 * binding adapter per method, each keyed by the string form of its return type. Only the button
 * view binding has dependencies: attach looks them up through the linker, and get() passes their
 * current values to provideButtonView. The other two adapters call their method directly with no
 * lookup, and the ProfileFragment members key names what the module is declared to inject.
 */
package com.selbenex.profiles.injection

import android.content.res.Resources

import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.profile.ProfileAlbumCreationPresenter
import com.selbenex.presenters.profile.ProfileButtonPresenter
import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter for
 * com.selbenex.profiles.injection.OtherUserProfileUiModule
 */
class `OtherUserProfileUiModule$$ModuleAdapter` : ModuleAdapter<OtherUserProfileUiModule>(OtherUserProfileUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * There is no newModule override because the module needs a userId, so the instance passed in
     * here must come from whoever builds the graph.
     */
    override final fun getBindings(bindingsGroup: BindingsGroup?, module: OtherUserProfileUiModule?) {
        // \$View is the binary name of the nested ProfileButtonPresenter.View interface, which is
        // how the key must be spelled; only the first call needs !!, and after it the compiler
        // treats bindingsGroup as non-null.
        bindingsGroup!!.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileButtonPresenter\$View", ProvideButtonViewProvidesAdapter(module))
        bindingsGroup.contributeProvidesBinding("com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView", ProvideAlbumDeletionViewProvidesAdapter(module))
        bindingsGroup.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileAlbumCreationPresenter", ProvideAlbumCreationPresenterProvidesAdapter(module))
    }

    class ProvideButtonViewProvidesAdapter(private val module: OtherUserProfileUiModule?) : ProvidesBinding<ProfileButtonPresenter.View>("com.selbenex.presenters.profile.ProfileButtonPresenter\$View", false, "com.selbenex.profiles.injection.OtherUserProfileUiModule", "provideButtonView") {
        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var toolbarPresenter: Binding<ToolbarPresenter>? = null

        init {
            setLibrary(true)
        }

        override final fun attach(linker: Linker?) {
            // The @javax.inject.Named(value=Local)/ prefix is the key form of the @Named("Local")
            // qualifier on the bus parameter of provideButtonView.
            bus = (linker!!.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", OtherUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            // Each lookup returns early on null, so a null Resources lookup, for instance, leaves
            // bus set while resources and toolbarPresenter stay null.
            resources = (linker.requestBinding("android.content.res.Resources", OtherUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", OtherUserProfileUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
        }

        override final fun get(): ProfileButtonPresenter.View {
            // Each call reads all three bindings and builds a new OtherUserProfileButtonView that
            // carries the module's userId.
            return module!!.provideButtonView(bus!!.get(), resources!!.get(), toolbarPresenter!!.get())
        }
    }

    /**
     * With no dependencies, this adapter needs no attach step and calls provideAlbumDeletionView
     * on every get().
     */
    class ProvideAlbumDeletionViewProvidesAdapter(private val module: OtherUserProfileUiModule?) : ProvidesBinding<ProfileAlbumModificationsView>("com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView", false, "com.selbenex.profiles.injection.OtherUserProfileUiModule", "provideAlbumDeletionView") {
        init {
            setLibrary(true)
        }

        override final fun get(): ProfileAlbumModificationsView {
            return module!!.provideAlbumDeletionView()
        }
    }

    /**
     * Like the deletion adapter, this one has no dependencies to attach, and each get() returns a
     * new OtherUserProfileAlbumCreationPresenter.
     */
    class ProvideAlbumCreationPresenterProvidesAdapter(private val module: OtherUserProfileUiModule?) : ProvidesBinding<ProfileAlbumCreationPresenter>("com.selbenex.presenters.profile.ProfileAlbumCreationPresenter", false, "com.selbenex.profiles.injection.OtherUserProfileUiModule", "provideAlbumCreationPresenter") {
        init {
            setLibrary(true)
        }

        override final fun get(): ProfileAlbumCreationPresenter {
            return module!!.provideAlbumCreationPresenter()
        }
    }

    companion object {
        private val INJECTS = arrayOf("members/com.selbenex.profiles.ui.fragments.ProfileFragment")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
