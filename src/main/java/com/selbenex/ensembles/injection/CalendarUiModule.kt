/*
 * Dagger module for the calendar screen that builds presenters and views from bindings supplied
 * elsewhere plus the date passed to its constructor. CalendarScreenPresenter wraps a
 * CalendarPresenter made from the Local bus and the month use case. CalendarScreenView wraps a
 * CalendarView and a CalendarEnsemblesView. The ensembles view takes the ElementHandler built
 * here, so that handler and its recycler adapter exist before the view is constructed.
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
import com.belnero.brender.components.Renderable
import com.selbenex.presenters.ensembles.CalendarPresenter
import com.selbenex.presenters.ensembles.CalendarScreenPresenter
import com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import java.util.Calendar

import javax.inject.Named

@Module
class CalendarUiModule(private val date: Long) {

  @Provides
  fun providePresenter(calendarPresenter: CalendarPresenter): CalendarScreenPresenter {
    return CalendarScreenPresenter(calendarPresenter)
  }

  @Provides
  fun provideCalendarPresenter(@Named("Local") bus: Bus, getEnsembles: GetEnsemblesOfAMonth): CalendarPresenter {
    return CalendarPresenter(bus, getEnsembles)
  }

  @Provides
  fun provideView(calendarView: CalendarView, ensemblesView: CalendarEnsemblesView): CalendarScreenView {
    return CalendarScreenView(calendarView, ensemblesView)
  }

  @Provides
  fun provideCalendarView(@Named("Local") bus: Postable): CalendarView {
    // Calendar.getInstance uses the default time zone and locale, and setting timeInMillis moves
    // it to the module's date. For example, a date of 0 gives the epoch instant in local time.
    // Each call makes a new Calendar.
    val myCalendar = Calendar.getInstance()
    myCalendar.timeInMillis = date
    return CalendarView(bus, myCalendar)
  }

  @Provides
  fun provideCalendarEnsemblesView(layoutManagerProvider: LayoutManagerProvider,
      elementHandler: ElementHandler<Ensemble>, display: Display, analytics: Analytics,
      resources: Resources): CalendarEnsemblesView {
    return CalendarEnsemblesView(resources, layoutManagerProvider, display, analytics,
        elementHandler)
  }

  @Provides
  fun provideElementHandlerForEnsembles(@Named("Local") bus: Bus,
      factory: ChicRendererFactory): ElementHandler<Ensemble> {
    // The same list instance goes both into the adapter's RecyclerAdapterData and into the
    // ElementHandler, which receives it together with that adapter.
    val data = ArrayList<Renderable>()
    val adapter = RecyclerRendererAdapter(RecyclerAdapterData(data), factory, bus)

    return ElementHandler(data, adapter)
  }
}
