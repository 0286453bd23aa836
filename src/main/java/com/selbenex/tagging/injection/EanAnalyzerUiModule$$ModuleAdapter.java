/*
 * Registers the module's five provider methods with a Dagger object graph under string keys, so
 * the graph can build the EAN analyzer presenter, views, image preloader and element handler when
 * EanAnalyzerFragment is injected. Each nested adapter works in the same order. getBindings
 * creates it with the module instance, attach asks the Linker for a binding for every parameter,
 * and get reads those bindings and calls the matching module method. The configuration view and
 * element handler adapters are singletons, so within one graph the screen view and the
 * configuration view receive the same element handler.
 */
package com.selbenex.tagging.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.common.utils.Images;
import com.selbenex.errors.BasicError;
import com.selbenex.presenters.tagging.EanAnalyzerScreenPresenter;
import com.selbenex.responses.api.ImageListResponse;
import com.selbenex.tagging.ui.views.EanAnalyzerScreenView;
import com.selbenex.tagging.ui.views.EanConfigurationView;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;
import com.belnero.kor.usecases.StandaloneUseCase;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;

@SuppressWarnings("all")
public final class EanAnalyzerUiModule$$ModuleAdapter extends ModuleAdapter<EanAnalyzerUiModule> {
  /**
   * The "members/" prefix is the key for members injection, which lets this module take part when
   * the fields of EanAnalyzerFragment are injected.
   */
  private static final String[] INJECTS = { "members/com.selbenex.tagging.ui.fragments.EanAnalyzerFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EanAnalyzerUiModule$$ModuleAdapter() {
    // complete is false because this module provides none of Resources, RequestManager, Images,
    // Display or the use case, so other modules in the graph must supply them. library is true so
    // bindings the injects list never reaches are not reported as errors.
    super(EanAnalyzerUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Each key must match, character for character, the string other adapters pass to
   * requestBinding. The ElementHandler key includes its type argument, so a request for a handler
   * with a different type argument will not match it.
   */
  @Override public void getBindings(BindingsGroup map, EanAnalyzerUiModule module) {
    map.contributeProvidesBinding("com.selbenex.presenters.tagging.EanAnalyzerScreenPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.tagging.ui.views.EanAnalyzerScreenView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.tagging.ui.views.EanConfigurationView", new ProvidesBaseViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", new ProvideImagePreloaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<java.lang.String>", new ProvideElementHandlerProvidesAdapter(module));
  }

  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<EanAnalyzerScreenPresenter> {
    private final EanAnalyzerUiModule module;
    private Binding<StandaloneUseCase<String, BasicError, ImageListResponse>> getPictures;

    public ProvidePresenterProvidesAdapter(EanAnalyzerUiModule module) {
      // The false argument leaves this binding unscoped, so every get builds a new presenter.
      super("com.selbenex.presenters.tagging.EanAnalyzerScreenPresenter", false, "com.selbenex.tagging.injection.EanAnalyzerUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // No binding in this module has this key, so the Linker has to resolve it from another
      // module in the graph. attach must run before get, or getPictures is still null.
      getPictures = (Binding<StandaloneUseCase<String, BasicError, ImageListResponse>>) linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<java.lang.String, com.selbenex.errors.BasicError, com.selbenex.responses.api.ImageListResponse>", EanAnalyzerUiModule.class, getClass().getClassLoader());
    }

    @Override public EanAnalyzerScreenPresenter get() {
      // The module pairs the resolved use case with the EAN string held by its own instance.
      return module.providePresenter(getPictures.get());
    }
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<EanAnalyzerScreenView> {
    private final EanAnalyzerUiModule module;
    private Binding<EanConfigurationView> configurationView;
    private Binding<ElementHandler<String>> elementHandler;

    public ProvideViewProvidesAdapter(EanAnalyzerUiModule module) {
      super("com.selbenex.tagging.ui.views.EanAnalyzerScreenView", false, "com.selbenex.tagging.injection.EanAnalyzerUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      configurationView = (Binding<EanConfigurationView>) linker.requestBinding("com.selbenex.tagging.ui.views.EanConfigurationView", EanAnalyzerUiModule.class, getClass().getClassLoader());
      // The element handler binding is a singleton, so this is the same instance the configuration
      // view adapter receives.
      elementHandler = (Binding<ElementHandler<String>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<java.lang.String>", EanAnalyzerUiModule.class, getClass().getClassLoader());
    }

    @Override public EanAnalyzerScreenView get() {
      return module.provideView(configurationView.get(), elementHandler.get());
    }
  }

  public static final class ProvidesBaseViewProvidesAdapter extends ProvidesBinding<EanConfigurationView> {
    private final EanAnalyzerUiModule module;
    private Binding<Postable> bus;
    private Binding<Resources> resources;
    private Binding<ElementHandler<String>> elementHandler;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    private Binding<Display> display;
    private Binding<PostEventListener> eventListener;
    private Binding<ErrorHelperView> helperView;

    public ProvidesBaseViewProvidesAdapter(EanAnalyzerUiModule module) {
      // The true argument makes this a singleton binding, which matches @Singleton on
      // providesBaseView. The first get builds the view and later calls return that same view.
      super("com.selbenex.tagging.ui.views.EanConfigurationView", true, "com.selbenex.tagging.injection.EanAnalyzerUiModule", "providesBaseView");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The Named qualifier is part of the key, so only a Postable bound with @Named("Local")
      // satisfies this request; an unqualified Postable does not.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", EanAnalyzerUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EanAnalyzerUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<String>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<java.lang.String>", EanAnalyzerUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", EanAnalyzerUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", EanAnalyzerUiModule.class, getClass().getClassLoader());
      display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", EanAnalyzerUiModule.class, getClass().getClassLoader());
      eventListener = (Binding<PostEventListener>) linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", EanAnalyzerUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", EanAnalyzerUiModule.class, getClass().getClassLoader());
    }

    @Override public EanConfigurationView get() {
      // The call passes arguments in the module method's parameter order. Field order does not
      // matter, but this argument order must follow the method signature.
      return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(), glide.get(), images.get(), display.get(), eventListener.get(), helperView.get());
    }
  }

  /**
   * Only code that asks the graph for ChicImagePreloader reaches this adapter. providesBaseView
   * calls the module method directly instead, so its preloader is built separately.
   */
  public static final class ProvideImagePreloaderProvidesAdapter extends ProvidesBinding<ChicImagePreloader> {
    private final EanAnalyzerUiModule module;
    private Binding<Resources> resources;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    private Binding<Display> display;
    private Binding<List<Renderable>> renderables;

    public ProvideImagePreloaderProvidesAdapter(EanAnalyzerUiModule module) {
      // Unscoped, so each get creates a new preloader.
      super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.tagging.injection.EanAnalyzerUiModule", "provideImagePreloader");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EanAnalyzerUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", EanAnalyzerUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", EanAnalyzerUiModule.class, getClass().getClassLoader());
      display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", EanAnalyzerUiModule.class, getClass().getClassLoader());
      // This list comes from the graph's own List<Renderable> binding, not from the element
      // handler's list that providesBaseView passes when it builds its preloader.
      renderables = (Binding<List<Renderable>>) linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", EanAnalyzerUiModule.class, getClass().getClassLoader());
    }

    @Override public ChicImagePreloader get() {
      return module.provideImagePreloader(resources.get(), glide.get(), images.get(), display.get(), renderables.get());
    }
  }

  public static final class ProvideElementHandlerProvidesAdapter extends ProvidesBinding<ElementHandler<String>> {
    private final EanAnalyzerUiModule module;
    private Binding<Bus> bus;
    private Binding<ChicRendererFactory> factory;
    private Binding<Resources> resources;

    public ProvideElementHandlerProvidesAdapter(EanAnalyzerUiModule module) {
      // Singleton, so the placeholder list and the recycler adapter are built once per graph and
      // shared by every consumer of ElementHandler<String>.
      super("com.selbenex.common.utils.ElementHandler<java.lang.String>", true, "com.selbenex.tagging.injection.EanAnalyzerUiModule", "provideElementHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the Local-qualified Bus. This is a different key from the Local-qualified
      // Postable that the configuration view adapter requests.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", EanAnalyzerUiModule.class, getClass().getClassLoader());
      factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", EanAnalyzerUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EanAnalyzerUiModule.class, getClass().getClassLoader());
    }

    @Override public ElementHandler<String> get() {
      return module.provideElementHandler(bus.get(), factory.get(), resources.get());
    }
  }
}
