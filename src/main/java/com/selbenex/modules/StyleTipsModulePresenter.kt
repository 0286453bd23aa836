/*
 * Sets how many style tips the view shows and the latest tip text, guided by the stored tips-tab
 * behavior. With NONE it fetches the first page of tips, picks a mode from the count, and stores
 * the count, the first tip and ANSWERED in session preferences. Any other behavior reuses those
 * stored values and may refresh the tip through UpdateTips.
 */
package com.selbenex.modules

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.params.PaginatedParams
import com.selbenex.usecases.tips.GetTips
import com.selbenex.usecases.tips.UpdateTips

class StyleTipsModulePresenter(private val getTips: GetTips, private val updateTips: UpdateTips, val sessionPreferences: SessionPreferences) {

    interface View {
        fun setMode(mode: Mode)

        fun setLastTip(lastTip: String?)

        enum class Mode {
            NO_TIPS, ONE_TIP, TWO_TIPS, LOTSA_TIPS
        }
    }

    /**
     * Nullable so that callbacks arriving after release reach no view.
     */
    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        when (sessionPreferences.tipsTabBehavior) {
            SessionPreferences.TipsTabBehavior.NONE -> getTips.defer(PaginatedParams.requestFirstPage("", 1)).executeAndReturnOnUi({ this.view?.setMode(View.Mode.NO_TIPS) }, {
                // The mode index is min(tip count, LOTSA_TIPS.ordinal = 3). So 0 tips gives
                // NO_TIPS, 2 gives TWO_TIPS, and 5 gives LOTSA_TIPS.
                this.view?.setMode(View.Mode.values()[Math.min(it.elements.size, View.Mode.LOTSA_TIPS.ordinal)])
                // Preferences change only when at least one tip arrived. An empty result leaves
                // NONE in place, so the next bind fetches again.
                if (it.elements.isNotEmpty()) {
                    sessionPreferences.tipsTabBehavior = SessionPreferences.TipsTabBehavior.ANSWERED
                    sessionPreferences.styleTipsMode = it.elements.size
                    sessionPreferences.lastTip = it.elements.first().text.localize()
                    this.view?.setLastTip(sessionPreferences.lastTip)
                }
            })
            else -> {
                // Uses the same clamp on the stored count, so a stored 7 shows LOTSA_TIPS.
                this.view?.setMode(View.Mode.values()[Math.min(sessionPreferences.styleTipsMode, View.Mode.LOTSA_TIPS.ordinal)])
                this.view?.setLastTip(sessionPreferences.lastTip)
                if (sessionPreferences.hasToLoadANewTip()) {
                    updateTips.defer("").executeAndReturnOnUi({
                    }, {
                        // Ignores the result and re-reads lastTip from preferences.
                        this.view?.setLastTip(sessionPreferences.lastTip)
                    })
                }
            }
        }
    }

    fun release() {
        view = null
    }
}
