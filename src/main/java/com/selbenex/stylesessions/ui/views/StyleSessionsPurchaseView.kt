/*
 * Purchase screen for a style session, backed by a ButterKnife-bound layout. bind must run first:
 * it fills the lateinit views, wires the next button to start an in-app purchase and puts a
 * check-box icon on the three info labels. The presenter then calls back to show the price, show
 * error snackbars or move on to the torso-length question, and release drops the bindings.
 */
package com.selbenex.stylesessions.ui.views

import com.selbenex.R
import com.selbenex.R2

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.StyleSessionHorizontalSelectionQuestionNavigator
import com.selbenex.common.utils.safeUnbind
import com.selbenex.errors.stylesessions.CreateSessionDraftError
import com.selbenex.errors.stylesessions.ValidatePurchaseError
import com.selbenex.others.BillingResponse
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter
import com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter
import com.belnero.common.interfaces.Postable

class StyleSessionsPurchaseView(
    private val bus: Postable,
    private val resources: Resources,
    val purchaser: Purchaser,
    private val snackbarBuilder: SnackbarBuilder,
    private val fragmentManager: ChicFragmentManager,
    private val analytics: Analytics
) : StyleSessionsPurchasePresenter.View {

    @BindView(R2.id.header)
    lateinit var header: TextView
    @BindView(R2.id.next)
    lateinit var next: TextView
    @BindViews(R2.id.showshapeview1, R2.id.showshapeview2, R2.id.showshapeview3)
    lateinit var info: List<@JvmSuppressWildcards TextView>

    /**
     * Holds the ButterKnife binding only from bind until release; it is null before bind and after
     * release.
     */
    private var unbinder: Unbinder? = null

    fun bind(view: View) {
        // Has to come first, since header, next and info are assigned here and reading them
        // earlier throws UninitializedPropertyAccessException.
        unbinder = ButterKnife.bind(this@StyleSessionsPurchaseView, view)
        // The 1000 ms argument sets the window in which repeated taps on next are debounced.
        next.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                // The cast throws ClassCastException if the bound view's context is not an
                // Activity.
                purchaser.purchase(
                    view.context as Activity, Billing.Articles.ShapeSession.sku, "inapp")
            }
        })
        info.forEach {
            // The icon goes in the start slot, so it sits left in left-to-right layouts and right
            // in right-to-left ones.
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                VectorDrawableCompat.create(
                    resources, R.drawable.ic_check_box_white_24dp,
                    null
                ), null, null, null
            )
        }
    }

    override fun release() {
        unbinder?.safeUnbind()
        // Clearing the field makes a second release a no-op.
        unbinder = null
    }

    override fun showError(error: ValidatePurchaseError) {
        // The error object is not read, so every validation failure shows the same message,
        // anchored to the next button.
        snackbarBuilder.configureLong(next, R.string.skutype_failed, R.string.ok, null).show()
    }

    override fun showError(error: CreateSessionDraftError) {
        snackbarBuilder.configureLong(next, R.string.create_session_draft_failed, R.string.ok, null).show()
    }

    override fun next(id: String, sku: String) {
        // id and sku are ignored; this always navigates to the SELECT_TORSO_LENGTH step.
        fragmentManager.navigate(
            StyleSessionHorizontalSelectionQuestionNavigator(StyleSessionsHorizontalSelectionQuestionPresenter.NextStep.SELECT_TORSO_LENGTH)
        )
    }

    override fun addPrice(price: String) {
        // The same price string fills the format argument of both the header text and the button
        // label.
        header.text = resources.getString(R.string.view_sessiondraft_questions_pay_header, price)
        next.text = resources.getString(R.string.view_sessiondraft_questions_pay, price)
    }

    override fun showPurchaseError(response: BillingResponse) {
    }
}
