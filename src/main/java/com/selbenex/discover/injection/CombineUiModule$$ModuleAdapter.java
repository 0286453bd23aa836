/*
 * A Dagger module adapter for CombineUiModule. It declares CombineFragment's members as the
 * module's injection entry point, creates the module, and contributes one provides binding for
 * CombinePresenter. That binding's attach asks the linker for the Slider-named Bus,
 * UserPreferences, TopSearch and Analytics. get then passes their values to providePresenter, so
 * each get builds a new presenter.
 */
package com.selbenex.discover.injection;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class CombineUiModule$$ModuleAdapter extends ModuleAdapter<CombineUiModule> {
  /**
   * The only injection entry point this module declares, as a members key.
   */
  private static final String[] INJECTS = { "members/com.selbenex.discover.ui.fragments.CombineFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CombineUiModule$$ModuleAdapter() {
    // overrides = false, complete = false and library = true: the slider bus, the preferences and
    // the search use case come from the application graph.
    super(com.selbenex.discover.injection.CombineUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public com.selbenex.discover.injection.CombineUiModule newModule() {
    return new com.selbenex.discover.injection.CombineUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CombineUiModule module) {
    // Only one binding is contributed, keyed by the presenter's class name with no qualifier.
    map.contributeProvidesBinding("com.selbenex.presenters.CombinePresenter", new ProvidePresenterProvidesAdapter(module));
  }

  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<com.selbenex.presenters.CombinePresenter> {
    private final CombineUiModule module;
    private Binding<com.selbenex.common.interfaces.Bus> sliderBus;
    private Binding<com.selbenex.common.interfaces.UserPreferences> userPreferences;
    private Binding<com.selbenex.usecases.search.TopSearch> topSearch;
    private Binding<com.selbenex.common.interfaces.Analytics> analytics;

    public ProvidePresenterProvidesAdapter(CombineUiModule module) {
      // The false argument marks the binding as not a singleton, so every get calls
      // providePresenter again.
      super("com.selbenex.presenters.CombinePresenter", false, "com.selbenex.discover.injection.CombineUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key carries the Named annotation, so only a Bus bound as @Named("Slider") matches it;
      // an unqualified Bus binding does not.
      sliderBus = (Binding<com.selbenex.common.interfaces.Bus>) linker.requestBinding("@javax.inject.Named(value=Slider)/com.selbenex.common.interfaces.Bus", CombineUiModule.class, getClass().getClassLoader());
      userPreferences = (Binding<com.selbenex.common.interfaces.UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", CombineUiModule.class, getClass().getClassLoader());
      topSearch = (Binding<com.selbenex.usecases.search.TopSearch>) linker.requestBinding("com.selbenex.usecases.search.TopSearch", CombineUiModule.class, getClass().getClassLoader());
      analytics = (Binding<com.selbenex.common.interfaces.Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", CombineUiModule.class, getClass().getClassLoader());
    }

    @Override
    public com.selbenex.presenters.CombinePresenter get() {
      // Reads all four bindings on each call, so attach must have run first.
      return module.providePresenter(sliderBus.get(), userPreferences.get(), topSearch.get(), analytics.get());
    }
  }
}
