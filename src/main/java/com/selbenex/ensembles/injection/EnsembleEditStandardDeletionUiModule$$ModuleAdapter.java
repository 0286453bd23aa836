/*
 * Exposes a DeleteEnsembles instance under the key StandaloneUseCase<DeleteLookParams,
 * DeleteError, DeleteLooksResponse>, so EnsembleEditFragment can depend on the generic use-case
 * type. The single provider resolves the DeleteEnsembles binding in attach. On each get() it
 * passes that instance to provideDeletion, which returns it unchanged. Unlike the two UI modules,
 * this module takes no constructor arguments, so the adapter can also create it.
 */
package com.selbenex.ensembles.injection;

import com.selbenex.bodies.DeleteLookParams;
import com.selbenex.errors.DeleteError;
import com.selbenex.responses.DeleteLooksResponse;
import com.selbenex.usecases.save.DeleteEnsembles;
import com.belnero.kor.usecases.StandaloneUseCase;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Dagger 1.x adapter that registers the bindings provided by {@link EnsembleEditStandardDeletionUiModule}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EnsembleEditStandardDeletionUiModule$$ModuleAdapter extends ModuleAdapter<EnsembleEditStandardDeletionUiModule> {
  private static final String[] INJECTS = { "members/com.selbenex.ensembles.ui.fragments.EnsembleEditFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EnsembleEditStandardDeletionUiModule$$ModuleAdapter() {
    super(EnsembleEditStandardDeletionUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map,
      EnsembleEditStandardDeletionUiModule module) {
    // The key spells out all three type arguments, so an injection point must request exactly this
    // parameterization. A raw StandaloneUseCase, or one with other arguments, will not match.
    map.contributeProvidesBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.bodies.DeleteLookParams, com.selbenex.errors.DeleteError, com.selbenex.responses.DeleteLooksResponse>", new ProvideDeletionProvidesAdapter(module));
  }

  // Lets the graph instantiate the module from its class alone, which works because the
  // constructor takes no arguments.
  @Override public EnsembleEditStandardDeletionUiModule newModule() {
    return new EnsembleEditStandardDeletionUiModule();
  }

  public static final class ProvideDeletionProvidesAdapter extends ProvidesBinding<StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>> {
    private final EnsembleEditStandardDeletionUiModule module;
    private Binding<DeleteEnsembles> deleteEnsemble;

    public ProvideDeletionProvidesAdapter(EnsembleEditStandardDeletionUiModule module) {
      super("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.bodies.DeleteLookParams, com.selbenex.errors.DeleteError, com.selbenex.responses.DeleteLooksResponse>", false, "com.selbenex.ensembles.injection.EnsembleEditStandardDeletionUiModule", "provideDeletion");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // DeleteEnsembles is requested by its concrete class name and is not bound in this module,
      // which is why complete is false.
      deleteEnsemble = (Binding<DeleteEnsembles>) linker.requestBinding("com.selbenex.usecases.save.DeleteEnsembles", EnsembleEditStandardDeletionUiModule.class, getClass().getClassLoader());
    }

    @Override
    public StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> get() {
      // Non-singleton, so whether repeated injections share one DeleteEnsembles depends only on
      // how that class itself is bound.
      return module.provideDeletion(deleteEnsemble.get());
    }
  }
}
