/*
 * Tells the dependency graph how to build the ActivityPresenter that
 * ActivityForAlbumsPresenterModule provides for members injection into ActivityFragment. The
 * adapter constructor declares the module's metadata, and getBindings contributes a single
 * ProvidesBinding under the ActivityPresenter key. That binding looks up its four dependencies in
 * attach, then get passes their current values to the module's providePresenter. get relies on
 * attach having run first, because until then the dependency fields are null.
 */
package com.selbenex.albums.injection;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.presenters.activities.ActivityPresenter;
import com.selbenex.usecases.albums.FollowAlbum;
import com.selbenex.usecases.albums.GetAlbumSaves;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for ActivityForAlbumsPresenterModule.
 */
public final class ActivityForAlbumsPresenterModule$$ModuleAdapter extends ModuleAdapter<ActivityForAlbumsPresenterModule> {
  /**
   * The members/ prefix names members injection of ActivityFragment, the one injection point this
   * module is declared to serve.
   */
  private static final String[] INJECTS = { "members/com.selbenex.albums.ui.fragments.ActivityFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ActivityForAlbumsPresenterModule$$ModuleAdapter() {
    // complete is false so the module may depend on bindings such as Bus and Analytics that other
    // modules supply, and library is true so bindings nobody uses are not reported.
    super(ActivityForAlbumsPresenterModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public ActivityForAlbumsPresenterModule newModule() {
    return new ActivityForAlbumsPresenterModule();
  }

  @Override
  public void getBindings(BindingsGroup map,
      ActivityForAlbumsPresenterModule module) {
    map.contributeProvidesBinding("com.selbenex.presenters.activities.ActivityPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link com.selbenex.albums.injection.ActivityForAlbumsPresenterModule#providePresenter(com.selbenex.common.interfaces.Bus, com.selbenex.usecases.albums.GetAlbumSaves, com.selbenex.common.interfaces.Analytics, com.selbenex.usecases.albums.FollowAlbum)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ActivityPresenter> {
    private final ActivityForAlbumsPresenterModule module;
    private Binding<Bus> bus;
    private Binding<GetAlbumSaves> getAlbumSaves;
    private Binding<Analytics> analytics;
    private Binding<FollowAlbum> followAlbum;

    public ProvidePresenterProvidesAdapter(ActivityForAlbumsPresenterModule module) {
      // The false argument leaves the binding unscoped, so every get call runs providePresenter
      // again and returns a new AlbumSavesPresenter.
      super("com.selbenex.presenters.activities.ActivityPresenter", false, "com.selbenex.albums.injection.ActivityForAlbumsPresenterModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the Named Local qualifier to match the @Named("Local") Bus parameter of
      // providePresenter, so renaming one requires renaming the other.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ActivityForAlbumsPresenterModule.class, getClass().getClassLoader());
      getAlbumSaves = (Binding<GetAlbumSaves>) linker.requestBinding("com.selbenex.usecases.albums.GetAlbumSaves", ActivityForAlbumsPresenterModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", ActivityForAlbumsPresenterModule.class, getClass().getClassLoader());
      followAlbum = (Binding<FollowAlbum>) linker.requestBinding("com.selbenex.usecases.albums.FollowAlbum", ActivityForAlbumsPresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public ActivityPresenter get() {
      return module.providePresenter(bus.get(), getAlbumSaves.get(), analytics.get(), followAlbum.get());
    }
  }
}
