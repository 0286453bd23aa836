/*
 * Shows a look's photo in a grid tile sized to the screen's column count, and opens the look
 * detail pager on click. The photo size is worked out once when the holder is built.
 * hookUpListeners gives the click listener its navigation target, and clean, id and refresh are
 * handed to a SimpleRenderer on the same view.
 */
package com.selbenex.common.ui.renderers

import com.selbenex.R

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.components.ClickableLookImage
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.common.ui.navigation.LookDetailPagerNavigator
import com.selbenex.common.utils.Display
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

open class LookImageRenderer constructor(private val resources: Resources,
                                         private val display: Display,
                                         private val lookDetailListener: NavigationClickListener,
                                         view: View) :
        RecyclerView.ViewHolder(view), Renderer<LookRenderable> {

    private val picture: ClickableLookImage = view.findViewById(R.id.look_picture)
    private val simpleRenderer = SimpleRenderer<LookRenderable>(view)

    private var pictureWidth: Int = 0
    private var pictureHeight: Int = 0

    /**
     * This block runs after the field initializers above, so the size it stores is not reset by
     * the = 0 defaults.
     */
    init {
        picture.setOnClickListener(lookDetailListener)
        setColumnNumber(resources.getInteger(R.integer.look_grid_number_of_columns))
    }

    override fun hookUpListeners(renderable: LookRenderable) {
        // The navigator is rebuilt on each bind, so the single click listener set in init always
        // targets the current look.
        lookDetailListener.setConfiguration(LookDetailPagerNavigator(renderable.ids, renderable.owners, renderable.look.hash, renderable.screen, renderable.driver, renderable.query))
    }

    override fun render(renderable: LookRenderable, position: Int, first: Boolean, last: Boolean) {
        picture.loadLookCover(renderable.look.getPhoto(pictureWidth, pictureHeight))
    }

    private fun setColumnNumber(columnNumber: Int) {
        // Subtracts one margin per column, splits the rest evenly and makes the height 1.4666
        // times the width. Example: a 1080 screen with a 12 margin and 2 columns gives (1080 - 24)
        // / 2 = 528 wide and round(774.36) = 774 high. A column count of 0 throws on the integer
        // division.
        pictureWidth = (display.screenWidth - resources.getDimensionPixelSize(R.dimen.look_grid_margin) * (columnNumber)) / columnNumber
        pictureHeight = Math.round(pictureWidth * 1.4666f)
    }

    override fun clean() {
        simpleRenderer.clean()
    }

    override val id: Int
        get() = simpleRenderer.id

    override fun refresh(renderable: LookRenderable, payloads: List<*>) {
        simpleRenderer.refresh(renderable, payloads)
    }
}
