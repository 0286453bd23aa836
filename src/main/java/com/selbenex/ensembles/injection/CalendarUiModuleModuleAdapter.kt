/*
 * Registers each @Provides method of CalendarUiModule as a Dagger 1 binding, keyed by its return
 * type's name, with a Named prefix where a parameter is qualified. getBindings hands one
 * ProvidesBinding per method to the BindingsGroup. The linker then calls each binding's attach,
 * which looks up its dependency bindings by key, and only after that can get resolve them and call
 * the matching module method. The bindings depend on one another: the screen presenter needs the
 * calendar presenter binding, and the screen view needs both view bindings, which in turn pull in
 * the element handler binding.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.ensembles.ui.views.CalendarEnsemblesView
import com.selbenex.ensembles.ui.views.CalendarScreenView
import com.selbenex.ensembles.ui.views.CalendarView
import com.selbenex.model.Ensemble
import com.selbenex.presenters.ensembles.CalendarPresenter
import com.selbenex.presenters.ensembles.CalendarScreenPresenter
import com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Module adapter that contributes the `@Provides` bindings of [CalendarUiModule].
 */
class `CalendarUiModule$$ModuleAdapter` : ModuleAdapter<CalendarUiModule>(
    CalendarUiModule::class.java, INJECTS,
    STATIC_INJECTIONS, false, INCLUDES, false, true) {


  /**
   * Contributes six bindings whose key strings must match, character for character, the keys
   * requested in the attach methods below. The ElementHandler key includes its type argument, so
   * it differs from any other ElementHandler key. No newModule is overridden, so the
   * CalendarUiModule holding its date has to be supplied when the graph is built.
   */
  override fun getBindings(bindings: BindingsGroup, module: CalendarUiModule) {
    bindings.contributeProvidesBinding(
        "com.selbenex.presenters.ensembles.CalendarScreenPresenter", ProvidePresenterProvidesAdapter(
        module))
    bindings.contributeProvidesBinding(
        "com.selbenex.presenters.ensembles.CalendarPresenter", ProvideCalendarPresenterProvidesAdapter(
        module))
    bindings.contributeProvidesBinding(
        "com.selbenex.ensembles.ui.views.CalendarScreenView",
        ProvideViewProvidesAdapter(module))
    bindings.contributeProvidesBinding(
        "com.selbenex.ensembles.ui.views.CalendarView",
        ProvideCalendarViewProvidesAdapter(module))
    bindings.contributeProvidesBinding(
        "com.selbenex.ensembles.ui.views.CalendarEnsemblesView",
        ProvideCalendarEnsemblesViewProvidesAdapter(module))
    bindings.contributeProvidesBinding(
        "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>",
        ProvideElementHandlerForEnsemblesProvidesAdapter(module))
  }

  /**
   * Binding for the calendar screen presenter.
   */
  class ProvidePresenterProvidesAdapter(private val module: CalendarUiModule) : ProvidesBinding<CalendarScreenPresenter>(
      "com.selbenex.presenters.ensembles.CalendarScreenPresenter", false,
      "com.selbenex.ensembles.injection.CalendarUiModule", "providePresenter") {

    /**
     * Set by attach and null until the linker attaches this binding, so get must not run before
     * attach.
     */
    private var calendarPresenter: Binding<CalendarPresenter>? = null

    init {
      // Marks this binding as a library binding, matching the true library flag passed to the
      // adapter's constructor; all six bindings here do the same.
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The request names CalendarUiModule as the requiring class and uses this class's loader.
      // The cast to the typed Binding is unchecked.
      calendarPresenter = (linker.requestBinding(
          "com.selbenex.presenters.ensembles.CalendarPresenter", CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<CalendarPresenter>

    }

    override fun get(): CalendarScreenPresenter {
      // The ProvidesBinding was built with singleton set to false, so each get calls
      // providePresenter again and returns a new CalendarScreenPresenter. The !! throws
      // NullPointerException if attach never ran.
      return module.providePresenter(calendarPresenter?.get()!!)
    }
  }

  /**
   * Binding for the calendar presenter.
   */
  class ProvideCalendarPresenterProvidesAdapter(private val module: CalendarUiModule) : ProvidesBinding<CalendarPresenter>(
      "com.selbenex.presenters.ensembles.CalendarPresenter", false,
      "com.selbenex.ensembles.injection.CalendarUiModule", "provideCalendarPresenter") {

    private var bus: Binding<Bus>? = null
    private var getEnsembles: Binding<GetEnsemblesOfAMonth>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The Named qualifier becomes part of the key as the "@javax.inject.Named(value=Local)/"
      // prefix. Only a Bus bound under the name Local satisfies it, not an unqualified Bus.
      bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
          CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<Bus>
      getEnsembles = (linker.requestBinding(
          "com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth",
          CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<GetEnsemblesOfAMonth>
    }

    override fun get(): CalendarPresenter {
      return module.provideCalendarPresenter(bus?.get()!!, getEnsembles?.get()!!)
    }
  }

  /**
   * Binding for the calendar screen view.
   */
  class ProvideViewProvidesAdapter(private val module: CalendarUiModule) : ProvidesBinding<CalendarScreenView>(
      "com.selbenex.ensembles.ui.views.CalendarScreenView", false,
      "com.selbenex.ensembles.injection.CalendarUiModule", "provideView") {

    private var calendarView: Binding<CalendarView>? = null
    private  var ensemblesView: Binding<CalendarEnsemblesView>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Both view bindings are contributed by this same adapter, so resolving the screen view runs
      // provideCalendarView and provideCalendarEnsemblesView through their own bindings.
      calendarView = (linker.requestBinding(
          "com.selbenex.ensembles.ui.views.CalendarView", CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<CalendarView>
      ensemblesView = (linker.requestBinding(
          "com.selbenex.ensembles.ui.views.CalendarEnsemblesView", CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<CalendarEnsemblesView>
    }

    override fun get(): CalendarScreenView {
      return module.provideView(calendarView?.get()!!, ensemblesView?.get()!!)
    }
  }


  class ProvideCalendarViewProvidesAdapter(private val module: CalendarUiModule) : ProvidesBinding<CalendarView>(
      "com.selbenex.ensembles.ui.views.CalendarView", false,
      "com.selbenex.ensembles.injection.CalendarUiModule", "provideCalendarView") {

    private var bus: Binding<Postable>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // This asks for a Local Postable, which is a different key from the Local Bus used by the
      // other bindings, so Postable needs its own binding under that name.
      bus = (linker.requestBinding(
          "@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable",
          CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<Postable>
    }

    override fun get(): CalendarView {
      // Every call goes through provideCalendarView, so each CalendarView gets its own Calendar
      // set to the module's date.
      return module.provideCalendarView(bus?.get()!!)
    }
  }


  class ProvideCalendarEnsemblesViewProvidesAdapter(private val module: CalendarUiModule) : ProvidesBinding<CalendarEnsemblesView>(
      "com.selbenex.ensembles.ui.views.CalendarEnsemblesView", false,
      "com.selbenex.ensembles.injection.CalendarUiModule", "provideCalendarEnsemblesView") {

    private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
    private var elementHandler: Binding<ElementHandler<Ensemble>>? = null
    private var display: Binding<Display>? = null
    private var analytics: Binding<Analytics>? = null
    private var resources: Binding<Resources>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      layoutManagerProvider = (linker.requestBinding(
          "com.selbenex.common.ui.components.LayoutManagerProvider", CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<LayoutManagerProvider>
      // Resolved from the element handler binding in this same adapter, which creates a new
      // handler and recycler adapter on each get.
      elementHandler = (linker.requestBinding(
          "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>",
          CalendarUiModule::class.java, javaClass.classLoader)) as Binding<ElementHandler<Ensemble>>
      display = (linker.requestBinding("com.selbenex.common.utils.Display",
          CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<Display>
      analytics = (linker.requestBinding("com.selbenex.common.interfaces.Analytics",
          CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<Analytics>
      resources = (linker.requestBinding("android.content.res.Resources",
          CalendarUiModule::class.java, javaClass.classLoader)) as Binding<Resources>
    }

    override fun get(): CalendarEnsemblesView {
      // The argument order here follows the provider method. provideCalendarEnsemblesView then
      // reorders the arguments for the view constructor, putting resources first and the element
      // handler last.
      return module.provideCalendarEnsemblesView(layoutManagerProvider?.get()!!, elementHandler?.get()!!, display?.get()!!, analytics?.get()!!, resources?.get()!!)
    }
  }


  /**
   * Binding for the element handler of the ensembles list.
   */
  class ProvideElementHandlerForEnsemblesProvidesAdapter(private val module: CalendarUiModule) : ProvidesBinding<ElementHandler<Ensemble>>(
      "com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", false,
      "com.selbenex.ensembles.injection.CalendarUiModule", "provideElementHandlerForEnsembles") {

    private var bus: Binding<Bus>? = null
    private var factory: Binding<ChicRendererFactory>? = null

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      bus = (linker.requestBinding(
          "@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus",
          CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<Bus>
      factory = (linker.requestBinding(
          "com.selbenex.common.ui.renderers.ChicRendererFactory", CalendarUiModule::class.java,
          javaClass.classLoader)) as Binding<ChicRendererFactory>

    }

    override fun get(): ElementHandler<Ensemble> {
      return module.provideElementHandlerForEnsembles(bus?.get()!!, factory?.get()!!)
    }
  }

  companion object {

    /**
     * Lists the members-injection key of CalendarFragment, using the "members/" prefix, as the
     * type this module may inject.
     */
    private val INJECTS = arrayOf("members/com.selbenex.ensembles.ui.fragments.CalendarFragment")

    /**
     * There are no static injections and no included modules. These companion values are set when
     * the class loads, before the superclass constructor reads them.
     */
    private val STATIC_INJECTIONS = arrayOf<Class<*>>()

    private val INCLUDES = arrayOf<Class<*>>()
  }
}
