/*
 * Shows a look's save count and save-state icon inside a RecyclerView row and prepares the
 * navigation used by the row's save and full-screen actions. render sets the count text, hides the
 * count when it is zero and picks the saved or unsaved icon. hookUpListeners gives the save
 * listener a SaveLookNavigator and the full-screen listener a FullScreenNavigator built from the
 * current look. The full-screen listener is attached to its view once in init, so each later bind
 * only swaps its configuration. refresh, id and clean are passed straight to a SimpleRenderer
 * built on the same view.
 */
package com.selbenex.common.ui.renderers

import com.selbenex.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alexvasilkov.gestures.animation.ViewPosition
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.common.ui.navigation.FullScreenNavigator
import com.selbenex.common.ui.navigation.SaveLookNavigator
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

import java.util.Random

open class LookSaveComponentRenderer(
    private val userPreferences: UserPreferences,
    private val saveListener: NavigationClickListener,
    private val fullScreenListener: NavigationClickListener,
    view: View) : RecyclerView.ViewHolder(view), Renderer<LookRenderable> {

    private val simpleRenderer = SimpleRenderer<LookRenderable>(view)

    private val number = view.findViewById<TextView>(R.id.number)
    private val icon = view.findViewById<ImageView>(R.id.icon)
    private val fullscreen = view.findViewById<ImageView>(R.id.fullscreen)


    /**
     * One Random is kept for the holder's lifetime; on every hookUpListeners call its nextBoolean
     * picks the flag given to getRandomSlug, so two binds of the same look can produce different
     * slugs.
     */
    private val random = Random()

    init {
        // Attached once per holder rather than per bind; the same listener object is reused and
        // only its configuration is replaced in hookUpListeners.
        fullscreen.setOnClickListener(fullScreenListener)
    }

    override fun refresh(renderable: LookRenderable, payloads: List<Any>) = simpleRenderer.refresh(renderable, payloads)
    override val id get() = simpleRenderer.id
    override fun clean() = simpleRenderer.clean()

    override fun hookUpListeners(renderable: LookRenderable) {
        // Inside this block `this` is the look, so the `this.` accesses and renderable.look refer
        // to the same object; resolveAuthor() is called once per author field.
        with(renderable.look) {
            saveListener.setConfiguration(
                    SaveLookNavigator(userPreferences.getUsername(),
                                      renderable.look.hash,
                                      renderable.look.photo,
                                      renderable.look.getRandomSlug(random.nextBoolean()),
                                      renderable.screen,
                                      renderable.driver,
                                      this.resolveAuthor().username,
                                      this.isRoot,
                                      this.creation.time,
                                      renderable.look.albumId,
                                      renderable.look.albumName,
                                      renderable.look.parentId))
            // ViewPosition.from records where the picture view sits at bind time, not at click
            // time, so the packed position reflects the layout when listeners were hooked up.
            fullScreenListener.setConfiguration(
                    FullScreenNavigator(this.photo,
                                        this.resolveAuthor().avatar,
                                        this.resolveAuthor().username,
                                        this.caption,
                                        ViewPosition.from(itemView.findViewById<View>(R.id.iv_look_picture)).pack()))
        }

    }

    override fun render(renderable: LookRenderable, position: Int, first: Boolean, last: Boolean) {
        val look = renderable.look
        with(number) {
            text = look.saves.toString()
            // For example, 0 saves gives View.GONE, while 12 saves shows "12" as VISIBLE; alpha is
            // reset to 1 so a recycled holder never keeps an earlier value.
            visibility = if (look.saves == 0L) View.GONE else View.VISIBLE
            alpha = 1.0f
        }

        with(icon) {
            visibility = View.VISIBLE
            // Any saved value above 0 shows the saved icon; 0 or a negative value shows the plain
            // save icon.
            setImageResource(if (look.saved > 0) R.drawable.icn_savel_saved else R.drawable.icn_savel_save)
            alpha = 1.0f
        }
    }
}
