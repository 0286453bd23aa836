/*
 * Draws a skeleton session row from fixed content. Whitespace strings size the date and message
 * views, a line drawable fills their backgrounds, and the forward arrow is tinted with the primary
 * colour. The renderer accepts any Renderable because it reads no model data.
 */
package com.selbenex.stylesessions.ui.renderers

import com.selbenex.R

import android.content.res.Resources
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class DummySessionRenderer(private val resources: Resources, view: View) : RecyclerView.ViewHolder(view),
        Renderer<Renderable> by SimpleRenderer(view) {

    /**
     * Blank text of a fixed length gives the view a width, so its background still shows as a bar
     * when there is no content.
     */
    private val DUMMY_DATE = "                    "
    /**
     * The newline makes the message placeholder span two lines.
     */
    private val DUMMY_MESSAGE = "                                 \n                                   "

        @BindView(R.id.date)
    lateinit var date: TextView
        @BindView(R.id.message)
    lateinit var message: TextView
        @BindView(R.id.next)
    lateinit var next: ImageView

    private val builder = SpannableStringBuilder()

    init {
        // Binds the @BindView fields, and reading them before this call throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        date.text = DUMMY_DATE
        date.setBackgroundResource(R.drawable.line)
        message.text = DUMMY_MESSAGE
        message.setBackgroundResource(R.drawable.line)
        next.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_arrow_forward_black, null))
        // SRC_IN keeps the arrow's shape but replaces its colour with colorPrimary.
        next.setColorFilter(resources.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
    }

    override val id: Int
        get() = R.layout.item_dummy_session
}
