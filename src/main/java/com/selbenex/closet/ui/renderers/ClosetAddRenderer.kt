/*
 * Renders the add tile of the closet: a grey plus icon inset in a bordered, clickable background.
 * Taps go through a NavigationClickListener that is attached once in init and whose destination is
 * reset on each hookUpListeners from the session preferences. refresh and clean are forwarded to a
 * SimpleRenderer kept as a field, while render and hookUpListeners are implemented here.
 */
package com.selbenex.closet.ui.renderers

import com.selbenex.R
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.closet.ui.model.ClosetAdd
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ChicImageView
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.ClosetOnboardingNavigator
import com.selbenex.common.ui.navigation.FullCatalogNavigator
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer
import com.belnero.fraggle.Navigator

class ClosetAddRenderer(private val resources: Resources,
                        private val sessionPreferences: SessionPreferences,
                        private val navigationClickListener: NavigationClickListener,
                        view: View) :
    RecyclerView.ViewHolder(view), Renderer<ClosetAdd> {

    @BindView(R.id.background)
    lateinit var background: View
    @BindView(R.id.image)
    lateinit var image: ChicImageView
    @BindView(R.id.name)
    lateinit var name: TextView

    private val delegate = SimpleRenderer<ClosetAdd>(view)

    init {
        ButterKnife.bind(this, view)
        // The listener is attached only once; later binds change its configuration, not the
        // listener itself.
        background.setOnClickListener(navigationClickListener)
    }

    override fun hookUpListeners(renderable: ClosetAdd) {
        // When showClosetOnboarding is true, a tap opens ClosetOnboardingNavigator; otherwise it
        // opens FullCatalogNavigator. Both pass MY_CLOSET as the analytics driver, and the choice
        // reflects the preference at the last hookUpListeners call.
        navigationClickListener.setConfiguration(if (sessionPreferences.showClosetOnboarding) {
            ClosetOnboardingNavigator(false, Analytics.Drivers.MY_CLOSET)
        } else {
            FullCatalogNavigator(0, Analytics.Drivers.MY_CLOSET)
        })
    }

    override fun render(renderable: ClosetAdd, position: Int, first: Boolean, last: Boolean) {
        // The inset is three times the triple_keyline size in pixels. For example, a 24 px
        // dimension gives a 72 px inset on every side.
        val margin = resources.getDimensionPixelSize(R.dimen.triple_keyline) * 3
        // The !! throws a NullPointerException if the vector drawable cannot be created.
        val wrapped = (VectorDrawableCompat.create(resources, R.drawable.ic_plus, null))!!
        // SRC_IN paints the icon's shapes in primary_grey while keeping their transparency.
        wrapped.setColorFilter(resources.getColor(R.color.primary_grey), PorterDuff.Mode.SRC_IN)
        image.setImageDrawable(InsetDrawable(wrapped, margin))
        background.background = resources.getDrawable(R.drawable.border_clickable_item_background)
        name.text = ""
    }

    /**
     * refresh and clean are forwarded by hand because this class implements Renderer directly
     * instead of delegating with by.
     */
    override fun refresh(renderable: ClosetAdd, payloads: MutableList<*>) =
        delegate.refresh(renderable, payloads)

    override fun clean() = delegate.clean()
    override val id: Int = R.layout.partial_cell_garment_small_add
}
