/*
 * Registers two providers so that EnsembleEditFragment can be member-injected with an
 * EnsembleEditLoadPresenter and an EnsembleEditLoadView, both built by one EnsembleEditIdUiModule
 * instance. Neither provider is a singleton. The linker calls attach to resolve the keys each one
 * depends on, and every later get() pulls current instances from those bindings and passes them to
 * the matching module method. The view path matches the ephemeral module's. The presenter path
 * additionally needs GetCombination and Resources, both bound outside this module.
 */
package com.selbenex.ensembles.injection;

import android.content.res.Resources;

import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.utils.Images;
import com.selbenex.ensembles.ui.views.EnsembleEditLoadView;
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter;
import com.selbenex.usecases.closet.GetCombination;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Dagger 1.x adapter that registers the bindings provided by {@link EnsembleEditIdUiModule}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EnsembleEditIdUiModule$$ModuleAdapter extends ModuleAdapter<EnsembleEditIdUiModule> {
  private static final String[] INJECTS = { "members/com.selbenex.ensembles.ui.fragments.EnsembleEditFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EnsembleEditIdUiModule$$ModuleAdapter() {
    // complete is false because GetCombination, ChicFragmentManager, Images and Resources all come
    // from other modules or bindings in the graph.
    super(EnsembleEditIdUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map,
      EnsembleEditIdUiModule module) {
    // EnsembleEditEphemeralUiModule binds these same two string keys, and neither adapter sets
    // overrides. The two modules therefore cannot share one graph without a duplicate-binding
    // conflict.
    map.contributeProvidesBinding("com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter", new ProvideLoadPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.ensembles.ui.views.EnsembleEditLoadView", new ProvideLoadViewProvidesAdapter(module));
  }

  public static final class ProvideLoadViewProvidesAdapter extends ProvidesBinding<EnsembleEditLoadView> {
    private final EnsembleEditIdUiModule module;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<Images> images;
    private Binding<Resources> resources;

    public ProvideLoadViewProvidesAdapter(EnsembleEditIdUiModule module) {
      super("com.selbenex.ensembles.ui.views.EnsembleEditLoadView", false, "com.selbenex.ensembles.injection.EnsembleEditIdUiModule", "provideLoadView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", EnsembleEditIdUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", EnsembleEditIdUiModule.class, getClass().getClassLoader());
      // The presenter provider requests Resources again under the same key, so the view and the
      // presenter receive the same graph binding.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EnsembleEditIdUiModule.class, getClass().getClassLoader());
    }

    @Override
    public EnsembleEditLoadView get() {
      return module.provideLoadView(fragmentManager.get(), images.get(), resources.get());
    }
  }

  public static final class ProvideLoadPresenterProvidesAdapter extends ProvidesBinding<EnsembleEditLoadPresenter> {
    private final EnsembleEditIdUiModule module;
    /**
     * Resolved in attach below. It stays null until then, so get() must not run before linking.
     */
    private Binding<GetCombination> getCombination;
    private Binding<Resources> resources;

    public ProvideLoadPresenterProvidesAdapter(EnsembleEditIdUiModule module) {
      super("com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter", false, "com.selbenex.ensembles.injection.EnsembleEditIdUiModule", "provideLoadPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      getCombination = (Binding<GetCombination>) linker.requestBinding("com.selbenex.usecases.closet.GetCombination", EnsembleEditIdUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EnsembleEditIdUiModule.class, getClass().getClassLoader());
    }

    @Override
    public EnsembleEditLoadPresenter get() {
      // The id comes from the module's constructor, not the graph. Only GetCombination and
      // Resources are fetched here, anew on each call.
      return module.provideLoadPresenter(getCombination.get(), resources.get());
    }
  }
}
