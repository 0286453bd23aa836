/*
 * Renders a HorizontalAnswer as an icon and a radio button, and turns a tap anywhere on the row
 * into an ElementSelectedEvent that carries the answer's id. The checked and selected states both
 * mirror the model's selected flag, so a change in selection shows only after the item is rendered
 * again.
 */
package com.selbenex.stylesessions.ui.renderers

import com.selbenex.R

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.stylesessions.ui.model.HorizontalAnswer
import com.belnero.brender.components.Renderer

class HorizontalAnswerRenderer(
        private val resources: Resources,
        private val postEventListener: PostEventListener, view: View) : RecyclerView.ViewHolder(view), Renderer<HorizontalAnswer> {

    @BindView(R.id.container)
    lateinit var container: View
    @BindView(R.id.icon)
    lateinit var icon: ImageView
    @BindView(R.id.text)
    lateinit var text: RadioButton

    init {
        ButterKnife.bind(this, view)
        // One listener is set per holder on the container rather than on the radio button, and
        // hookUpListeners swaps its event.
        container.setOnClickListener(postEventListener)
    }

    override fun render(renderable: HorizontalAnswer, position: Int, first: Boolean, last: Boolean) {
        icon.setImageDrawable(VectorDrawableCompat.create(resources, renderable.icon, null))
        text.text = renderable.text
        text.isChecked = renderable.selected
        container.isSelected = renderable.selected
    }

    override fun hookUpListeners(renderable: HorizontalAnswer) {
        // A new event is built on each binding, so a recycled holder reports the id of the answer
        // currently bound.
        postEventListener.event = ElementSelectedEvent(renderable.id)
    }

    override val id: Int
        get() = R.layout.item_horizontal_answer
}
