/*
 * Dagger module for ClosetPageFragment that supplies a SelectablePresenter on the Local bus, a
 * MultipleSelectableView as the SelectableView, and a ClosetGridView as the grid presenter's View.
 * The element handler, toolbar presenter and bus it consumes are bound outside this module. Each
 * call builds new instances because no method is scoped.
 */
package com.selbenex.closet.injection

import com.selbenex.closet.ui.views.ClosetGridView
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.MultipleSelectableView
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Garment
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.ClosetGridPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module class ClosetPageClosetSpecificsUiModule {

    @Provides fun provideSelectablePresenter(@Named("Local") bus: Bus) = SelectablePresenter(bus)

    @Provides fun provideSelectionView(elementHandler: ElementHandler<Garment>): SelectableView = MultipleSelectableView(elementHandler)

    @Provides fun provideGridView(elementHandler: ElementHandler<Garment>, toolbarPresenter: ToolbarPresenter): ClosetGridPresenter.View
            = ClosetGridView(elementHandler, toolbarPresenter)
}
