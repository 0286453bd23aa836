/*
 * Binds an ensemble module item. Each garment picture is loaded into the matching frame of the
 * item, selection state and listeners go to a DefaultSelectableRenderer, and the navigation click
 * is pointed at one of three edit destinations. Subclasses add only the layout id.
 */
package com.selbenex.common.ui.modules.renderers

import com.selbenex.R

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.model.EnsembleModuleRenderable
import com.selbenex.common.ui.navigation.EnsembleEditNavigator
import com.selbenex.common.ui.renderers.DefaultSelectableRenderer
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.getDpInPx
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Subclasses pass no selectableRenderer, so a DefaultSelectableRenderer on this same view is
 * created. It backs both the SelectableRenderer delegation and the explicit calls below.
 */
abstract class EnsemblesModuleRenderer(private val resources: Resources, private val images: Images,
                                       private val navigationClickListener: NavigationClickListener,
                                       eventClickListener: PostEventListener, view: View,
                                       private val selectableRenderer: DefaultSelectableRenderer = DefaultSelectableRenderer(resources, eventClickListener, view))
    : RecyclerView.ViewHolder(view), Renderer<EnsembleModuleRenderable> by SimpleRenderer(view), SelectableRenderer by selectableRenderer {

    /**
     * Collected once per holder from the direct FrameLayout children in layout order, each holding
     * border and garmentPic views. Index i here is garment i in render.
     */
    private val renderers: List<ImageView> = (view as ViewGroup).children.filterIsInstance<FrameLayout>().map {
        it.findViewById<ImageView>(R.id.border).setBackgroundResource(R.drawable.like_border)
        it.findViewById<ImageView>(R.id.garmentPic)
    }.toList()
    private val equivalencies: Map<String, String> = getColorEquivalencies(resources)

    init {
        // Where the click leads is set later in hookUpListeners.
        itemView.setOnClickListener(navigationClickListener)
    }

    override fun hookUpListeners(renderable: EnsembleModuleRenderable): Unit = with(renderable) {
        selectableRenderer.hookUpListeners(this)
        // Ephemeral ensembles open from parallel lists of garment ids, categories, photos and
        // custom photos, all in garment order. Otherwise CALENDAR mode opens by id and album, and
        // any other mode also passes the driver.
        val navigator = if (ephemeral) {
            EnsembleEditNavigator.openEphemeral(ensemble.garments.map { it.id },
                    ensemble.garments.map { it.category },
                    ensemble.garments.map { it.photo },
                    ensemble.garments.map { it.customPhoto },
                    ensemble.query, driver)
        } else if (mode == EnsembleEditFragment.Mode.CALENDAR) {
            EnsembleEditNavigator.openCalendar(id, ensemble.album)
        } else {
            EnsembleEditNavigator.openEnsemble(id, ensemble.album, driver)
        }
        navigationClickListener.setConfiguration(navigator)
    }

    override fun render(renderable: EnsembleModuleRenderable, position: Int, previous: Boolean, following: Boolean) = with(renderable) {
        // Each picture is requested at 84 × 84 dp. If there are more garments than frames,
        // renderers[i] throws.
        ensemble.garments.forEachIndexed { i, element ->
            images.loadCatalogPicture(element.photo, getDpInPx(resources, 84),
                    getDpInPx(resources, 84),
                    renderers[i], element.customPhoto)

        }
        selectableRenderer.render(this, position, previous, following)
    }

}
