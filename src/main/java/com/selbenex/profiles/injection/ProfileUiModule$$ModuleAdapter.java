/*
 * Turns each @Provides method of ProfileUiModule into a binding that a Dagger 1 object graph can
 * link, keyed by the string form of the method's return type plus any @Named qualifier.
 * getBindings gives the BindingsGroup a new adapter for every key, each holding the same module
 * instance. The linker then calls each adapter's attach, which turns the keys of its parameters
 * into Binding fields. Later it calls get, which reads every field and passes the values in order
 * to the matching module method. attach must run before get; until then the dependency fields are
 * null and get would throw.
 */
package com.selbenex.profiles.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Features;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.components.LayoutManagerProvider;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.views.AlbumsGridView;
import com.selbenex.common.ui.views.BaseRefreshableView;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.common.utils.Images;
import com.selbenex.errors.albums.AlbumsError;
import com.selbenex.model.Album;
import com.selbenex.modules.GarmentsModulePresenter;
import com.selbenex.params.PaginatedParams;
import com.selbenex.presenters.albums.AlbumsGridPresenter;
import com.selbenex.presenters.albums.RefreshableAlbumsPresenter;
import com.selbenex.presenters.profile.ProfileAlbumCreationPresenter;
import com.selbenex.presenters.profile.ProfileButtonPresenter;
import com.selbenex.presenters.profile.ProfileInfoPresenter;
import com.selbenex.presenters.profile.ProfileLooksPresenter;
import com.selbenex.presenters.profile.ProfileScreenPresenter;
import com.selbenex.presenters.profile.ProfileUploadsPresenter;
import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView;
import com.selbenex.profiles.ui.views.ProfileAlbumCreationView;
import com.selbenex.profiles.ui.views.ProfileAlbumsConfigurationView;
import com.selbenex.profiles.ui.views.ProfileEmptyStateView;
import com.selbenex.profiles.ui.views.ProfileInfoView;
import com.selbenex.profiles.ui.views.ProfileLooksView;
import com.selbenex.profiles.ui.views.ProfileScreenView;
import com.selbenex.profiles.ui.views.ProfileUploadsView;
import com.selbenex.responses.albums.AlbumsResponse;
import com.selbenex.usecases.closet.GetCloset;
import com.selbenex.usecases.closet.GetGarmentDrafts;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.profile.GetUserAlbums;
import com.selbenex.usecases.profile.GetUserLooks;
import com.selbenex.usecases.profile.SubscribeToPosts;
import com.selbenex.usecases.upload.DeleteDraft;
import com.selbenex.usecases.upload.GetAllUploadDrafts;
import com.selbenex.usecases.users.GetUser;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;

/**
 * Tells the Dagger 1 runtime about ProfileUiModule: what it injects, what it includes, how it may
 * combine with other modules, and which bindings it adds through getBindings.
 */
public final class ProfileUiModule$$ModuleAdapter extends ModuleAdapter<ProfileUiModule> {
  /**
   * The "members/" prefix marks a members-injection key. This makes ProfileFragment's injected
   * fields an entry point, so the graph checks at validation that every key reachable from that
   * fragment can be satisfied.
   */
  private static final String[] INJECTS = { "members/com.selbenex.profiles.ui.fragments.ProfileFragment", };
  /**
   * Both arrays are empty: the module fills no static fields and pulls in no other modules. Every
   * binding this adapter adds therefore comes from ProfileUiModule's own methods.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ProfileUiModule$$ModuleAdapter() {
    // The arguments are, in order: the module class, the entry points, the static injections,
    // overrides=false, the includes, complete=false and library=true. overrides=false means the
    // module cannot replace another binding of the same key. complete=false lets the module
    // request keys it never provides itself, such as Bus, Logger and Resources. library=true stops
    // bindings that no entry point reaches from being reported as unused.
    super(ProfileUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Runs when the graph is assembled, and every call creates new adapter objects around the given
   * module. The nineteen keys below must match, character for character, the keys other adapters
   * pass to requestBinding, including generic arguments and qualifier prefixes. A key that differs
   * even slightly is a different key and will not find its binding here.
   */
  @Override public void getBindings(BindingsGroup map, ProfileUiModule module) {
    map.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileScreenPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileUploadsPresenter", new ProvidesProfileUploadPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.albums.AlbumsGridPresenter", new ProvideBasePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.albums.RefreshableAlbumsPresenter", new ProvideRefreshablePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileInfoPresenter", new ProvideInfoPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileLooksPresenter", new ProvideLookPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.profile.ProfileButtonPresenter", new ProvideButtonPresenterProvidesAdapter(module));
    // A generic key keeps its full type arguments. Only a request for exactly
    // Paginator<PaginatedParams, AlbumsError, AlbumsResponse> reaches this binding; a Paginator
    // with other arguments would need its own binding.
    map.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", new ProvidePaginatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.modules.GarmentsModulePresenter", new ProvideGarmentsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.profiles.ui.views.ProfileScreenView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.profiles.ui.views.ProfileEmptyStateView", new ProvidesEmptyStateViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.profiles.ui.views.ProfileUploadsView", new ProvideProfileUploadsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", new ProvideRefreshableViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.views.AlbumsGridView", new ProvideGridViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.profiles.ui.views.ProfileAlbumsConfigurationView", new ProvidesBaseViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", new ProvideImagePreloaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.profiles.ui.views.ProfileInfoView", new ProvideProfileInfoViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.profiles.ui.views.ProfileLooksView", new ProvideProfileLookViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.profiles.ui.views.ProfileAlbumCreationView", new ProvideProfileAlbumCreationViewProvidesAdapter(module));
  }

  /**
   * Builds the top-level screen presenter from seven child presenters. The binding is not a
   * singleton, so each get asks every child binding again and, where those are unscoped, gets new
   * children each time. The two album presenters still share the singleton Paginator.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ProfileScreenPresenter> {
    private final ProfileUiModule module;
    private Binding<AlbumsGridPresenter> usersPresenter;
    private Binding<RefreshableAlbumsPresenter> refreshableUsersPresenter;
    private Binding<ProfileInfoPresenter> profileInforPresenter;
    private Binding<ProfileLooksPresenter> profileLooksPresenter;
    private Binding<ProfileButtonPresenter> profileButtonPresenter;
    private Binding<ProfileAlbumCreationPresenter> profileAlbumCreationPresenter;
    private Binding<ProfileUploadsPresenter> profileUploadsPresenter;

    public ProvidePresenterProvidesAdapter(ProfileUiModule module) {
      // The arguments are the key, singleton=false, the module class name and the method name. The
      // last two identify which module method supplies this binding; the second argument alone
      // decides whether the linker caches the result.
      super("com.selbenex.presenters.profile.ProfileScreenPresenter", false, "com.selbenex.profiles.injection.ProfileUiModule", "providePresenter");
      this.module = module;
      // Marks this single binding as a library binding, so graph validation does not flag it when
      // no entry point depends on it. The same call appears in every adapter in this class.
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Field names follow providePresenter's parameter names, not the bound types: usersPresenter
      // holds the AlbumsGridPresenter binding.
      usersPresenter = (Binding<AlbumsGridPresenter>) linker.requestBinding("com.selbenex.presenters.albums.AlbumsGridPresenter", ProfileUiModule.class, getClass().getClassLoader());
      refreshableUsersPresenter = (Binding<RefreshableAlbumsPresenter>) linker.requestBinding("com.selbenex.presenters.albums.RefreshableAlbumsPresenter", ProfileUiModule.class, getClass().getClassLoader());
      profileInforPresenter = (Binding<ProfileInfoPresenter>) linker.requestBinding("com.selbenex.presenters.profile.ProfileInfoPresenter", ProfileUiModule.class, getClass().getClassLoader());
      profileLooksPresenter = (Binding<ProfileLooksPresenter>) linker.requestBinding("com.selbenex.presenters.profile.ProfileLooksPresenter", ProfileUiModule.class, getClass().getClassLoader());
      profileButtonPresenter = (Binding<ProfileButtonPresenter>) linker.requestBinding("com.selbenex.presenters.profile.ProfileButtonPresenter", ProfileUiModule.class, getClass().getClassLoader());
      // getBindings contributes no ProfileAlbumCreationPresenter key, so the linker has to satisfy
      // this request from outside this module's bindings. The module's complete=false flag is what
      // permits that.
      profileAlbumCreationPresenter = (Binding<ProfileAlbumCreationPresenter>) linker.requestBinding("com.selbenex.presenters.profile.ProfileAlbumCreationPresenter", ProfileUiModule.class, getClass().getClassLoader());
      profileUploadsPresenter = (Binding<ProfileUploadsPresenter>) linker.requestBinding("com.selbenex.presenters.profile.ProfileUploadsPresenter", ProfileUiModule.class, getClass().getClassLoader());
    }

    /**
     * The call is positional, so the order of these get calls must stay the same as
     * providePresenter's parameter list. Each get may build its object on the spot, including the
     * child presenters' own dependencies.
     */
    @Override public ProfileScreenPresenter get() {
      return module.providePresenter(usersPresenter.get(), refreshableUsersPresenter.get(), profileInforPresenter.get(), profileLooksPresenter.get(), profileButtonPresenter.get(), profileAlbumCreationPresenter.get(), profileUploadsPresenter.get());
    }
  }

  /**
   * Supplies the uploads presenter, which needs only the DeleteDraft use case. That key has no
   * qualifier, so any DeleteDraft binding in the graph satisfies it.
   */
  public static final class ProvidesProfileUploadPresenterProvidesAdapter extends ProvidesBinding<ProfileUploadsPresenter> {
    private final ProfileUiModule module;
    private Binding<DeleteDraft> deleteDraft;

    public ProvidesProfileUploadPresenterProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.presenters.profile.ProfileUploadsPresenter", false, "com.selbenex.profiles.injection.ProfileUiModule", "providesProfileUploadPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      deleteDraft = (Binding<DeleteDraft>) linker.requestBinding("com.selbenex.usecases.upload.DeleteDraft", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileUploadsPresenter get() {
      // Forwards the single dependency; the module method adds nothing else, so the uploads
      // presenter is the one presenter here built without module state.
      return module.providesProfileUploadPresenter(deleteDraft.get());
    }
  }

  /**
   * Binds AlbumsGridPresenter through the module method named provideBasePresenter. It depends on
   * the Local Bus, the shared Paginator and a Logger.
   */
  public static final class ProvideBasePresenterProvidesAdapter extends ProvidesBinding<AlbumsGridPresenter> {
    private final ProfileUiModule module;
    private Binding<Bus> bus;
    private Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>> paginator;
    private Binding<Logger> logger;

    public ProvideBasePresenterProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.presenters.albums.AlbumsGridPresenter", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideBasePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // A @Named qualifier turns into a key prefix of the form
      // @javax.inject.Named(value=...)/type. This request therefore matches only a Bus qualified
      // Local, never an unqualified Bus or one qualified Catalog or Delete looks.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
      // This key is the one ProvidePaginatorProvidesAdapter marks as a singleton. The grid
      // presenter and the refreshable presenter therefore receive the same Paginator object within
      // one graph.
      paginator = (Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", ProfileUiModule.class, getClass().getClassLoader());
      logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public AlbumsGridPresenter get() {
      // The module method appends userId after these three values, so the presenter is bound to
      // the profile the module was created for.
      return module.provideBasePresenter(bus.get(), paginator.get(), logger.get());
    }
  }

  /**
   * Binds RefreshableAlbumsPresenter. It receives GetUserAlbums twice: once directly, and once
   * inside the Paginator that providePaginator builds from the same key.
   */
  public static final class ProvideRefreshablePresenterProvidesAdapter extends ProvidesBinding<RefreshableAlbumsPresenter> {
    private final ProfileUiModule module;
    private Binding<Bus> bus;
    private Binding<GetUserAlbums> getUserAlbums;
    private Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>> paginator;

    public ProvideRefreshablePresenterProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.presenters.albums.RefreshableAlbumsPresenter", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideRefreshablePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
      getUserAlbums = (Binding<GetUserAlbums>) linker.requestBinding("com.selbenex.usecases.profile.GetUserAlbums", ProfileUiModule.class, getClass().getClassLoader());
      paginator = (Binding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public RefreshableAlbumsPresenter get() {
      // The argument order is bus, use case, paginator, matching provideRefreshablePresenter.
      // userId is added by the module, not resolved here.
      return module.provideRefreshablePresenter(bus.get(), getUserAlbums.get(), paginator.get());
    }
  }

  /**
   * Binds the profile info presenter from the Local Bus and the GetUser use case; the module
   * supplies the user id.
   */
  public static final class ProvideInfoPresenterProvidesAdapter extends ProvidesBinding<ProfileInfoPresenter> {
    private final ProfileUiModule module;
    private Binding<Bus> bus;
    private Binding<GetUser> getUser;

    public ProvideInfoPresenterProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.presenters.profile.ProfileInfoPresenter", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideInfoPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
      getUser = (Binding<GetUser>) linker.requestBinding("com.selbenex.usecases.users.GetUser", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileInfoPresenter get() {
      return module.provideInfoPresenter(bus.get(), getUser.get());
    }
  }

  /**
   * Binds the looks presenter. It needs two Buses with different qualifiers plus the drafts and
   * looks use cases.
   */
  public static final class ProvideLookPresenterProvidesAdapter extends ProvidesBinding<ProfileLooksPresenter> {
    private final ProfileUiModule module;
    private Binding<Bus> bus;
    private Binding<Bus> modificationBus;
    private Binding<GetAllUploadDrafts> getDrafts;
    private Binding<GetUserLooks> getUserLooks;

    public ProvideLookPresenterProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.presenters.profile.ProfileLooksPresenter", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideLookPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
      // Same Bus type but a different qualifier, so this key resolves separately from the Local
      // Bus above. ProvideProfileLookViewProvidesAdapter requests this exact key too, which links
      // ProfileLooksView and this presenter to the same binding.
      modificationBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
      getDrafts = (Binding<GetAllUploadDrafts>) linker.requestBinding("com.selbenex.usecases.upload.GetAllUploadDrafts", ProfileUiModule.class, getClass().getClassLoader());
      getUserLooks = (Binding<GetUserLooks>) linker.requestBinding("com.selbenex.usecases.profile.GetUserLooks", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileLooksPresenter get() {
      // Both Bus values travel in the order local first, modification second. Swapping them would
      // compile without complaint because the types are identical.
      return module.provideLookPresenter(bus.get(), modificationBus.get(), getDrafts.get(), getUserLooks.get());
    }
  }

  /**
   * Binds the follow and subscribe button presenter from the Local Bus and two profile use cases.
   */
  public static final class ProvideButtonPresenterProvidesAdapter extends ProvidesBinding<ProfileButtonPresenter> {
    private final ProfileUiModule module;
    private Binding<Bus> bus;
    private Binding<FollowUser> followUser;
    private Binding<SubscribeToPosts> subscribeToPosts;

    public ProvideButtonPresenterProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.presenters.profile.ProfileButtonPresenter", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideButtonPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
      followUser = (Binding<FollowUser>) linker.requestBinding("com.selbenex.usecases.profile.FollowUser", ProfileUiModule.class, getClass().getClassLoader());
      subscribeToPosts = (Binding<SubscribeToPosts>) linker.requestBinding("com.selbenex.usecases.profile.SubscribeToPosts", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileButtonPresenter get() {
      // The module method passes these three values straight to the presenter constructor and adds
      // no user id.
      return module.provideButtonPresenter(bus.get(), followUser.get(), subscribeToPosts.get());
    }
  }

  public static final class ProvidePaginatorProvidesAdapter extends ProvidesBinding<Paginator<PaginatedParams, AlbumsError, AlbumsResponse>> {
    private final ProfileUiModule module;
    private Binding<GetUserAlbums> getUserAlbums;

    public ProvidePaginatorProvidesAdapter(ProfileUiModule module) {
      // The second argument, true, is what makes the linker scope this binding. It has to stay in
      // step with the @Singleton annotation on the module method.
      super("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.albums.AlbumsError, com.selbenex.responses.albums.AlbumsResponse>", true, "com.selbenex.profiles.injection.ProfileUiModule", "providePaginator");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      getUserAlbums = (Binding<GetUserAlbums>) linker.requestBinding("com.selbenex.usecases.profile.GetUserAlbums", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public Paginator<PaginatedParams, AlbumsError, AlbumsResponse> get() {
      // Builds the Paginator from the GetUserAlbums binding resolved in attach.
      return module.providePaginator(getUserAlbums.get());
    }
  }

  /**
   * Binds the garments presenter from two Buses, Local and Catalog, which resolve as separate
   * keys, plus the closet and garment-draft use cases.
   */
  public static final class ProvideGarmentsPresenterProvidesAdapter extends ProvidesBinding<GarmentsModulePresenter> {
    private final ProfileUiModule module;
    private Binding<Bus> bus;
    private Binding<Bus> closetBus;
    private Binding<GetCloset> getCloset;
    private Binding<GetGarmentDrafts> getGarmentDrafts;

    public ProvideGarmentsPresenterProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.modules.GarmentsModulePresenter", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideGarmentsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
      closetBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
      getCloset = (Binding<GetCloset>) linker.requestBinding("com.selbenex.usecases.closet.GetCloset", ProfileUiModule.class, getClass().getClassLoader());
      getGarmentDrafts = (Binding<GetGarmentDrafts>) linker.requestBinding("com.selbenex.usecases.closet.GetGarmentDrafts", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public GarmentsModulePresenter get() {
      // The order is local bus, closet bus, closet use case, drafts use case. Both buses share one
      // type, so only this order keeps them apart.
      return module.provideGarmentsPresenter(bus.get(), closetBus.get(), getCloset.get(), getGarmentDrafts.get());
    }
  }

  /**
   * Builds ProfileScreenView from ten parts. Seven come from bindings in this adapter;
   * ProfileButtonPresenter.View and ProfileAlbumModificationsView are not among the keys
   * getBindings contributes. The binding is unscoped, but its configurationView part is a
   * singleton, so every screen view in a graph holds the same configuration view.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ProfileScreenView> {
    private final ProfileUiModule module;
    private Binding<ProfileAlbumsConfigurationView> configurationView;
    private Binding<AlbumsGridView> baseView;
    private Binding<BaseRefreshableView> refreshableView;
    private Binding<ProfileInfoView> profileInfoView;
    private Binding<ProfileLooksView> profileLooksView;
    private Binding<ProfileButtonPresenter.View> profileButtonsView;
    private Binding<ProfileAlbumCreationView> profileAlbumCreationView;
    private Binding<ProfileUploadsView> profileUploadsView;
    private Binding<ProfileAlbumModificationsView> profileAlbumDeletionView;
    private Binding<ProfileEmptyStateView> profileEmptyStateView;

    public ProvideViewProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.profiles.ui.views.ProfileScreenView", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      configurationView = (Binding<ProfileAlbumsConfigurationView>) linker.requestBinding("com.selbenex.profiles.ui.views.ProfileAlbumsConfigurationView", ProfileUiModule.class, getClass().getClassLoader());
      baseView = (Binding<AlbumsGridView>) linker.requestBinding("com.selbenex.common.ui.views.AlbumsGridView", ProfileUiModule.class, getClass().getClassLoader());
      refreshableView = (Binding<BaseRefreshableView>) linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProfileUiModule.class, getClass().getClassLoader());
      profileInfoView = (Binding<ProfileInfoView>) linker.requestBinding("com.selbenex.profiles.ui.views.ProfileInfoView", ProfileUiModule.class, getClass().getClassLoader());
      profileLooksView = (Binding<ProfileLooksView>) linker.requestBinding("com.selbenex.profiles.ui.views.ProfileLooksView", ProfileUiModule.class, getClass().getClassLoader());
      // A nested type's key uses its binary name with "$". The key is ProfileButtonPresenter$View,
      // and a dotted spelling would not match.
      profileButtonsView = (Binding<ProfileButtonPresenter.View>) linker.requestBinding("com.selbenex.presenters.profile.ProfileButtonPresenter$View", ProfileUiModule.class, getClass().getClassLoader());
      profileAlbumCreationView = (Binding<ProfileAlbumCreationView>) linker.requestBinding("com.selbenex.profiles.ui.views.ProfileAlbumCreationView", ProfileUiModule.class, getClass().getClassLoader());
      profileUploadsView = (Binding<ProfileUploadsView>) linker.requestBinding("com.selbenex.profiles.ui.views.ProfileUploadsView", ProfileUiModule.class, getClass().getClassLoader());
      profileAlbumDeletionView = (Binding<ProfileAlbumModificationsView>) linker.requestBinding("com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView", ProfileUiModule.class, getClass().getClassLoader());
      profileEmptyStateView = (Binding<ProfileEmptyStateView>) linker.requestBinding("com.selbenex.profiles.ui.views.ProfileEmptyStateView", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileScreenView get() {
      // Ten positional arguments, several of them view types; their order must follow
      // provideView's parameter list exactly.
      return module.provideView(configurationView.get(), baseView.get(), refreshableView.get(), profileInfoView.get(), profileLooksView.get(), profileButtonsView.get(), profileAlbumCreationView.get(), profileUploadsView.get(), profileAlbumDeletionView.get(), profileEmptyStateView.get());
    }
  }

  /**
   * Has no dependencies, so it does not override attach and relies on the inherited no-op. get
   * just calls the module method.
   */
  public static final class ProvidesEmptyStateViewProvidesAdapter extends ProvidesBinding<ProfileEmptyStateView> {
    private final ProfileUiModule module;

    public ProvidesEmptyStateViewProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.profiles.ui.views.ProfileEmptyStateView", false, "com.selbenex.profiles.injection.ProfileUiModule", "providesEmptyStateView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ProfileEmptyStateView get() {
      return module.providesEmptyStateView();
    }
  }

  /**
   * Binds the uploads view, which needs only Android Resources.
   */
  public static final class ProvideProfileUploadsViewProvidesAdapter extends ProvidesBinding<ProfileUploadsView> {
    private final ProfileUiModule module;
    private Binding<Resources> resources;

    public ProvideProfileUploadsViewProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.profiles.ui.views.ProfileUploadsView", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideProfileUploadsView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileUploadsView get() {
      return module.provideProfileUploadsView(resources.get());
    }
  }

  /**
   * Binds the refreshable album view from the Local Postable and the album ElementHandler.
   */
  public static final class ProvideRefreshableViewProvidesAdapter extends ProvidesBinding<BaseRefreshableView> {
    private final ProfileUiModule module;
    private Binding<Postable> bus;
    private Binding<ElementHandler<Album>> elementHandler;

    public ProvideRefreshableViewProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideRefreshableView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // A Postable qualified Local is a different key from the Bus qualified Local that the
      // presenters request, even though both carry the same qualifier. The graph resolves each one
      // from its own binding.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ProfileUiModule.class, getClass().getClassLoader());
      // The same ElementHandler<Album> key is requested by four view adapters. Whether they
      // receive one shared handler depends on how that key is bound.
      elementHandler = (Binding<ElementHandler<Album>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public BaseRefreshableView get() {
      return module.provideRefreshableView(bus.get(), elementHandler.get());
    }
  }

  /**
   * Binds the AlbumsGridView key. The module method actually returns a ProfileAlbumsGridView, so
   * consumers see only the base type.
   */
  public static final class ProvideGridViewProvidesAdapter extends ProvidesBinding<AlbumsGridView> {
    private final ProfileUiModule module;
    private Binding<Postable> bus;
    private Binding<ElementHandler<Album>> elementHandler;
    private Binding<ErrorHelperView> helperView;
    private Binding<Logger> logger;

    public ProvideGridViewProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.common.ui.views.AlbumsGridView", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideGridView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ProfileUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<Album>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", ProfileUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ProfileUiModule.class, getClass().getClassLoader());
      logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public AlbumsGridView get() {
      // provideGridView inserts currentUser between helperView and logger when constructing the
      // view, so the constructor's order differs from this call's order.
      return module.provideGridView(bus.get(), elementHandler.get(), helperView.get(), logger.get());
    }
  }

  /**
   * Builds the albums configuration view, the second singleton binding in this class. Its module
   * method also configures the injected PostEventListener and creates its own image preloader, so
   * those side effects happen once per graph.
   */
  public static final class ProvidesBaseViewProvidesAdapter extends ProvidesBinding<ProfileAlbumsConfigurationView> {
    private final ProfileUiModule module;
    private Binding<Postable> bus;
    private Binding<Resources> resources;
    private Binding<ElementHandler<Album>> elementHandler;
    private Binding<LayoutManagerProvider> layoutManagerProvider;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    private Binding<PostEventListener> eventListener;
    private Binding<ErrorHelperView> helperView;

    public ProvidesBaseViewProvidesAdapter(ProfileUiModule module) {
      // singleton=true matches @Singleton on providesBaseView, so every ProfileScreenView built in
      // one graph receives this same configuration view.
      super("com.selbenex.profiles.ui.views.ProfileAlbumsConfigurationView", true, "com.selbenex.profiles.injection.ProfileUiModule", "providesBaseView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ProfileUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ProfileUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<Album>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", ProfileUiModule.class, getClass().getClassLoader());
      layoutManagerProvider = (Binding<LayoutManagerProvider>) linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", ProfileUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", ProfileUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", ProfileUiModule.class, getClass().getClassLoader());
      // The listener obtained here is changed by providesBaseView, which calls setBus on it before
      // wrapping it in a paginated scroll listener.
      eventListener = (Binding<PostEventListener>) linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", ProfileUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileAlbumsConfigurationView get() {
      // Eight positional arguments passed in the order of providesBaseView's parameters. The
      // preloader is built inside the module method rather than requested as a dependency.
      return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(), layoutManagerProvider.get(), glide.get(), images.get(), eventListener.get(), helperView.get());
    }
  }

  /**
   * Binds a ChicImagePreloader for direct requests. The preloader inside the configuration view is
   * built by a plain call to the module method, so it is not the object this binding yields.
   */
  public static final class ProvideImagePreloaderProvidesAdapter extends ProvidesBinding<ChicImagePreloader> {
    private final ProfileUiModule module;
    private Binding<Resources> resources;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    private Binding<List<Renderable>> renderables;

    public ProvideImagePreloaderProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideImagePreloader");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ProfileUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", ProfileUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", ProfileUiModule.class, getClass().getClassLoader());
      // Kotlin's MutableList maps to java.util.List, so the key spells the type as
      // java.util.List<...Renderable>.
      renderables = (Binding<List<Renderable>>) linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ChicImagePreloader get() {
      // The module method wraps images, resources and renderables in a model provider and hands
      // glide to the preloader itself.
      return module.provideImagePreloader(resources.get(), glide.get(), images.get(), renderables.get());
    }
  }

  /**
   * Binds the profile info view. It pulls six collaborators from the graph, none of them
   * qualified.
   */
  public static final class ProvideProfileInfoViewProvidesAdapter extends ProvidesBinding<ProfileInfoView> {
    private final ProfileUiModule module;
    private Binding<Resources> resources;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<UserPreferences> userPreferences;
    private Binding<Analytics> analytics;
    private Binding<SnackbarBuilder> snackbarBuilder;
    private Binding<Features> features;

    public ProvideProfileInfoViewProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.profiles.ui.views.ProfileInfoView", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideProfileInfoView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ProfileUiModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", ProfileUiModule.class, getClass().getClassLoader());
      userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ProfileUiModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", ProfileUiModule.class, getClass().getClassLoader());
      snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", ProfileUiModule.class, getClass().getClassLoader());
      features = (Binding<Features>) linker.requestBinding("com.selbenex.common.interfaces.Features", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileInfoView get() {
      // The parameters arrive here with fragmentManager before userPreferences.
      // provideProfileInfoView swaps those two when it calls the ProfileInfoView constructor.
      return module.provideProfileInfoView(resources.get(), fragmentManager.get(), userPreferences.get(), analytics.get(), snackbarBuilder.get(), features.get());
    }
  }

  /**
   * Binds the looks view to the Bus qualified Delete looks, the same key the looks presenter uses
   * as its modification bus.
   */
  public static final class ProvideProfileLookViewProvidesAdapter extends ProvidesBinding<ProfileLooksView> {
    private final ProfileUiModule module;
    private Binding<Bus> bus;

    public ProvideProfileLookViewProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.profiles.ui.views.ProfileLooksView", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideProfileLookView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Only this key and the presenter's modificationBus request carry the Delete looks
      // qualifier.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileLooksView get() {
      return module.provideProfileLookView(bus.get());
    }
  }

  /**
   * Binds the album creation view from the Local Postable, Resources, the album ElementHandler and
   * a SnackbarBuilder; the module method adds currentUser.
   */
  public static final class ProvideProfileAlbumCreationViewProvidesAdapter extends ProvidesBinding<ProfileAlbumCreationView> {
    private final ProfileUiModule module;
    private Binding<Postable> bus;
    private Binding<Resources> resources;
    private Binding<ElementHandler<Album>> elementHandler;
    private Binding<SnackbarBuilder> snackbarBuilder;

    public ProvideProfileAlbumCreationViewProvidesAdapter(ProfileUiModule module) {
      super("com.selbenex.profiles.ui.views.ProfileAlbumCreationView", false, "com.selbenex.profiles.injection.ProfileUiModule", "provideProfileAlbumCreationView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ProfileUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ProfileUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<Album>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Album>", ProfileUiModule.class, getClass().getClassLoader());
      snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", ProfileUiModule.class, getClass().getClassLoader());
    }

    @Override public ProfileAlbumCreationView get() {
      // The order is bus, resources, element handler, snackbar builder, matching
      // provideProfileAlbumCreationView.
      return module.provideProfileAlbumCreationView(bus.get(), resources.get(), elementHandler.get(), snackbarBuilder.get());
    }
  }
}
