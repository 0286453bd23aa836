/*
 * Connects the onboarding question module to a Dagger 1 graph through three provides bindings: a
 * selectable presenter, the question screen view and an element handler over onboarding answers.
 * getBindings registers each under its type key. At link time each binding's attach resolves the
 * keys it depends on, and get then calls the matching module method with the resolved values. The
 * view binding requests the element handler key, so the graph routes the handler built by
 * ProvideElementHandlerProvidesAdapter into every view it builds.
 */
package com.selbenex.onboarding.injection;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.LayoutManagerProvider;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.onboarding.ui.model.OnboardingAnswer;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A {@link dagger.Module} adapter for {@link com.selbenex.onboarding.injection.OnboardingQuestionUiModule}.
 */
public final class OnboardingQuestionUiModule$$ModuleAdapter extends ModuleAdapter<OnboardingQuestionUiModule> {
  /**
   * Lets the question fragment's fields be injected from the graph holding this module.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public OnboardingQuestionUiModule$$ModuleAdapter() {
    // The flags are overrides=false, complete=false and library=true, so dependencies such as Bus
    // and Resources may be resolved by other modules in the graph, and unused bindings are not
    // reported.
    super(OnboardingQuestionUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Keys must match exactly what the attach methods request. The handler key includes its type
   * argument, so a binding for a plain ElementHandler would not satisfy the view.
   */
  @Override public void getBindings(BindingsGroup map, OnboardingQuestionUiModule module) {
    map.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.onboarding.ui.views.OnboardingQuestionScreenView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.onboarding.ui.model.OnboardingAnswer>", new ProvideElementHandlerProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<com.selbenex.presenters.SelectablePresenter> {
    private final OnboardingQuestionUiModule module;
    private Binding<Bus> bus;

    public ProvidePresenterProvidesAdapter(OnboardingQuestionUiModule module) {
      super("com.selbenex.presenters.SelectablePresenter", false, "com.selbenex.onboarding.injection.OnboardingQuestionUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the bus qualified with @Named("Local"). The qualifier is part of the key, so an
      // unqualified Bus binding would not match.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", OnboardingQuestionUiModule.class, getClass().getClassLoader());
    }

    @Override public com.selbenex.presenters.SelectablePresenter get() {
      // Unscoped, so each lookup yields a new presenter wrapping the local bus.
      return module.providePresenter(bus.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<com.selbenex.onboarding.ui.views.OnboardingQuestionScreenView> {
    private final OnboardingQuestionUiModule module;
    private Binding<Resources> resources;
    private Binding<ElementHandler<OnboardingAnswer>> elementHandler;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<LayoutManagerProvider> layoutManagerProvider;
    private Binding<Display> display;
    private Binding<Analytics> analytics;

    public ProvideViewProvidesAdapter(OnboardingQuestionUiModule module) {
      // false means a new view is built on each lookup, while the handler it receives is shared.
      super("com.selbenex.onboarding.ui.views.OnboardingQuestionScreenView", false, "com.selbenex.onboarding.injection.OnboardingQuestionUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Each field stays null until this runs, so get depends on the linker calling attach first.
     */
    @Override public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", OnboardingQuestionUiModule.class, getClass().getClassLoader());
      // Resolves to the singleton handler bound below, so every view built in one graph shares one
      // handler.
      elementHandler = (Binding<ElementHandler<OnboardingAnswer>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.onboarding.ui.model.OnboardingAnswer>", OnboardingQuestionUiModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", OnboardingQuestionUiModule.class, getClass().getClassLoader());
      layoutManagerProvider = (Binding<LayoutManagerProvider>) linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", OnboardingQuestionUiModule.class, getClass().getClassLoader());
      display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", OnboardingQuestionUiModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", OnboardingQuestionUiModule.class, getClass().getClassLoader());
    }

    @Override public com.selbenex.onboarding.ui.views.OnboardingQuestionScreenView get() {
      // Values are passed in the module method's parameter order, and provideView then rearranges
      // them for the view's constructor.
      return module.provideView(resources.get(), elementHandler.get(), fragmentManager.get(), layoutManagerProvider.get(), display.get(), analytics.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideElementHandlerProvidesAdapter extends ProvidesBinding<com.selbenex.common.utils.ElementHandler<com.selbenex.onboarding.ui.model.OnboardingAnswer>> {
    private final OnboardingQuestionUiModule module;
    private Binding<Bus> bus;
    private Binding<ChicRendererFactory> factory;
    private Binding<Resources> resources;

    public ProvideElementHandlerProvidesAdapter(OnboardingQuestionUiModule module) {
      // true marks this binding as singleton, matching @Singleton on provideElementHandler, so the
      // graph builds the handler once and reuses it.
      super("com.selbenex.common.utils.ElementHandler<com.selbenex.onboarding.ui.model.OnboardingAnswer>", true, "com.selbenex.onboarding.injection.OnboardingQuestionUiModule", "provideElementHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", OnboardingQuestionUiModule.class, getClass().getClassLoader());
      factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", OnboardingQuestionUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", OnboardingQuestionUiModule.class, getClass().getClassLoader());
    }

    @Override public com.selbenex.common.utils.ElementHandler<com.selbenex.onboarding.ui.model.OnboardingAnswer> get() {
      // Reached only on the first lookup in a graph, because of the singleton flag.
      return module.provideElementHandler(bus.get(), factory.get(), resources.get());
    }
  }
}
