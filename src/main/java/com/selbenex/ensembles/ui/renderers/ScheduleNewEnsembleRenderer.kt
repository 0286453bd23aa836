/*
 * Acts as the RecyclerView row holder for ScheduleNewEnsemble items. It forwards render, refresh
 * and clean to a SimpleRenderer over the same view, and in hookUpListeners it points the
 * NavigationClickListener at the username and the item's date. The click listener is attached only
 * once, in init, while its target is set per item. So hookUpListeners must run for each bound
 * item, or a tap navigates to the date of an earlier item.
 */
package com.selbenex.ensembles.ui.renderers

import com.selbenex.R
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.ScheduleCombinationNavigator
import com.selbenex.ensembles.ui.model.ScheduleNewEnsemble
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ScheduleNewEnsembleRenderer(private val userPreferences: UserPreferences,private val navigationClickListener: NavigationClickListener,
                                  view: View)
    : RecyclerView.ViewHolder(view) , Renderer<ScheduleNewEnsemble> {

    private val delegate: SimpleRenderer<ScheduleNewEnsemble> = SimpleRenderer(view)
    private val icon: ImageView

    override val id: Int
        get() = R.layout.renderer_recycler_schedule_new_ensemble

    init {
        icon = view.findViewById(R.id.iv_icon)
        // The tint is applied once, when the holder is created, not on each bind.
        icon.setColorFilter(Color.parseColor("#FF766587"))
        itemView.setOnClickListener(navigationClickListener)
    }

    override fun hookUpListeners(renderable: ScheduleNewEnsemble) {
        // The configuration is replaced on every call, so the listener always carries the date of
        // the item bound last.
        navigationClickListener.setConfiguration(
            ScheduleCombinationNavigator(
                userPreferences.username,
                renderable.day,
                renderable.month,
                renderable.year
            ))
    }

    override fun render(renderable: ScheduleNewEnsemble, position: Int, first: Boolean, last: Boolean) {
        delegate.render(renderable, position, first, last)
    }

    override fun clean() {
        delegate.clean()
    }

    override fun refresh(renderable: ScheduleNewEnsemble, payloads: List<Any>) {
        delegate.refresh(renderable, payloads)
    }

}
