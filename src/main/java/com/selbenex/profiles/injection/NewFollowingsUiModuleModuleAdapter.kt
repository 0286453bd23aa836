/*
 * Registers NewFollowingsUiModule with Dagger's runtime graph. getBindings contributes one
 * provides binding keyed by the use-case type, and attach asks the linker for the GetFollowings
 * binding. get() passes that dependency to provideUseCase, and the INJECTS entry declares
 * FollowFragment's members as the module's injection target.
 */
package com.selbenex.profiles.injection

import com.selbenex.errors.users.UsersError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.profile.GetFollowings
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter for
 * com.selbenex.profiles.injection.NewFollowingsUiModule
 */
class `NewFollowingsUiModule$$ModuleAdapter` : ModuleAdapter<NewFollowingsUiModule>(NewFollowingsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * A plain no-argument constructor lets the adapter build the module itself.
     */
    override final fun newModule(): NewFollowingsUiModule {
        return NewFollowingsUiModule()
    }

    override final fun getBindings(bindingsGroup: BindingsGroup?, module: NewFollowingsUiModule?) {
        // The key is the same string as in the followers adapter, and it has to match the
        // requested type exactly, including its generic arguments.
        bindingsGroup!!.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", ProvideUseCaseProvidesAdapter(module))
    }

    /**
     * Passing false as the singleton flag means every get() call goes back to provideUseCase.
     */
    class ProvideUseCaseProvidesAdapter(private val module: NewFollowingsUiModule?) : ProvidesBinding<StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>>("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", false, "com.selbenex.profiles.injection.NewFollowingsUiModule", "provideUseCase") {
        private var getFollowings: Binding<GetFollowings>? = null

        init {
            setLibrary(true)
        }

        override final fun attach(linker: Linker?) {
            // When the lookup yields null, attach returns early with getFollowings still null, so
            // get() depends on a prior attach that succeeded.
            getFollowings = (linker!!.requestBinding("com.selbenex.usecases.profile.GetFollowings", NewFollowingsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetFollowings>
        }

        override final fun get(): StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> {
            return module!!.provideUseCase(getFollowings!!.get())
        }
    }

    companion object {
        /**
         * The members/ prefix marks this as FollowFragment's field-injection key, not a provided
         * FollowFragment.
         */
        private val INJECTS = arrayOf("members/com.selbenex.profiles.ui.fragments.FollowFragment")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
