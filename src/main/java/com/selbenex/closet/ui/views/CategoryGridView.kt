package com.selbenex.closet.ui.views

import android.view.View
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.views.RefreshableAddOnView
import com.selbenex.common.ui.views.ScrollableAddOnView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.events.RefreshEvent
import com.selbenex.model.CatalogCategory
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.closet.CategoryGridPresenter
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

/**
 * Visualization of [CatalogCategory] items in a grid.
 *
 * @property bus wrapper for the Android's event bus in order to post events within the app.
 * @property elementHandler the [ElementHandler] that handles the logic of what is show
 * or not.
 * @property helperView view that displays errors and progress.
 */
abstract class CategoryGridView(
        protected val bus: Postable,
        protected val elementHandler: ElementHandler<CatalogCategory>,
        protected val helperView: ErrorHelperView
) : Refreshable, Scrollable, BaseGridPresenter.View, CategoryGridPresenter.View {
    /**
     * Both add-ons are created per instance, and the refreshable one shares this view's
     * elementHandler.
     */
    private val scrollableAddOnView = ScrollableAddOnView()
    private val refreshableAddOnView = RefreshableAddOnView(elementHandler)

    /**
     * Appends items at the end of the grid's contents.
     *
     * @param elements the [CatalogCategory] list of items to be added into the grid.
     */
    override fun addCategories(elements: List<CatalogCategory>) {
        // Each category is wrapped by the subclass's createNewRenderable and appended after the
        // existing items.
        elementHandler.appendElements(elements) { createNewRenderable(it) }
    }

    /**
     * @return `true` if this view's list elements is empty.
     */
    override fun isEmpty(): Boolean = elementHandler.emptyOrHasDummies()

    /**
     * Displays the error in an error helper view.
     *
     * @param error the error to display in this view.
     */
    override fun showCategoriesError(error: BaseError) {
        // The error is shown only while the helper view is bound; otherwise the call does nothing.
        if (helperView.isBound()) {
            // The flag passed is whether the grid already holds elements.
            helperView.showError(error, elementHandler.size() > 0, object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // Progress is shown only when the grid is empty. With elements present, a
                    // retry posts the refresh without showing progress.
                    if (elementHandler.empty) {
                        helperView.showProgress()
                    }
                    // The retry is posted as a RefreshEvent on the bus instead of calling
                    // refresh() directly.
                    bus.post(RefreshEvent())
                }
            })
        }
    }

    /**
     * Creates [Renderable] of the [CatalogCategory].
     *
     * @param catalogCategory [CatalogCategory] to be transformed.
     * @return [Renderable] of the item.
     */
    abstract fun createNewRenderable(catalogCategory: CatalogCategory): Renderable

    /**
     * Checks whether the scroll is on top or not.
     *
     * @return `true` if the scroll is on top, `false` otherwise.
     */
    override fun isScrollOnTop(): Boolean {
        return scrollableAddOnView.isScrollOnTop()
    }

    /**
     * Refreshes the view.
     */
    override fun refresh() {
        refreshableAddOnView.refresh()
    }

    /**
     * Scrolls the grid to the top.
     */
    override fun scrollToTop() {
        scrollableAddOnView.scrollToTop()
    }

}
