/*
 * Registers the six providers of SaveLookUiModule in a Dagger graph, each under the key string
 * that consumers request. Every nested adapter follows the same cycle: attach looks up its
 * dependencies by key, and get forwards their current values to the matching module method.
 * ProvidePresenterProvidesAdapter depends on two keys that this same module contributes
 * (SaveGridPresenter and SaveLookModulePresenter). Building a screen presenter therefore first
 * runs provideBasePresenter and provideSavePresenter. None of the bindings is singleton, so each
 * get builds a fresh object graph below it. The Local Bus, the use cases, the Paginator,
 * ElementHandler and TabBarController are not bound here and must come from other modules in the
 * same graph.
 */
package com.selbenex.save.injection;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.interfaces.BasicView;
import com.selbenex.common.ui.presenters.TabBarController;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.errors.albums.AlbumsError;
import com.selbenex.model.Album;
import com.selbenex.params.PaginatedParams;
import com.selbenex.presenters.RefreshablePresenter;
import com.selbenex.presenters.save.SaveGridPresenter;
import com.selbenex.presenters.save.SaveLookModulePresenter;
import com.selbenex.presenters.save.SaveScreenPresenter;
import com.selbenex.responses.albums.AlbumsResponse;
import com.selbenex.save.ui.views.SaveModuleView;
import com.selbenex.usecases.albums.GetAlbumsIndex;
import com.selbenex.usecases.profile.GetUserAlbums;
import com.selbenex.usecases.save.CreateAlbumAndSaveLook;
import com.selbenex.usecases.save.SaveLook;
import com.selbenex.usecases.save.UndoSave;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Maps each provider of SaveLookUiModule to its string key, as the type and qualifier are
 * requested elsewhere.
 */
public final class SaveLookUiModule$$ModuleAdapter extends ModuleAdapter<SaveLookUiModule> {
    /**
     * This members key names the fragment that a graph using this module is expected to inject,
     * and the graph's bindings are checked against it.
     */
    private static final String[] INJECTS = { "members/com.selbenex.save.ui.fragments.SaveLookFragment" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public SaveLookUiModule$$ModuleAdapter() {
        // complete false lets the providers depend on keys that other modules bind. library true
        // keeps bindings that nothing consumes from being reported as errors.
        super(SaveLookUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete=*/false, /*library=*/true);
    }

    @Override
    public void getBindings(BindingsGroup map, SaveLookUiModule module) {
        // Keys are matched as plain strings. Changing a provided type, its generic arguments or a
        // qualifier here without changing the requesting side leaves that request unsatisfied.
        map.contributeProvidesBinding("com.selbenex.presenters.save.SaveScreenPresenter", new ProvidePresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.presenters.save.SaveGridPresenter", new ProvideBasePresenterProvidesAdapter(module));
        // The key spells out the full generic type with ", " separators. A request written in any
        // other form is a different key.
        map.contributeProvidesBinding("com.selbenex.presenters.RefreshablePresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", new ProvideRefreshablePresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.presenters.save.SaveLookModulePresenter", new ProvideSavePresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.common.ui.interfaces.BasicView", new ProvideSpecificHeaderProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.save.ui.views.SaveModuleView", new ProvideSaveViewProvidesAdapter(module));
    }

    /**
     * Builds SaveScreenPresenter from a grid presenter and a save-module presenter, both supplied
     * by sibling bindings of this module. Because the binding is not singleton, each get also
     * produces new instances of those two presenters.
     */
    public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<SaveScreenPresenter> {
        private final SaveLookUiModule module;
        private Binding<SaveGridPresenter> basePresenter;
        private Binding<SaveLookModulePresenter> saveModule;

        public ProvidePresenterProvidesAdapter(SaveLookUiModule module) {
            // The arguments are the provided key, false for not singleton, and the module class
            // and method that identify this provider.
            super("com.selbenex.presenters.save.SaveScreenPresenter", false, "com.selbenex.save.injection.SaveLookUiModule", "providePresenter");
            this.module = module;
            // In library mode the graph does not flag this binding when no injection point uses
            // it.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // If the dependency is not linked yet, the unchecked cast simply stores null. The
            // linker calls attach again, and that later call overwrites the field with the linked
            // binding.
            basePresenter = (Binding<SaveGridPresenter>) linker.requestBinding("com.selbenex.presenters.save.SaveGridPresenter", SaveLookUiModule.class, getClass().getClassLoader());
            saveModule = (Binding<SaveLookModulePresenter>) linker.requestBinding("com.selbenex.presenters.save.SaveLookModulePresenter", SaveLookUiModule.class, getClass().getClassLoader());
        }

        @Override
        public SaveScreenPresenter get() {
            return module.providePresenter(basePresenter.get(), saveModule.get());
        }
    }

    /**
     * Builds the SaveGridPresenter from five dependencies. Unlike SearchFashionistasUiModule,
     * which creates its own Paginator inside the module method, this one takes the Paginator from
     * the graph by its full generic key.
     */
    public static final class ProvideBasePresenterProvidesAdapter extends ProvidesBinding<SaveGridPresenter> {
        private final SaveLookUiModule module;
        private Binding<Bus> bus;
        private Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>> paginator;
        private Binding<GetUserAlbums> getUserAlbums;
        private Binding<GetAlbumsIndex> getAlbumsIndex;
        private Binding<Logger> logger;

        public ProvideBasePresenterProvidesAdapter(SaveLookUiModule module) {
            super("com.selbenex.presenters.save.SaveGridPresenter", false, "com.selbenex.save.injection.SaveLookUiModule", "provideBasePresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The Local-named Bus key is requested by three adapters in this module. It must be
            // bound under exactly that qualifier somewhere in the same graph.
            bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", SaveLookUiModule.class, getClass().getClassLoader());
            paginator = (Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", SaveLookUiModule.class, getClass().getClassLoader());
            getUserAlbums = (Binding<GetUserAlbums>) linker.requestBinding("com.selbenex.usecases.profile.GetUserAlbums", SaveLookUiModule.class, getClass().getClassLoader());
            getAlbumsIndex = (Binding<GetAlbumsIndex>) linker.requestBinding("com.selbenex.usecases.albums.GetAlbumsIndex", SaveLookUiModule.class, getClass().getClassLoader());
            logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", SaveLookUiModule.class, getClass().getClassLoader());
        }

        @Override
        public SaveGridPresenter get() {
            // Values are passed positionally, so their order must match the parameter list of
            // provideBasePresenter.
            return module.provideBasePresenter(bus.get(), paginator.get(), getUserAlbums.get(), getAlbumsIndex.get(), logger.get());
        }
    }

    /**
     * Builds the RefreshablePresenter from a Bus, the GetUserAlbums use case (held in the field
     * named latest) and the same Paginator key the grid presenter uses. Whether both presenters
     * share one Paginator depends on how that key is bound elsewhere.
     */
    public static final class ProvideRefreshablePresenterProvidesAdapter extends ProvidesBinding<RefreshablePresenter<PaginatedParams, AlbumsError, AlbumsResponse>> {
        private final SaveLookUiModule module;
        private Binding<Bus> bus;
        private Binding<GetUserAlbums> latest;
        private Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>> paginator;

        public ProvideRefreshablePresenterProvidesAdapter(SaveLookUiModule module) {
            super("com.selbenex.presenters.RefreshablePresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", false, "com.selbenex.save.injection.SaveLookUiModule", "provideRefreshablePresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", SaveLookUiModule.class, getClass().getClassLoader());
            latest = (Binding<GetUserAlbums>) linker.requestBinding("com.selbenex.usecases.profile.GetUserAlbums", SaveLookUiModule.class, getClass().getClassLoader());
            paginator = (Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", SaveLookUiModule.class, getClass().getClassLoader());
        }

        @Override
        public RefreshablePresenter<PaginatedParams, AlbumsError, AlbumsResponse> get() {
            return module.provideRefreshablePresenter(bus.get(), latest.get(), paginator.get());
        }
    }

    /**
     * Builds the SaveLookModulePresenter from the Local Bus and three save use cases:
     * create-and-save, save and undo. ProvidePresenterProvidesAdapter also consumes this key.
     */
    public static final class ProvideSavePresenterProvidesAdapter extends ProvidesBinding<SaveLookModulePresenter> {
        private final SaveLookUiModule module;
        private Binding<Bus> bus;
        private Binding<CreateAlbumAndSaveLook> createAlbum;
        private Binding<SaveLook> saveLook;
        private Binding<UndoSave> undo;

        public ProvideSavePresenterProvidesAdapter(SaveLookUiModule module) {
            super("com.selbenex.presenters.save.SaveLookModulePresenter", false, "com.selbenex.save.injection.SaveLookUiModule", "provideSavePresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", SaveLookUiModule.class, getClass().getClassLoader());
            createAlbum = (Binding<CreateAlbumAndSaveLook>) linker.requestBinding("com.selbenex.usecases.save.CreateAlbumAndSaveLook", SaveLookUiModule.class, getClass().getClassLoader());
            saveLook = (Binding<SaveLook>) linker.requestBinding("com.selbenex.usecases.save.SaveLook", SaveLookUiModule.class, getClass().getClassLoader());
            undo = (Binding<UndoSave>) linker.requestBinding("com.selbenex.usecases.save.UndoSave", SaveLookUiModule.class, getClass().getClassLoader());
        }

        @Override
        public SaveLookModulePresenter get() {
            // Each get calls the module method again, so a new presenter is returned every time.
            return module.provideSavePresenter(bus.get(), createAlbum.get(), saveLook.get(), undo.get());
        }
    }

    /**
     * There is no attach override because provideSpecificHeader takes no arguments. The inherited
     * attach requests nothing, so get can call the module method directly.
     */
    public static final class ProvideSpecificHeaderProvidesAdapter extends ProvidesBinding<BasicView> {
        private final SaveLookUiModule module;

        public ProvideSpecificHeaderProvidesAdapter(SaveLookUiModule module) {
            super("com.selbenex.common.ui.interfaces.BasicView", false, "com.selbenex.save.injection.SaveLookUiModule", "provideSpecificHeader");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public BasicView get() {
            return module.provideSpecificHeader();
        }
    }

    /**
     * Builds the SaveModuleView. The ElementHandler key includes its Album type argument, so an
     * ElementHandler bound for any other element type does not satisfy it.
     */
    public static final class ProvideSaveViewProvidesAdapter extends ProvidesBinding<SaveModuleView> {
        private final SaveLookUiModule module;
        private Binding<ElementHandler<Album>> elementHandler;
        private Binding<TabBarController> tabBarController;

        public ProvideSaveViewProvidesAdapter(SaveLookUiModule module) {
            super("com.selbenex.save.ui.views.SaveModuleView", false, "com.selbenex.save.injection.SaveLookUiModule", "provideSaveView");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            elementHandler = (Binding<ElementHandler<Album>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", SaveLookUiModule.class, getClass().getClassLoader());
            tabBarController = (Binding<TabBarController>) linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", SaveLookUiModule.class, getClass().getClassLoader());
        }

        @Override
        public SaveModuleView get() {
            // Both values are passed in the order that provideSaveView declares its parameters.
            return module.provideSaveView(elementHandler.get(), tabBarController.get());
        }
    }
}
