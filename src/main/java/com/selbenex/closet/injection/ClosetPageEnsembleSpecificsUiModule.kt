/*
 * Declares a Dagger module supplying a closet page's ensemble-specific presenter and views: a
 * selection presenter built on a named bus, plus a selection view and a grid view that both wrap
 * the garment element handler.
 */
package com.selbenex.closet.injection

import com.selbenex.closet.ui.views.EnsemblesGarmentGridView
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.ui.views.SingleSelectableNonModalView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Garment
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.ClosetGridPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ClosetPageEnsembleSpecificsUiModule {

    @Provides
    fun provideSelectablePresenter(@Named("Ensembles") bus: Bus): SelectablePresenter {
        return SelectablePresenter(bus)
    }

    @Provides
    fun provideSelectionView(elementHandler: ElementHandler<Garment>): SelectableView {
        return SingleSelectableNonModalView(elementHandler)
    }


    @Provides
    fun provideGridView(elementHandler: ElementHandler<Garment>): ClosetGridPresenter.View {
        return EnsemblesGarmentGridView(elementHandler)
    }
}
