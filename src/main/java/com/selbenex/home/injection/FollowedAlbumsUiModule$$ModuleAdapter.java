/*
 * Registers the two providers of FollowedAlbumsUiModule with Dagger's binding graph. getBindings
 * adds one ProvidesBinding per provider method, keyed by the provided type's name. When the graph
 * is linked, each adapter's attach resolves the dependency keys of its method. Its get then calls
 * the module method with the resolved instances, so attach must precede get. Neither binding is a
 * singleton, so each get calls the module method again.
 */
package com.selbenex.home.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.albums.ui.listeners.ElementSelectionCallback;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.utils.Images;
import com.selbenex.home.ui.views.FollowedAlbumsView;
import com.selbenex.presenters.home.FollowedAlbumsPresenter;
import com.selbenex.usecases.albums.GetFollowedAlbums;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class FollowedAlbumsUiModule$$ModuleAdapter extends ModuleAdapter<FollowedAlbumsUiModule> {
  /**
   * Declares the members injection of FollowedAlbumsFragment as an entry point of this module.
   */
  private static final String[] INJECTS = { "members/com.selbenex.home.ui.fragments.FollowedAlbumsFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public FollowedAlbumsUiModule$$ModuleAdapter() {
    // complete false lets the module depend on bindings supplied elsewhere in the graph. library
    // true keeps Dagger from reporting bindings that no entry point uses.
    super(FollowedAlbumsUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public FollowedAlbumsUiModule newModule() {
    return new FollowedAlbumsUiModule();
  }

  @Override public void getBindings(BindingsGroup map, FollowedAlbumsUiModule module) {
    // Keys are unqualified type names, so consumers must ask for FollowedAlbumsPresenter and
    // FollowedAlbumsView without a qualifier.
    map.contributeProvidesBinding("com.selbenex.presenters.home.FollowedAlbumsPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.home.ui.views.FollowedAlbumsView", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<FollowedAlbumsPresenter> {
    private final FollowedAlbumsUiModule module;
    private Binding<Bus> bus;
    private Binding<GetFollowedAlbums> followedAlbums;
    private Binding<Analytics> analytics;

    public ProvidePresenterProvidesAdapter(FollowedAlbumsUiModule module) {
      // The module class name and method name identify the provider method this binding calls.
      super("com.selbenex.presenters.home.FollowedAlbumsPresenter", false, "com.selbenex.home.injection.FollowedAlbumsUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // The key prefix reproduces the @Named("Local") qualifier, so only a Bus bound under that
      // name matches, not an unqualified Bus.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", FollowedAlbumsUiModule.class, getClass().getClassLoader());
      followedAlbums = (Binding<GetFollowedAlbums>) linker.requestBinding("com.selbenex.usecases.albums.GetFollowedAlbums", FollowedAlbumsUiModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", FollowedAlbumsUiModule.class, getClass().getClassLoader());
    }

    @Override public FollowedAlbumsPresenter get() {
      // The argument order must match providePresenter's parameter order.
      return module.providePresenter(bus.get(), followedAlbums.get(), analytics.get());
    }
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<FollowedAlbumsView> {
    private final FollowedAlbumsUiModule module;
    private Binding<Resources> resources;
    private Binding<Postable> bus;
    private Binding<ChicRendererFactory> factory;
    private Binding<ElementSelectionCallback> selectionMode;
    private Binding<ErrorHelperView> helperView;
    private Binding<RequestManager> glide;
    private Binding<Images> images;

    public ProvideViewProvidesAdapter(FollowedAlbumsUiModule module) {
      super("com.selbenex.home.ui.views.FollowedAlbumsView", false, "com.selbenex.home.injection.FollowedAlbumsUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", FollowedAlbumsUiModule.class, getClass().getClassLoader());
      // This is the Named Local Postable, a different key from the Named Local Bus the presenter
      // requests, so both must be bound.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", FollowedAlbumsUiModule.class, getClass().getClassLoader());
      factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", FollowedAlbumsUiModule.class, getClass().getClassLoader());
      selectionMode = (Binding<ElementSelectionCallback>) linker.requestBinding("com.selbenex.albums.ui.listeners.ElementSelectionCallback", FollowedAlbumsUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", FollowedAlbumsUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", FollowedAlbumsUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", FollowedAlbumsUiModule.class, getClass().getClassLoader());
    }

    @Override public FollowedAlbumsView get() {
      // The seven arguments follow provideView's parameter order; a new parameter there needs a
      // field, a request in attach and an argument here.
      return module.provideView(resources.get(), bus.get(), factory.get(), selectionMode.get(), helperView.get(), glide.get(), images.get());
    }
  }
}
