/*
 * Registers with Dagger's linker the PublishView and PublishPresenter bindings that
 * PublishUiModule supplies, for injection into TagComponentFragment and PublishFragment. The
 * linker calls attach on each binding to resolve its dependency keys, two of which carry Named
 * qualifiers. get then reads every dependency and passes them to the module method. Because
 * PublishUiModule is only built with a lookId, the graph must be given a ready module instance
 * rather than creating one.
 */
package com.selbenex.upload.injection;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Features;
import com.selbenex.common.interfaces.OfflineJobs;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.presenters.upload.PublishPresenter;
import com.selbenex.upload.ui.views.PublishView;
import com.selbenex.usecases.search.GetSuggestions;
import com.selbenex.usecases.upload.GetDraft;
import com.selbenex.usecases.upload.UpdateCaption;
import com.belnero.brender.components.RendererFactory;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of the {@code @Provides} methods of {@link PublishUiModule}.
 */
public final class PublishUiModule$$ModuleAdapter extends ModuleAdapter<PublishUiModule> {
  /**
   * Two injection targets from different packages, ui.fragments and fragments. Both must be listed
   * for either fragment's fields to be injected from this module.
   */
  private static final String[] INJECTS = { "members/com.selbenex.upload.ui.fragments.TagComponentFragment", "members/com.selbenex.upload.fragments.PublishFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public PublishUiModule$$ModuleAdapter() {
    // Same flags as the other upload modules: no overrides, not complete, library, with no
    // includes or static injections.
    super(PublishUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PublishUiModule module) {
    // Both keys are unqualified class names. The view binding is contributed before the presenter
    // binding, but order does not matter to lookup by key.
    map.contributeProvidesBinding("com.selbenex.upload.ui.views.PublishView", new ProvidePublishViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.upload.PublishPresenter", new ProvidePublishPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidePublishViewProvidesAdapter extends ProvidesBinding<com.selbenex.upload.ui.views.PublishView> {
    private final PublishUiModule module;

    private Binding<Resources> resources;

    private Binding<UserPreferences> preferences;

    private Binding<RendererFactory> factory;

    private Binding<Postable> postable;

    private Binding<ToolbarPresenter> toolbarPresenter;

    private Binding<ChicFragmentManager> fragmentManager;

    private Binding<SnackbarBuilder> snackbarBuilder;

    private Binding<InputMethodManager> inputMethodManager;

    private Binding<Analytics> analytics;

    public ProvidePublishViewProvidesAdapter(PublishUiModule module) {
      super("com.selbenex.upload.ui.views.PublishView", false, "com.selbenex.upload.injection.PublishUiModule", "providePublishView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resources and InputMethodManager are requested as plain platform types, so another module
      // in the graph has to bind them.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PublishUiModule.class, getClass().getClassLoader());
      preferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", PublishUiModule.class, getClass().getClassLoader());
      factory = (Binding<RendererFactory>) linker.requestBinding("com.belnero.brender.components.RendererFactory", PublishUiModule.class, getClass().getClassLoader());
      // The postable is requested under the Broadcast qualifier, unlike the Local postable used by
      // the edit-tag adapter. A Local-only Postable binding would not satisfy this key.
      postable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Broadcast)/com.belnero.common.interfaces.Postable", PublishUiModule.class, getClass().getClassLoader());
      toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", PublishUiModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", PublishUiModule.class, getClass().getClassLoader());
      snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", PublishUiModule.class, getClass().getClassLoader());
      inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", PublishUiModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", PublishUiModule.class, getClass().getClassLoader());
    }

    @Override
    public PublishView get() {
      // Nine dependencies are passed in providePublishView's parameter order. The lookId the view
      // also receives comes from the module instance, not from a binding.
      return module.providePublishView(resources.get(), preferences.get(), factory.get(), postable.get(), toolbarPresenter.get(), fragmentManager.get(), snackbarBuilder.get(), inputMethodManager.get(), analytics.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidePublishPresenterProvidesAdapter extends ProvidesBinding<com.selbenex.presenters.upload.PublishPresenter> {
    private final PublishUiModule module;

    private Binding<Bus> bus;

    /**
     * A second Bus field is needed because the presenter takes two buses that differ only by
     * qualifier.
     */
    private Binding<Bus> modificationBus;

    private Binding<GetDraft> getDraft;

    private Binding<SessionPreferences> preferences;

    private Binding<UpdateCaption> updateCaption;

    private Binding<GetSuggestions> getHashtagSuggestions;

    private Binding<Features> features;

    private Binding<OfflineJobs> offlineJobs;

    public ProvidePublishPresenterProvidesAdapter(PublishUiModule module) {
      // Non-singleton presenter binding named after providePublishPresenter.
      super("com.selbenex.presenters.upload.PublishPresenter", false, "com.selbenex.upload.injection.PublishUiModule", "providePublishPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This key resolves only a Bus bound as Named Local.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", PublishUiModule.class, getClass().getClassLoader());
      // The qualifier value Delete looks includes the space, and the key matches only a Bus bound
      // with exactly that name.
      modificationBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", PublishUiModule.class, getClass().getClassLoader());
      getDraft = (Binding<GetDraft>) linker.requestBinding("com.selbenex.usecases.upload.GetDraft", PublishUiModule.class, getClass().getClassLoader());
      preferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", PublishUiModule.class, getClass().getClassLoader());
      updateCaption = (Binding<UpdateCaption>) linker.requestBinding("com.selbenex.usecases.upload.UpdateCaption", PublishUiModule.class, getClass().getClassLoader());
      getHashtagSuggestions = (Binding<GetSuggestions>) linker.requestBinding("com.selbenex.usecases.search.GetSuggestions", PublishUiModule.class, getClass().getClassLoader());
      features = (Binding<Features>) linker.requestBinding("com.selbenex.common.interfaces.Features", PublishUiModule.class, getClass().getClassLoader());
      offlineJobs = (Binding<OfflineJobs>) linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", PublishUiModule.class, getClass().getClassLoader());
    }

    @Override
    public PublishPresenter get() {
      // Eight dependencies in providePublishPresenter's parameter order. The module method then
      // adds lookId and reorders them for the PublishPresenter constructor.
      return module.providePublishPresenter(bus.get(), modificationBus.get(), getDraft.get(), preferences.get(), updateCaption.get(), getHashtagSuggestions.get(), features.get(), offlineJobs.get());
    }
  }
}
