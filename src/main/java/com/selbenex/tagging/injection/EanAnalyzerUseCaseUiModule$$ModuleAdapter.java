/*
 * Registers one provider with the Dagger graph: the picture-loading use case keyed as
 * StandaloneUseCase<String, BasicError, ImageListResponse>, which the presenter adapter in the EAN
 * analyzer UI module requests. attach links both candidate use cases, and get hands them to
 * provideUseCase, which returns one of them.
 */
package com.selbenex.tagging.injection;

import com.selbenex.errors.BasicError;
import com.selbenex.responses.api.ImageListResponse;
import com.selbenex.usecases.tagging.GetEanPictures;
import com.selbenex.usecases.tagging.GetWebPictures;
import com.belnero.kor.usecases.StandaloneUseCase;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

@SuppressWarnings("all")
public final class EanAnalyzerUseCaseUiModule$$ModuleAdapter extends ModuleAdapter<EanAnalyzerUseCaseUiModule> {
  /**
   * Lists the same fragment as the UI module's adapter, so both modules serve the same injection
   * of EanAnalyzerFragment.
   */
  private static final String[] INJECTS = { "members/com.selbenex.tagging.ui.fragments.EanAnalyzerFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EanAnalyzerUseCaseUiModule$$ModuleAdapter() {
    super(EanAnalyzerUseCaseUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, EanAnalyzerUseCaseUiModule module) {
    // This key must stay identical to the string the presenter adapter requests, or the use case
    // cannot be found.
    map.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<java.lang.String, com.selbenex.errors.BasicError, com.selbenex.responses.api.ImageListResponse>", new ProvideUseCaseProvidesAdapter(module));
  }

  public static final class ProvideUseCaseProvidesAdapter extends ProvidesBinding<StandaloneUseCase<String, BasicError, ImageListResponse>> {
    private final EanAnalyzerUseCaseUiModule module;
    private Binding<GetWebPictures> getWebPictures;
    private Binding<GetEanPictures> getEanPictures;

    public ProvideUseCaseProvidesAdapter(EanAnalyzerUseCaseUiModule module) {
      // Unscoped, so each get calls provideUseCase again.
      super("com.belnero.kor.usecases.StandaloneUseCase<java.lang.String, com.selbenex.errors.BasicError, com.selbenex.responses.api.ImageListResponse>", false, "com.selbenex.tagging.injection.EanAnalyzerUseCaseUiModule", "provideUseCase");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      getWebPictures = (Binding<GetWebPictures>) linker.requestBinding("com.selbenex.usecases.tagging.GetWebPictures", EanAnalyzerUseCaseUiModule.class, getClass().getClassLoader());
      // Both use cases are resolved and built on every get even though only one is returned, so
      // the graph must be able to provide both.
      getEanPictures = (Binding<GetEanPictures>) linker.requestBinding("com.selbenex.usecases.tagging.GetEanPictures", EanAnalyzerUseCaseUiModule.class, getClass().getClassLoader());
    }

    @Override public StandaloneUseCase<String, BasicError, ImageListResponse> get() {
      return module.provideUseCase(getWebPictures.get(), getEanPictures.get());
    }
  }
}
