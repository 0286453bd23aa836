/*
 * Registers the five providers of SaveEnsemblesUiModule with Dagger's runtime graph so it can
 * build the save-ensemble screen. getBindings adds one adapter per key. When the graph links, each
 * adapter's attach asks the Linker for its method's parameters by string key, and later get
 * resolves those bindings and calls the module method. The adapters share only the module instance
 * passed to getBindings, so any state it holds reaches every object they provide. The
 * SaveEnsembleScreenPresenter adapter depends on the keys of the SaveGridPresenter and
 * SaveEnsembleModulePresenter adapters, so requesting it drives those two as well.
 */
package com.selbenex.save.injection;

import android.content.res.Resources;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.interfaces.BasicView;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.common.utils.Images;
import com.selbenex.errors.albums.AlbumsError;
import com.selbenex.model.Album;
import com.selbenex.params.PaginatedParams;
import com.selbenex.presenters.save.SaveEnsembleModulePresenter;
import com.selbenex.presenters.save.SaveEnsembleScreenPresenter;
import com.selbenex.presenters.save.SaveGridPresenter;
import com.selbenex.responses.albums.AlbumsResponse;
import com.selbenex.save.ui.views.SaveModuleView;
import com.selbenex.usecases.albums.GetAlbumsIndex;
import com.selbenex.usecases.profile.GetUserAlbums;
import com.selbenex.usecases.save.CreateAlbumAndSaveEnsemble;
import com.selbenex.usecases.save.DeleteEnsembles;
import com.selbenex.usecases.save.SaveEnsemble;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class SaveEnsemblesUiModule$$ModuleAdapter extends ModuleAdapter<SaveEnsemblesUiModule> {
    /**
     * The "members/" prefix marks a members-injection key, so the graph can inject the fields of
     * SaveEnsembleFragment with this module's bindings; no other class is listed.
     */
    private static final String[] INJECTS = { "members/com.selbenex.save.ui.fragments.SaveEnsembleFragment" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    /**
     * Both arrays are empty: the module asks for no static injection and includes no other module,
     * so every dependency it does not provide itself must come from modules added to the same
     * graph.
     */
    private static final Class<?>[] INCLUDES = { };
    
    public SaveEnsemblesUiModule$$ModuleAdapter() {
        // complete=false leaves links to outside bindings such as Resources, Bus and the use cases
        // unresolved within this module, and library=true keeps Dagger from reporting bindings
        // here that nothing consumes; overrides=false means these keys do not replace other
        // modules' keys.
        super(SaveEnsemblesUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete=*/false, /*library=*/true);
    }
    
    @Override
    public void getBindings(BindingsGroup map, SaveEnsemblesUiModule module) {
        // Each key string must equal the key its consumer requests, including any qualifier
        // prefix. The same module instance goes to all five adapters, which is how the one
        // EnsembleDraft built by the module reaches both presenters.
        map.contributeProvidesBinding("com.selbenex.presenters.save.SaveEnsembleScreenPresenter", new ProvidePresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.presenters.save.SaveGridPresenter", new ProvideBasePresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.presenters.save.SaveEnsembleModulePresenter", new ProvideLogicPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.common.ui.interfaces.BasicView", new ProvideSpecificHeaderProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.save.ui.views.SaveModuleView", new ProvideSaveViewProvidesAdapter(module));
    }
    
    /**
     * A {@code Provides} method for binding {@link com.selbenex.save.ui.views.SaveModuleView}.
     * @see com.selbenex.save.injection.SaveEnsemblesUiModule#provideSaveView(com.selbenex.common.utils.ElementHandler, android.content.res.Resources, com.selbenex.common.interfaces.UserPreferences, com.selbenex.common.ui.controllers.ChicFragmentManager)
     */
    public static final class ProvideSaveViewProvidesAdapter extends ProvidesBinding<SaveModuleView> {
        /**
         * The four Binding fields stay null until attach runs, so get works only after the graph
         * has linked this adapter.
         */
        private final SaveEnsemblesUiModule module;
        private Binding<ElementHandler<Album>> elementHandler;
        private Binding<Resources> resources;
        private Binding<UserPreferences> userPreferences;
        private Binding<ChicFragmentManager> fragmentManager;
        
        public ProvideSaveViewProvidesAdapter(SaveEnsemblesUiModule module) {
            // The false argument makes the binding non-singleton, so each get builds a new
            // SaveModuleView; the last two strings name the module class and method for
            // diagnostics.
            super("com.selbenex.save.ui.views.SaveModuleView", false, "com.selbenex.save.injection.SaveEnsemblesUiModule", "provideSaveView");
            this.module = module;
            // Marks the binding as library, so graph validation does not flag it if nothing
            // consumes SaveModuleView.
            setLibrary(true);
        }
        
        @Override 
        public void attach(Linker linker) {
            // The key includes the type argument, so only a binding for ElementHandler of Album
            // matches; the cast is unchecked and relies on the key matching the declared type.
            elementHandler = (Binding<ElementHandler<Album>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", SaveEnsemblesUiModule.class, getClass().getClassLoader());
        }
        
        @Override
        public SaveModuleView get() {
            // Each call resolves all four dependencies through their own bindings, so whether they
            // are shared depends on how those bindings are scoped, and passes them in
            // provideSaveView's parameter order.
            return module.provideSaveView(elementHandler.get(), resources.get(), userPreferences.get(), fragmentManager.get());
        }
    }
    
/**
     * A {@code Provides} method for binding {@link com.selbenex.common.ui.interfaces.BasicView}.
     * @see com.selbenex.save.injection.SaveEnsemblesUiModule#provideSpecificHeader(android.content.res.Resources, com.selbenex.common.utils.Images)
     */
    public static final class ProvideSpecificHeaderProvidesAdapter extends ProvidesBinding<BasicView> {
        private final SaveEnsemblesUiModule module;
        private Binding<Resources> resources;
        private Binding<Images> images;
        
        public ProvideSpecificHeaderProvidesAdapter(SaveEnsemblesUiModule module) {
            // Uses the same non-singleton, library setup as the SaveModuleView adapter; because
            // the key is the plain BasicView interface, any request for BasicView from this graph
            // gets the header built by provideSpecificHeader.
            super("com.selbenex.common.ui.interfaces.BasicView", false, "com.selbenex.save.injection.SaveEnsemblesUiModule", "provideSpecificHeader");
            this.module = module;
            setLibrary(true);
        }
        
        @Override 
        public void attach(Linker linker) {
            resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", SaveEnsemblesUiModule.class, getClass().getClassLoader());
        }
        
        @Override
        public BasicView get() {
            return module.provideSpecificHeader(resources.get(), images.get());
        }
    }
    
/**
     * A {@code Provides} method for binding {@link com.selbenex.presenters.save.SaveEnsembleModulePresenter}.
     * @see com.selbenex.save.injection.SaveEnsemblesUiModule#provideLogicPresenter(com.selbenex.common.interfaces.Bus, com.selbenex.usecases.save.SaveEnsemble, com.selbenex.usecases.save.DeleteEnsembles, com.selbenex.usecases.save.CreateAlbumAndSaveEnsemble)
     */
    public static final class ProvideLogicPresenterProvidesAdapter extends ProvidesBinding<SaveEnsembleModulePresenter> {
        private final SaveEnsemblesUiModule module;
        private Binding<Bus> bus;
        private Binding<SaveEnsemble> save;
        private Binding<DeleteEnsembles> undo;
        private Binding<CreateAlbumAndSaveEnsemble> create;
        
        public ProvideLogicPresenterProvidesAdapter(SaveEnsemblesUiModule module) {
            super("com.selbenex.presenters.save.SaveEnsembleModulePresenter", false, "com.selbenex.save.injection.SaveEnsemblesUiModule", "provideLogicPresenter");
            this.module = module;
            setLibrary(true);
        }
        
        @Override 
        public void attach(Linker linker) {
            // The key carries the Named qualifier "Local", so it must match the annotation on
            // provideLogicPresenter's bus parameter; a Bus key without that prefix would name a
            // different binding.
            bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            save = (Binding<SaveEnsemble>) linker.requestBinding("com.selbenex.usecases.save.SaveEnsemble", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            undo = (Binding<DeleteEnsembles>) linker.requestBinding("com.selbenex.usecases.save.DeleteEnsembles", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            create = (Binding<CreateAlbumAndSaveEnsemble>) linker.requestBinding("com.selbenex.usecases.save.CreateAlbumAndSaveEnsemble", SaveEnsemblesUiModule.class, getClass().getClassLoader());
        }
        
        @Override
        public SaveEnsembleModulePresenter get() {
            // Arguments follow provideLogicPresenter's order: the Local bus, then SaveEnsemble,
            // DeleteEnsembles and CreateAlbumAndSaveEnsemble.
            return module.provideLogicPresenter(bus.get(), save.get(), undo.get(), create.get());
        }
    }
    
/**
     * A {@code Provides} method for binding {@link com.selbenex.presenters.save.SaveGridPresenter}.
     * @see com.selbenex.save.injection.SaveEnsemblesUiModule#provideBasePresenter(com.selbenex.common.interfaces.Bus, com.selbenex.common.Paginator, com.selbenex.usecases.profile.GetUserAlbums, com.selbenex.usecases.albums.GetAlbumsIndex, com.selbenex.common.interfaces.Logger, com.selbenex.common.interfaces.UserPreferences)
     */
    public static final class ProvideBasePresenterProvidesAdapter extends ProvidesBinding<SaveGridPresenter> {
        private final SaveEnsemblesUiModule module;
        private Binding<Bus> bus;
        /**
         * Looked up by its full generic key, so it links only to a Paginator declared for exactly
         * PaginatedParams, AlbumsError and AlbumsResponse.
         */
        private Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>> paginator;
        private Binding<GetUserAlbums> getUserAlbums;
        private Binding<GetAlbumsIndex> getAlbumsIndex;
        private Binding<Logger> logger;
        private Binding<UserPreferences> userPreferences;
        
        public ProvideBasePresenterProvidesAdapter(SaveEnsemblesUiModule module) {
            super("com.selbenex.presenters.save.SaveGridPresenter", false, "com.selbenex.save.injection.SaveEnsemblesUiModule", "provideBasePresenter");
            this.module = module;
            setLibrary(true);
        }
        
        @Override 
        public void attach(Linker linker) {
            // Uses the same Local-qualified Bus key as the logic presenter adapter, so both
            // presenters draw their bus from one binding.
            bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            paginator = (Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            getUserAlbums = (Binding<GetUserAlbums>) linker.requestBinding("com.selbenex.usecases.profile.GetUserAlbums", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            getAlbumsIndex = (Binding<GetAlbumsIndex>) linker.requestBinding("com.selbenex.usecases.albums.GetAlbumsIndex", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", SaveEnsemblesUiModule.class, getClass().getClassLoader());
        }
        
        @Override
        public SaveGridPresenter get() {
            // Passes six dependencies in provideBasePresenter's parameter order; the module then
            // reorders some of them when it builds SaveGridPresenter.
            return module.provideBasePresenter(bus.get(), paginator.get(), getUserAlbums.get(), getAlbumsIndex.get(), logger.get(), userPreferences.get());
        }
    }
    
/**
     * A {@code Provides} method for binding {@link com.selbenex.presenters.save.SaveEnsembleScreenPresenter}.
     * @see com.selbenex.save.injection.SaveEnsemblesUiModule#providePresenter(com.selbenex.presenters.save.SaveGridPresenter, com.selbenex.presenters.save.SaveEnsembleModulePresenter)
     */
    public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<SaveEnsembleScreenPresenter> {
        private final SaveEnsemblesUiModule module;
        /**
         * Both keys are served by adapters added in getBindings of this class, so this adapter
         * chains to the grid and logic presenter adapters rather than to other modules.
         */
        private Binding<SaveGridPresenter> basePresenter;
        private Binding<SaveEnsembleModulePresenter> saveLogicPresenter;
        
        public ProvidePresenterProvidesAdapter(SaveEnsemblesUiModule module) {
            super("com.selbenex.presenters.save.SaveEnsembleScreenPresenter", false, "com.selbenex.save.injection.SaveEnsemblesUiModule", "providePresenter");
            this.module = module;
            setLibrary(true);
        }
        
        @Override 
        public void attach(Linker linker) {
            basePresenter = (Binding<SaveGridPresenter>) linker.requestBinding("com.selbenex.presenters.save.SaveGridPresenter", SaveEnsemblesUiModule.class, getClass().getClassLoader());
            saveLogicPresenter = (Binding<SaveEnsembleModulePresenter>) linker.requestBinding("com.selbenex.presenters.save.SaveEnsembleModulePresenter", SaveEnsemblesUiModule.class, getClass().getClassLoader());
        }
        
        @Override
        public SaveEnsembleScreenPresenter get() {
            // Because both presenter bindings are non-singleton, each call builds a fresh
            // SaveGridPresenter and SaveEnsembleModulePresenter and a new screen presenter around
            // them; what the two share is the module's EnsembleDraft.
            return module.providePresenter(basePresenter.get(), saveLogicPresenter.get());
        }
    }
    
}
