/*
 * Registers the two @Provides methods of TopSaversUiModule with Dagger's runtime graph as
 * string-keyed bindings, and lists TopSaversFragment as the type whose members this module may
 * inject. The graph gets a module instance from newModule or from the caller, then calls
 * getBindings, which contributes one adapter per provider method. The linker then calls each
 * adapter's attach to look up its dependency bindings by key. Only after that may get run: it
 * pulls every dependency and forwards them, in parameter order, to the module method. Both
 * adapters share the one module instance passed to getBindings.
 */
package com.selbenex.home.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.Images;
import com.selbenex.home.ui.views.TopSaversView;
import com.selbenex.presenters.home.TopSaversPresenter;
import com.selbenex.usecases.albums.BatchUserAlbums;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.users.TopSavers;
import com.belnero.brender.components.RendererFactory;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@link TopSaversUiModule}.
 *
 * Contributing types:
 *    com.selbenex.presenters.home.TopSaversPresenter
 *    com.selbenex.home.ui.views.TopSaversView
 */
public final class TopSaversUiModule$$ModuleAdapter extends ModuleAdapter<TopSaversUiModule> {
  /**
   * A members/ key names a type whose injectable fields this module may fill in, not a type the
   * module constructs.
   */
  private static final String[] INJECTS = { "members/com.selbenex.home.ui.fragments.TopSaversFragment", };
  /**
   * Both arrays are empty: nothing is injected statically and no modules are included, so every
   * key requested in attach must be bound by some other module in the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TopSaversUiModule$$ModuleAdapter() {
    // Arguments in order are the module class, the injectable keys, the static injections,
    // overrides=false so these bindings do not replace existing ones, the includes, complete=false
    // so dependencies may come from other modules, and library=true so bindings that nobody uses
    // are not reported.
    super(TopSaversUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the graph is built from the module class rather than from a supplied instance; the
   * module has a no-arg constructor and keeps no fields.
   */
  @Override public TopSaversUiModule newModule() {
    return new TopSaversUiModule();
  }

  /**
   * Each key is the bare fully qualified type with no qualifier, so consumers must request these
   * types unqualified to reach these bindings.
   */
  @Override public void getBindings(BindingsGroup map, TopSaversUiModule module) {
    map.contributeProvidesBinding("com.selbenex.presenters.home.TopSaversPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.home.ui.views.TopSaversView", new ProvideViewProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<TopSaversPresenter> {
    private final TopSaversUiModule module;
    /**
     * This field and the others below stay null until attach runs, so calling get first fails with
     * a NullPointerException.
     */
    private Binding<Bus> bus;
    private Binding<TopSavers> recommendedFashionistas;
    private Binding<FollowUser> followUser;
    private Binding<Analytics> analytics;
    private Binding<BatchUserAlbums> batchUserAlbums;

    public ProvidePresenterProvidesAdapter(TopSaversUiModule module) {
      // singleton is false, so each get call runs providePresenter again and returns a new
      // presenter; the last two strings name the module class and method that back this binding.
      super("com.selbenex.presenters.home.TopSaversPresenter", false, "com.selbenex.home.injection.TopSaversUiModule", "providePresenter");
      this.module = module;
      // Library bindings are exempt from the check that flags bindings which nothing in the graph
      // uses.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key embeds the @Named("Local") qualifier in its exact string form; a Bus bound without
      // that qualifier, or under another name, does not match it.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", TopSaversUiModule.class, getClass().getClassLoader());
      recommendedFashionistas = (Binding<TopSavers>) linker.requestBinding("com.selbenex.usecases.users.TopSavers", TopSaversUiModule.class, getClass().getClassLoader());
      followUser = (Binding<FollowUser>) linker.requestBinding("com.selbenex.usecases.profile.FollowUser", TopSaversUiModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", TopSaversUiModule.class, getClass().getClassLoader());
      batchUserAlbums = (Binding<BatchUserAlbums>) linker.requestBinding("com.selbenex.usecases.albums.BatchUserAlbums", TopSaversUiModule.class, getClass().getClassLoader());
    }

    @Override public TopSaversPresenter get() {
      // Arguments must stay in the same order as providePresenter's parameters; whether each
      // dependency is shared or new depends on its own binding's scoping.
      return module.providePresenter(bus.get(), recommendedFashionistas.get(), followUser.get(), analytics.get(), batchUserAlbums.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<TopSaversView> {
    private final TopSaversUiModule module;
    private Binding<RendererFactory> factory;
    private Binding<Postable> postable;
    private Binding<Resources> resources;
    private Binding<ErrorHelperView> helperView;
    private Binding<ToolbarPresenter> toolbarPresenter;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<RequestManager> glide;
    private Binding<Images> images;

    public ProvideViewProvidesAdapter(TopSaversUiModule module) {
      // Not a singleton either, so every get builds a new view together with its adapter,
      // preloader and item list.
      super("com.selbenex.home.ui.views.TopSaversView", false, "com.selbenex.home.injection.TopSaversUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      factory = (Binding<RendererFactory>) linker.requestBinding("com.belnero.brender.components.RendererFactory", TopSaversUiModule.class, getClass().getClassLoader());
      // As with the Bus key, only a Postable bound with @Named("Local") satisfies this lookup.
      postable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", TopSaversUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", TopSaversUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", TopSaversUiModule.class, getClass().getClassLoader());
      toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", TopSaversUiModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", TopSaversUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", TopSaversUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", TopSaversUiModule.class, getClass().getClassLoader());
    }

    @Override public TopSaversView get() {
      // Eight dependencies are passed positionally to provideView; reordering the parameters there
      // requires the same reordering here.
      return module.provideView(factory.get(), postable.get(), resources.get(), helperView.get(), toolbarPresenter.get(), fragmentManager.get(), glide.get(), images.get());
    }
  }
}
