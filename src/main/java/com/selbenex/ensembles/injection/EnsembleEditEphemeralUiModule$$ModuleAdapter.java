/*
 * Registers two providers so that EnsembleEditFragment can be member-injected with an
 * EnsembleEditLoadPresenter and an EnsembleEditLoadView, both built by one
 * EnsembleEditEphemeralUiModule instance. getBindings wraps that instance in one binding per key.
 * The view binding has the linker call attach first, and each get() then pulls the fragment
 * manager, images and resources and hands them to provideLoadView. The presenter binding has no
 * dependencies and calls provideLoadPresenter directly.
 */
package com.selbenex.ensembles.injection;

import android.content.res.Resources;

import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.utils.Images;
import com.selbenex.ensembles.ui.views.EnsembleEditLoadView;
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Dagger 1.x adapter that registers the bindings provided by {@link EnsembleEditEphemeralUiModule}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EnsembleEditEphemeralUiModule$$ModuleAdapter extends ModuleAdapter<EnsembleEditEphemeralUiModule> {
  // The members/ prefix names EnsembleEditFragment's injectable fields rather than a provided
  // type, making that fragment an entry point of any graph that includes this module.
  private static final String[] INJECTS = { "members/com.selbenex.ensembles.ui.fragments.EnsembleEditFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EnsembleEditEphemeralUiModule$$ModuleAdapter() {
    // complete is false because ChicFragmentManager, Images and Resources are not bound here and
    // must come from elsewhere in the graph.
    super(EnsembleEditEphemeralUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map,
      EnsembleEditEphemeralUiModule module) {
    map.contributeProvidesBinding("com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter", new ProvideLoadPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.ensembles.ui.views.EnsembleEditLoadView", new ProvideLoadViewProvidesAdapter(module));
  }

  public static final class ProvideLoadPresenterProvidesAdapter extends ProvidesBinding<EnsembleEditLoadPresenter> {
    private final EnsembleEditEphemeralUiModule module;

    public ProvideLoadPresenterProvidesAdapter(EnsembleEditEphemeralUiModule module) {
      // The false argument makes this binding non-singleton, so every get() builds a new presenter
      // over the module's element list.
      super("com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter", false, "com.selbenex.ensembles.injection.EnsembleEditEphemeralUiModule", "provideLoadPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EnsembleEditLoadPresenter get() {
      return module.provideLoadPresenter();
    }
  }

  public static final class ProvideLoadViewProvidesAdapter extends ProvidesBinding<EnsembleEditLoadView> {
    private final EnsembleEditEphemeralUiModule module;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<Images> images;
    private Binding<Resources> resources;

    public ProvideLoadViewProvidesAdapter(EnsembleEditEphemeralUiModule module) {
      super("com.selbenex.ensembles.ui.views.EnsembleEditLoadView", false, "com.selbenex.ensembles.injection.EnsembleEditEphemeralUiModule", "provideLoadView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // get() dereferences these three fields, so it relies on the linker having run attach first.
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", EnsembleEditEphemeralUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", EnsembleEditEphemeralUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EnsembleEditEphemeralUiModule.class, getClass().getClassLoader());
    }

    @Override
    public EnsembleEditLoadView get() {
      // Also non-singleton, so each injection creates a fresh view.
      return module.provideLoadView(fragmentManager.get(), images.get(), resources.get());
    }
  }
}
