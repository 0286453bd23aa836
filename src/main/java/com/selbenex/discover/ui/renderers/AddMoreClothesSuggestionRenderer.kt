/*
 * Renders a clickable text row that invites the user to add more to the closet and opens the full
 * catalog when tapped.
 */
package com.selbenex.discover.ui.renderers

import android.text.Html
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.FullCatalogNavigator
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class AddMoreClothesSuggestionRenderer(private val navigatorClickListener: NavigationClickListener,
                                       private val view: TextView)
    : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer(view) {
    override val id: Int
        get() = R.layout.view_add_more_clothes_suggestion

    init {
        // The listener is attached once per holder, and hookUpListeners only changes where it
        // leads, so a tap uses the configuration set last.
        this.view.setOnClickListener(navigatorClickListener)
    }

    override fun hookUpListeners(renderable: Renderable) {
        // Always opens the catalog at index 0 with the slider driver, whatever renderable is
        // bound.
        navigatorClickListener.setConfiguration(FullCatalogNavigator(0, Analytics.Drivers.SLIDER))
    }

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        // Html.fromHtml draws any markup in the string resource as styled text.
        view.text = Html.fromHtml(view.resources.getString(R.string.suggested_add_more_to_closet))
    }

}
