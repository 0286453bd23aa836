/*
 * Registers, for a Dagger 1 object graph, the single provides binding of
 * TaggingIdentificationUiModule, keyed by the full generic type of the use case. The inner binding
 * asks the linker for the vision and backend bindings in attach. On each get it obtains both and
 * passes them to the module instance's provideIdentification, which makes the choice. The declared
 * injection target ties this module to member injection of TaggingResultFragment.
 */
package com.selbenex.tagging.injection

import com.selbenex.errors.BasicError
import com.selbenex.responses.tagger.GarmentIdentificationResponse
import com.selbenex.tagging.usecase.IdentifyGarmentViaVision
import com.selbenex.usecases.tagging.IdentifyGarmentViaBackend
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter that contributes the `@Provides` bindings of [TaggingIdentificationUiModule].
 */
class `TaggingIdentificationUiModule$$ModuleAdapter` : ModuleAdapter<TaggingIdentificationUiModule>(
    TaggingIdentificationUiModule::class.java, INJECTS,
    STATIC_INJECTIONS, false, INCLUDES, false, true) {

  /**
   * The superclass call declares the module as not overriding and not complete, so vision and
   * backend may come from other modules, and as a library module.
   */
  override fun getBindings(bindings: BindingsGroup, module: TaggingIdentificationUiModule) {
    // The key string must match, generic arguments included, the type that injection sites ask
    // for, or no binding is found.
    bindings.contributeProvidesBinding(
        "com.belnero.kor.usecases.StandaloneUseCase<java.lang.String, com.selbenex.errors.BasicError, com.selbenex.responses.tagger.GarmentIdentificationResponse>",
        ProvideIdentificationProvidesAdapter(module))
  }

  /**
   * The false flag makes the binding unscoped, so every get calls provideIdentification again.
   */
  class ProvideIdentificationProvidesAdapter(
      private val module: TaggingIdentificationUiModule) : ProvidesBinding<StandaloneUseCase<String, BasicError, GarmentIdentificationResponse>>(
      "com.belnero.kor.usecases.StandaloneUseCase<java.lang.String, com.selbenex.errors.BasicError, com.selbenex.responses.tagger.GarmentIdentificationResponse>",
      false, "com.selbenex.tagging.injection.TaggingIdentificationUiModule",
      "provideIdentification") {

    private var vision: Binding<IdentifyGarmentViaVision>? = null
    private var backend: Binding<IdentifyGarmentViaBackend>? = null

    init {
      // Marked as a library binding, like its module, so it is not reported when nothing in the
      // graph uses it.
      setLibrary(true)
    }

    /**
     * If the linker returns null for a binding, attach returns at once and leaves that field and
     * any later one unset.
     */
    override fun attach(linker: Linker) {
      vision = (linker.requestBinding("com.selbenex.tagging.usecase.IdentifyGarmentViaVision",
          TaggingIdentificationUiModule::class.java, javaClass.classLoader) ?: return) as Binding<IdentifyGarmentViaVision>
      backend = (linker.requestBinding("com.selbenex.usecases.tagging.IdentifyGarmentViaBackend",
          TaggingIdentificationUiModule::class.java, javaClass.classLoader) ?: return) as Binding<IdentifyGarmentViaBackend>
    }

    override fun get(): StandaloneUseCase<String, BasicError, GarmentIdentificationResponse> {
      // Requires a completed attach; if either field is still null, the !! throws.
      return module.provideIdentification(vision!!.get(), backend!!.get())
    }
  }

  companion object {

    /**
     * Only member injection of TaggingResultFragment is declared as this module's entry point.
     */
    private val INJECTS = arrayOf("members/com.selbenex.tagging.ui.fragments.TaggingResultFragment")

    private val STATIC_INJECTIONS = arrayOf<Class<*>>()

    private val INCLUDES = arrayOf<Class<*>>()
  }
}
