/*
 * Registers with the dependency graph how to build the ActivityPresenter that
 * ActivityForFashionistasPresenterModule offers to ActivityFragment, here backed by
 * GetFashionistaSaves instead of album saves. The constructor passes the module's metadata, and
 * getBindings adds one ProvidesBinding keyed by ActivityPresenter. In attach, that binding
 * requests the bus, fashionista saves, analytics and follow bindings from the linker, and get then
 * hands their values to providePresenter. Calling get before attach would dereference null fields.
 */
package com.selbenex.albums.injection;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.presenters.activities.ActivityPresenter;
import com.selbenex.usecases.albums.FollowAlbum;
import com.selbenex.usecases.albums.GetFashionistaSaves;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for ActivityForFashionistasPresenterModule.
 */
public final class ActivityForFashionistasPresenterModule$$ModuleAdapter extends ModuleAdapter<ActivityForFashionistasPresenterModule> {
  /**
   * The members/ entry declares that this module serves members injection of ActivityFragment.
   */
  private static final String[] INJECTS = { "members/com.selbenex.albums.ui.fragments.ActivityFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ActivityForFashionistasPresenterModule$$ModuleAdapter() {
    // With complete false the graph accepts that Bus, Analytics and the use cases come from other
    // modules, and with library true an unused binding is not an error.
    super(ActivityForFashionistasPresenterModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public ActivityForFashionistasPresenterModule newModule() {
    return new ActivityForFashionistasPresenterModule();
  }

  @Override
  public void getBindings(BindingsGroup map,
      ActivityForFashionistasPresenterModule module) {
    // ActivityPresenter is the only key contributed, so this module exposes nothing else.
    map.contributeProvidesBinding("com.selbenex.presenters.activities.ActivityPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link com.selbenex.albums.injection.ActivityForFashionistasPresenterModule#providePresenter(com.selbenex.common.interfaces.Bus, com.selbenex.usecases.albums.GetFashionistaSaves, com.selbenex.common.interfaces.Analytics, com.selbenex.usecases.albums.FollowAlbum)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ActivityPresenter> {
    private final ActivityForFashionistasPresenterModule module;
    private Binding<Bus> bus;
    private Binding<GetFashionistaSaves> getFashionistaSaves;
    private Binding<Analytics> analytics;
    private Binding<FollowAlbum> followAlbum;

    public ProvidePresenterProvidesAdapter(ActivityForFashionistasPresenterModule module) {
      // Passing false keeps the binding unscoped, so each get call creates a fresh presenter
      // through providePresenter.
      super("com.selbenex.presenters.activities.ActivityPresenter", false, "com.selbenex.albums.injection.ActivityForFashionistasPresenterModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Named Local prefix in the key must match the @Named("Local") qualifier on the module's
      // Bus parameter, otherwise the linker looks up a different binding.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ActivityForFashionistasPresenterModule.class, getClass().getClassLoader());
      getFashionistaSaves = (Binding<GetFashionistaSaves>) linker.requestBinding("com.selbenex.usecases.albums.GetFashionistaSaves", ActivityForFashionistasPresenterModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", ActivityForFashionistasPresenterModule.class, getClass().getClassLoader());
      followAlbum = (Binding<FollowAlbum>) linker.requestBinding("com.selbenex.usecases.albums.FollowAlbum", ActivityForFashionistasPresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public ActivityPresenter get() {
      return module.providePresenter(bus.get(), getFashionistaSaves.get(), analytics.get(), followAlbum.get());
    }
  }
}
