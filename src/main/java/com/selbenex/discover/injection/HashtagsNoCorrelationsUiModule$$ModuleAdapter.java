/*
 * Describes HashtagsNoCorrelationsUiModule to the Dagger runtime with the same shape as the
 * correlations adapter. It has HashtagsFragment as its members-injection target, no static
 * injections or includes, and one binding registered under the identical StandaloneUseCase key
 * string. The two modules therefore supply the same type to the fragment, and the installed module
 * decides what that type does.
 */
package com.selbenex.discover.injection;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class HashtagsNoCorrelationsUiModule$$ModuleAdapter extends ModuleAdapter<HashtagsNoCorrelationsUiModule> {
  private static final String[] INJECTS = { "members/com.selbenex.discover.ui.fragments.HashtagsFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public HashtagsNoCorrelationsUiModule$$ModuleAdapter() {
    // The flags follow the module annotation: not overriding, incomplete, and library.
    super(com.selbenex.discover.injection.HashtagsNoCorrelationsUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public com.selbenex.discover.injection.HashtagsNoCorrelationsUiModule newModule() {
    return new com.selbenex.discover.injection.HashtagsNoCorrelationsUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, HashtagsNoCorrelationsUiModule module) {
    map.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse>", new ProvideCorrelationsProvidesAdapter(module));
  }

  public static final class ProvideCorrelationsProvidesAdapter extends ProvidesBinding<com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse>> {
    private final HashtagsNoCorrelationsUiModule module;
    private Binding<com.selbenex.usecases.search.GetRelatedHashtags> getCorrelations;

    public ProvideCorrelationsProvidesAdapter(HashtagsNoCorrelationsUiModule module) {
      // Declared non-singleton, with HashtagsNoCorrelationsUiModule.provideCorrelations named as
      // the source method.
      super("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse>", false, "com.selbenex.discover.injection.HashtagsNoCorrelationsUiModule", "provideCorrelations");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests GetRelatedHashtags for this module too, so the graph must still be able to
      // resolve that type. attach has to run before get, because the field is null until then.
      getCorrelations = (Binding<com.selbenex.usecases.search.GetRelatedHashtags>) linker.requestBinding("com.selbenex.usecases.search.GetRelatedHashtags", HashtagsNoCorrelationsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse> get() {
      // The module builds a new anonymous use case on each call, whatever instance is passed in
      // here.
      return module.provideCorrelations(getCorrelations.get());
    }
  }
}
