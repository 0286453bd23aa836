/*
 * Reuses the home closet feedback cell for discover: every Renderer member is delegated to a
 * HomeClosetFeedbackRenderer built on the same resources and view, and only id is replaced with
 * the discover layout.
 */
package com.selbenex.discover.ui.renderers

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.home.ui.renderers.HomeClosetFeedbackRenderer
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer

class DiscoverClosetFeedbackRenderer(

		resources: Resources, view: View
) : RecyclerView.ViewHolder(view), Renderer<Renderable> by HomeClosetFeedbackRenderer(resources, view) {

	override val id: Int get() {
		return R.layout.cell_discover_closet_feedback
	}
}
