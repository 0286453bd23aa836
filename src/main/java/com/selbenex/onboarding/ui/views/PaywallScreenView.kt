/*
 * Base paywall view that binds the shared parts of the layout (purchase button, tinted feature
 * icons, benefit labels and trial note) and then asks the subclass to load products through
 * refreshSubscriptions. Until a subclass replaces it, the purchase button only retries that
 * refresh. release drops the view references, and proceed navigates home.
 */
package com.selbenex.onboarding.ui.views

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.DefaultNavigation
import com.selbenex.common.utils.findViewsById
import com.selbenex.onboarding.R
import com.selbenex.presenters.onboarding.PaywallScreenPresenter

open abstract class PaywallScreenView(val resources: Resources,
                                      private val fragmentManager: ChicFragmentManager,
                                      val analytics: Analytics) : PaywallScreenPresenter.View {
    /**
     * Null before bind and after release, so callers reach it through ?. only.
     */
    var purchase: Button? = null
        private set
    var trialInfo: TextView? = null
        private set

    open fun bind(view: View) {
        purchase = view.findViewById(R.id.paywall_purchase_button)
        view.findViewsById<ImageView>(R.id.features1, R.id.features2, R.id.features3)
                .forEach { it.setColorFilter(view.resources.getColor(R.color.chic_blue_dark)) }
        view.findViewsById<TextView>(R.id.paywall_select_article_1, R.id.paywall_select_article_2, R.id.paywall_select_article_3)
                .forEachIndexed { index, it ->
                    it.text = HtmlCompat.fromHtml(resources.getStringArray(R.array.paywall_beneftis)[index], 0)
                }
        purchase?.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                refreshSubscriptions()
            }
        })

        // Assigned before refreshSubscriptions runs, so a subclass can change its visibility
        // during that call.
        trialInfo = view.findViewById(R.id.trial_info)
        trialInfo?.text = resources.getString(R.string.label_free_trial_length, "3")

        refreshSubscriptions()
    }

    override fun release() {
        purchase = null
        trialInfo = null
    }

    override fun proceed() {
        fragmentManager.navigate(DefaultNavigation.HOME_NAVIGATION)
    }

    abstract fun refreshSubscriptions()
}
