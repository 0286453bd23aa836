/*
 * Registers NewFollowersUiModule with Dagger's runtime graph under string keys. getBindings adds
 * one provides binding for the use-case key, and the linker calls attach so the binding can look
 * up GetFollowers. get() then feeds that dependency into provideUseCase, and the INJECTS key ties
 * the module to members injection of FollowFragment.
 */
package com.selbenex.profiles.injection

import com.selbenex.errors.users.UsersError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.profile.GetFollowers
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter for
 * com.selbenex.profiles.injection.NewFollowersUiModule
 */
class `NewFollowersUiModule$$ModuleAdapter` : ModuleAdapter<NewFollowersUiModule>(NewFollowersUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * The module has a no-argument constructor, so the adapter can create it without outside help.
     */
    override final fun newModule(): NewFollowersUiModule {
        return NewFollowersUiModule()
    }

    override final fun getBindings(bindingsGroup: BindingsGroup?, module: NewFollowersUiModule?) {
        // The key string must match, character for character, the type form the consumer asks for,
        // generic arguments included.
        bindingsGroup!!.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", ProvideUseCaseProvidesAdapter(module))
    }

    /**
     * The false argument marks the binding as not a singleton, so each get() call runs
     * provideUseCase again.
     */
    class ProvideUseCaseProvidesAdapter(private val module: NewFollowersUiModule?) : ProvidesBinding<StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>>("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", false, "com.selbenex.profiles.injection.NewFollowersUiModule", "provideUseCase") {
        private var getFollowers: Binding<GetFollowers>? = null

        init {
            setLibrary(true)
        }

        override final fun attach(linker: Linker?) {
            // A null lookup returns early and leaves getFollowers null, so get() works only after
            // an attach that found the binding.
            getFollowers = (linker!!.requestBinding("com.selbenex.usecases.profile.GetFollowers", NewFollowersUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetFollowers>
        }

        override final fun get(): StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> {
            return module!!.provideUseCase(getFollowers!!.get())
        }
    }

    companion object {
        /**
         * The members/ prefix names the field injections of FollowFragment rather than
         * FollowFragment as a provided type.
         */
        private val INJECTS = arrayOf("members/com.selbenex.profiles.ui.fragments.FollowFragment")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
