/*
 * Registers the Dagger 1 bindings for TaggingResultUiModule. getBindings adds two provides
 * bindings, one for the presenter and one for the screen view. Each requests its dependencies from
 * the Linker in attach and calls the matching module method in get. Neither binding is singleton,
 * so every request builds a new presenter or view. The constructor flags mark the module as
 * incomplete and as a library, so the use case, resources, images, toolbar presenter and ensembles
 * view must come from other modules.
 */
package com.selbenex.tagging.injection

import android.content.res.Resources

import com.selbenex.common.ui.modules.views.EnsemblesModuleView
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Images
import com.selbenex.errors.BasicError
import com.selbenex.presenters.tagging.TaggingResultScreenPresenter
import com.selbenex.responses.tagger.GarmentIdentificationResponse
import com.selbenex.tagging.ui.views.TaggingResultScreenView
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `TaggingResultUiModule$$ModuleAdapter` : ModuleAdapter<TaggingResultUiModule>(TaggingResultUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
  class ProvidePresenterProvidesAdapter(private val module: TaggingResultUiModule) : ProvidesBinding<TaggingResultScreenPresenter>("com.selbenex.presenters.tagging.TaggingResultScreenPresenter", false, "com.selbenex.tagging.injection.TaggingResultUiModule", "providePresenter") {
    private lateinit var identify: Binding<StandaloneUseCase<String, BasicError, GarmentIdentificationResponse>>
    init {
      setLibrary(true)
    }
    override fun attach(linker: Linker) {
      // The generic key lists each type argument by its Java name, with String written as
      // java.lang.String. It must match exactly the key of the binding that provides this use
      // case.
      identify = (linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<java.lang.String, com.selbenex.errors.BasicError, com.selbenex.responses.tagger.GarmentIdentificationResponse>", TaggingResultUiModule::class.java, javaClass.classLoader) ?: return) as Binding<StandaloneUseCase<String, BasicError, GarmentIdentificationResponse>>
    }
    override fun get(): TaggingResultScreenPresenter {
      // Only the use case comes from the graph; the module adds its own source string, fixed when
      // the module was built.
      return module.providePresenter(identify.get())
    }
  }

  class ProvideViewProvidesAdapter(private val module: TaggingResultUiModule) : ProvidesBinding<TaggingResultScreenView>("com.selbenex.tagging.ui.views.TaggingResultScreenView", false, "com.selbenex.tagging.injection.TaggingResultUiModule", "provideView") {
    private lateinit var resources: Binding<Resources>
    private lateinit var images: Binding<Images>
    private lateinit var toolbarPresenter: Binding<ToolbarPresenter>
    private lateinit var ensembles: Binding<EnsemblesModuleView>
    init {
      setLibrary(true)
    }
    /**
     * The requests run in order, and a null from any of them returns early, leaving the later
     * fields unset on this pass.
     */
    override fun attach(linker: Linker) {
      resources = (linker.requestBinding("android.content.res.Resources", TaggingResultUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
      images = (linker.requestBinding("com.selbenex.common.utils.Images", TaggingResultUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
      toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", TaggingResultUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
      ensembles = (linker.requestBinding("com.selbenex.common.ui.modules.views.EnsemblesModuleView", TaggingResultUiModule::class.java, javaClass.classLoader) ?: return) as Binding<EnsemblesModuleView>
    }
    override fun get(): TaggingResultScreenView {
      // The argument order matches provideView: resources, images, toolbar presenter, then
      // ensembles.
      return module.provideView(resources.get(), images.get(), toolbarPresenter.get(), ensembles.get())
    }
  }

  companion object {
    /**
     * This key lets TaggingResultFragment be members-injected from a graph that contains this
     * module.
     */
    private val INJECTS : Array<String> = arrayOf("members/com.selbenex.tagging.ui.fragments.TaggingResultFragment")
    private val STATIC_INJECTIONS : Array<Class<*>> = arrayOf()
    private val INCLUDES : Array<Class<*>> = arrayOf()
  }

  /**
   * These keys must match the keys passed to each binding's constructor, or requests for the
   * presenter or view will not find them.
   */
  public override fun getBindings(map : BindingsGroup, module : TaggingResultUiModule) {
    map.contributeProvidesBinding("com.selbenex.presenters.tagging.TaggingResultScreenPresenter", ProvidePresenterProvidesAdapter(module))
    map.contributeProvidesBinding("com.selbenex.tagging.ui.views.TaggingResultScreenView", ProvideViewProvidesAdapter(module))
  }
}
