/*
 * Describes HashtagsCorrelationsUiModule to the Dagger runtime: the members-injection key it
 * serves, its flags and one provider binding. getBindings registers
 * ProvideCorrelationsProvidesAdapter under the StandaloneUseCase key. The linker calls attach to
 * resolve GetRelatedHashtags, and get then passes that instance to the module's
 * provideCorrelations.
 */
package com.selbenex.discover.injection;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class HashtagsCorrelationsUiModule$$ModuleAdapter extends ModuleAdapter<HashtagsCorrelationsUiModule> {
  private static final String[] INJECTS = { "members/com.selbenex.discover.ui.fragments.HashtagsFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public HashtagsCorrelationsUiModule$$ModuleAdapter() {
    // The last two flags match complete = false and library = true on the module annotation; the
    // first false means the module does not override other bindings.
    super(com.selbenex.discover.injection.HashtagsCorrelationsUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public com.selbenex.discover.injection.HashtagsCorrelationsUiModule newModule() {
    return new com.selbenex.discover.injection.HashtagsCorrelationsUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, HashtagsCorrelationsUiModule module) {
    map.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse>", new ProvideCorrelationsProvidesAdapter(module));
  }

  public static final class ProvideCorrelationsProvidesAdapter extends ProvidesBinding<com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse>> {
    private final HashtagsCorrelationsUiModule module;
    private Binding<com.selbenex.usecases.search.GetRelatedHashtags> getCorrelations;

    public ProvideCorrelationsProvidesAdapter(HashtagsCorrelationsUiModule module) {
      // The arguments are the provided key, a non-singleton flag, and the owning module and method
      // name.
      super("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse>", false, "com.selbenex.discover.injection.HashtagsCorrelationsUiModule", "provideCorrelations");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Must run before get, since getCorrelations stays null until the linker fills it.
      getCorrelations = (Binding<com.selbenex.usecases.search.GetRelatedHashtags>) linker.requestBinding("com.selbenex.usecases.search.GetRelatedHashtags", HashtagsCorrelationsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.search.HashtagsError, com.selbenex.responses.CorrelatedHashtagsResponse> get() {
      // Not a singleton binding, so each call asks the module again, and the module simply hands
      // back the resolved GetRelatedHashtags.
      return module.provideCorrelations(getCorrelations.get());
    }
  }
}
