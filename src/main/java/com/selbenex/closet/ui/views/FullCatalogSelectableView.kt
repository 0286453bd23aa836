/*
 * Forwards all selection state to a single-selectable modal view. select also moves the
 * ButterKnife-bound ViewPager to the page the element handler reports as selected.
 */
package com.selbenex.closet.ui.views

import com.selbenex.R
import androidx.viewpager.widget.ViewPager
import arrow.core.getOrElse
import butterknife.BindView
import com.selbenex.common.hasElements
import com.selbenex.common.ui.views.SingleSelectableModalView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.SelectablePresenter

class FullCatalogSelectableView(
        private val baseView: SingleSelectableModalView,
        private val elementHandler: ElementHandler<*>
) : SelectablePresenter.View {

    /**
     * Set by a ButterKnife bind call. select throws UninitializedPropertyAccessException if it
     * runs before that.
     */
    @BindView(R.id.pages)
    lateinit var pages: ViewPager

    override fun select(id: String) {
        baseView.select(id)
        // Shows the first selected index, so indices [3, 5] open page 3. When hasElements yields
        // no value, it falls back to page 0.
        pages.currentItem = elementHandler.selectedIndex().hasElements().map { it[0] }.getOrElse { 0 }
    }

    override fun unselect(id: String) {
        baseView.unselect(id)
    }

    override fun disableSelection() {
        baseView.disableSelection()
    }

    override fun enableSelection() {
        baseView.enableSelection()
    }

    override fun selected(): List<String> = baseView.selected()
}
