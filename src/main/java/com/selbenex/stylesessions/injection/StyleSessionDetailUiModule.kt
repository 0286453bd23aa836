/*
 * Builds the style-session detail screen's presenter and view for one session, whose id is fixed
 * when the module is constructed and handed to both. The view gets a renderer adapter and an
 * ElementHandler that share one placeholder-filled list.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.stylessions.StyleSessionDetailPresenter
import com.selbenex.stylesessions.ui.model.DummyStyleSession
import com.selbenex.stylesessions.ui.views.StyleSessionDetailView
import com.selbenex.usecases.stylesessions.CloseSession
import com.selbenex.usecases.stylesessions.GetSession
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.RendererFactory
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class StyleSessionDetailUiModule(private val id: String) {

  @Provides
  fun providePresenter(@Named("Local") bus: Bus,
                       @Named("Style sessions") sessionBus: Bus,
                       getSession: GetSession,
                       closeSession: CloseSession,
                       analytics: Analytics): StyleSessionDetailPresenter {
    // The id comes from the module, so a presenter and view built from the same module target the
    // same session.
    return StyleSessionDetailPresenter(bus, sessionBus, getSession, closeSession, analytics, id)
  }

  @Provides
  fun provideView(resources: Resources,
                  layoutManagerProvider: LayoutManagerProvider,
                  @Named("Local") bus: Postable,
                  factory: RendererFactory,
                  errorHelperView: ErrorHelperView,
                  fragmentManager: ChicFragmentManager): StyleSessionDetailView {
    // Four DummyStyleSession placeholders start the list. This single list backs both the adapter
    // data and the ElementHandler, so edits made through the handler are what the adapter
    // displays.
    val data = mutableListOf<Renderable>(DummyStyleSession(), DummyStyleSession(),
        DummyStyleSession(), DummyStyleSession())
    // The cast widens the renderer adapter to the plain RecyclerView adapter type that the view
    // and the ElementHandler take.
    val adapter = RecyclerRendererAdapter(RecyclerAdapterData(data), factory, bus) as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return StyleSessionDetailView(resources, bus, adapter, layoutManagerProvider, ElementHandler(data, adapter),
        fragmentManager, errorHelperView, id)
  }
}
