/*
 * Registers NewAlbumFollowersModule's single binding with Dagger 1. Requests for
 * StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> are answered by provideUseCase,
 * which is fed the GetAlbumFollowers binding. FollowFragment is declared as the type whose members
 * this module injects. attach must look up GetAlbumFollowers before get can resolve it and call
 * the module.
 */
package com.selbenex.profiles.injection;

import com.selbenex.errors.users.UsersError;
import com.selbenex.params.PaginatedParams;
import com.selbenex.responses.users.UsersResponse;
import com.selbenex.usecases.albums.GetAlbumFollowers;
import com.belnero.kor.usecases.StandaloneUseCase;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A {@link dagger.internal.ModuleAdapter ModuleAdapter} for {@link com.selbenex.profiles.injection.NewAlbumFollowersModule }.
 */
public final class NewAlbumFollowersModule$$ModuleAdapter extends ModuleAdapter<NewAlbumFollowersModule> {
    private static final String[] INJECTS = { "members/com.selbenex.profiles.ui.fragments.FollowFragment", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public NewAlbumFollowersModule$$ModuleAdapter() {
        // The flags are the same as for FindFriendsUiModule: complete false lets GetAlbumFollowers
        // come from elsewhere in the graph, and library true keeps the binding from being flagged
        // when unused.
        super(NewAlbumFollowersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public NewAlbumFollowersModule newModule() {
        return new NewAlbumFollowersModule();
    }

    @Override
    public void getBindings(BindingsGroup map, NewAlbumFollowersModule module) {
        // The key is the full generic type written as a string, including the spaces after the
        // commas. It must equal the key that an injection point for that parameterized type
        // produces, or that point finds no binding.
        map.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", new ProvideUseCaseProvidesAdapter(module));
    }

    /**
     * Provides code to satisfy a binding request for the provider method
     * {@link NewAlbumFollowersModule#provideUseCase(GetAlbumFollowers)}.
     */
    public static final class ProvideUseCaseProvidesAdapter extends ProvidesBinding<StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>> {
        private final NewAlbumFollowersModule module;
        private Binding<GetAlbumFollowers> getFollowers;

        public ProvideUseCaseProvidesAdapter(NewAlbumFollowersModule module) {
            // Not a singleton, so each get calls provideUseCase again.
            super("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", false, "com.selbenex.profiles.injection.NewAlbumFollowersModule", "provideUseCase");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            getFollowers = (Binding<GetAlbumFollowers>) linker.requestBinding("com.selbenex.usecases.albums.GetAlbumFollowers", NewAlbumFollowersModule.class, getClass().getClassLoader());
        }

        @Override
        public StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> get() {
            // Returns whatever the GetAlbumFollowers binding yields, typed as the generic use
            // case.
            return module.provideUseCase(getFollowers.get());
        }
    }
}
