/*
 * Dagger 1 adapter for EnsembleEditCalendarDeletionUiModule that contributes one binding, keyed by
 * the full generic StandaloneUseCase type name. Its get returns the UnscheduleEnsemble obtained
 * from that type's own binding. The linker calls attach first to look up the UnscheduleEnsemble
 * key, and get relies on that lookup. Because this module has a no-argument constructor, the
 * adapter can create the module itself.
 */
package com.selbenex.ensembles.injection

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.errors.DeleteError
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.ensembles.UnscheduleEnsemble
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter that contributes the `@Provides` bindings of
 * [EnsembleEditCalendarDeletionUiModule].
 */
class `EnsembleEditCalendarDeletionUiModule$$ModuleAdapter` : ModuleAdapter<EnsembleEditCalendarDeletionUiModule>(
    EnsembleEditCalendarDeletionUiModule::class.java, INJECTS,
    STATIC_INJECTIONS, false, INCLUDES, false, true) {

  /**
   * The module has a no-argument constructor, so the adapter can build it without the caller
   * supplying an instance.
   */
  override fun newModule() = EnsembleEditCalendarDeletionUiModule()

  override fun getBindings(bindings: BindingsGroup,
      module: EnsembleEditCalendarDeletionUiModule) {
    // The key spells out all three type arguments, separated by ", ". A request must use exactly
    // the same string; a raw StandaloneUseCase or one with other type arguments is a different
    // key.
    bindings.contributeProvidesBinding(
        "com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.bodies.DeleteLookParams, com.selbenex.errors.DeleteError, com.selbenex.responses.DeleteLooksResponse>",
        ProvideDeletionProvidesAdapter(module))
  }

  /**
   * Binding for the deletion use case.
   */
  class ProvideDeletionProvidesAdapter(
      private val module: EnsembleEditCalendarDeletionUiModule) : ProvidesBinding<StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>>(
      "com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.bodies.DeleteLookParams, com.selbenex.errors.DeleteError, com.selbenex.responses.DeleteLooksResponse>",
      false, "com.selbenex.ensembles.injection.EnsembleEditCalendarDeletionUiModule",
      "provideDeletion") {

    private var unscheduleEnsemble: Binding<UnscheduleEnsemble>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      unscheduleEnsemble = (linker.requestBinding(
          "com.selbenex.usecases.ensembles.UnscheduleEnsemble",
          EnsembleEditCalendarDeletionUiModule::class.java,
          javaClass.classLoader)) as Binding<UnscheduleEnsemble>
    }

    override fun get(): StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse> {
      // The binding is not a singleton, so each call forwards whatever the UnscheduleEnsemble
      // binding returns. The !! throws if attach has not run.
      return module.provideDeletion(unscheduleEnsemble?.get()!!)
    }
  }

  companion object {

    /**
     * This is the same injectable type that the EnsembleEditCreationUiModule adapter lists: the
     * members key of EnsembleEditFragment.
     */
    private val INJECTS = arrayOf("members/com.selbenex.ensembles.ui.fragments.EnsembleEditFragment")

    private val STATIC_INJECTIONS = arrayOf<Class<*>>()

    private val INCLUDES = arrayOf<Class<*>>()
  }
}
