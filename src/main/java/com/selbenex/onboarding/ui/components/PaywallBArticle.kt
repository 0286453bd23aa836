/*
 * A paywall product card that inflates its own layout, loads one billing item by SKU and shows its
 * price, period text and call-to-action text. showItem picks the billing query by item type and
 * fills the text views from an asynchronous callback. The selection state drives animations:
 * selecting shrinks the card, fades in the indicator and springs back to full size, while
 * deselecting fades the indicator out. The billing field is filled by the member injector during
 * construction.
 */
package com.selbenex.onboarding.ui.components

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.selbenex.common.interfaces.Billing
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.inject
import com.selbenex.model.Article
import com.selbenex.onboarding.R
import com.selbenex.others.BillingResponse
import com.selbenex.responses.ArticlesResponse
import com.belnero.common.interfaces.Postable

import javax.inject.Inject

class PaywallBArticle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        CoordinatorLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var billing: Billing

  /**
   * These views are null until onFinishInflate, so the sale setter and the billing callback use
   * safe calls and do nothing before inflation.
   */
  private var discount: TextView? = null
  private var indicator: View? = null
  private var periodicity: TextView? = null
  private var price: TextView? = null
  private var cta: TextView? = null

  var sale = true
    set(value) {
      field = value
      discount?.visibility = if (sale) View.VISIBLE else View.GONE
    }

  /**
   * Set from the first item of a successful billing response and null until then.
   */
  var article: Article? = null

  init {
    context.inject(this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The layout is inflated into this view with attachToRoot true, so the findViewById lookups
    // below resolve inside it.
    LayoutInflater.from(context).inflate(R.layout.view_paywall_b_article, this, true)
    discount = findViewById(R.id.discount)
    periodicity = findViewById(R.id.periodicity)
    price = findViewById(R.id.price)
    cta = findViewById(R.id.cta)
    indicator = findViewById(R.id.indicator)
  }

  fun showItem(sku: String, type: String) {
    val postable = object : Postable {
      override fun post(event: Any?) {
        // Events of other types, non-OK responses and empty lists are ignored, which leaves the
        // previous texts in place; only the first article is shown.
        if (event is ArticlesResponse && event.response == BillingResponse.OK && event.articles.isNotEmpty()) {
          this@PaywallBArticle.article = event.articles[0]
          price?.text = this@PaywallBArticle.article?.price
          // Yearly and Monthly each get their own string, and any other period, or a null billing
          // value, falls through to the default string.
          periodicity?.text = resources.getString(when (this@PaywallBArticle.article?.billing) {
            Article.BillingPeriod.Yearly -> R.string.plan_spotlight_anualized_price
            Article.BillingPeriod.Monthly -> R.string.plan_horizontal_periodicity
            else -> R.string.plan_spotlight_periodicity
          })
          cta?.text = resources.getString(when (this@PaywallBArticle.article?.billing) {
            Article.BillingPeriod.Yearly -> R.string.plan_spotlight_cta_year
            Article.BillingPeriod.Monthly -> R.string.plan_spotlight_cta_month
            else -> R.string.plan_spotlight_cta
          })
        }
      }
    }
    // Type "inapp" queries billing.list, and every other type string, including an unexpected one,
    // is treated as a subscription.
    if (type == "inapp") {
      billing.list(sku, postable)
    } else {
      billing.subscriptions(sku, postable)
    }
  }

  /**
   * Each call replays the matching animation, even when the selected state does not change.
   */
  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    if (selected) {
      doSelectAnimation()
    } else {
      doUnselectAnimation()
    }
  }

  private fun doUnselectAnimation() {
    val fadeView = Animations().fadeView(indicator, 0f, 120)
    fadeView.interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
    fadeView.start()
  }

  private fun doSelectAnimation() {
    val fadeView = Animations().fadeView(indicator, 1f, 50)
    val interpolatorCompat = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
    val inactive = AnimatorSet()
    // The scale shrinks from 1 to 0.9, and the springs started afterwards bring it back to 1.
    val xAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 0.9f)
    val yAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 0.9f)
    inactive.playTogether(xAnimator, yAnimator, fadeView)
    // The set's duration and interpolator override those of its children, so the indicator fade
    // also runs in 50 ms.
    inactive.duration = 50
    inactive.interpolator = interpolatorCompat

    // A damping ratio of 0.75 is below 1, so the scale overshoots 1 slightly before it settles.
    val springForce = SpringForce()
        .setStiffness(535.47f)
        .setFinalPosition(1f)
        .setDampingRatio(0.75f)
    val xSpring = SpringAnimation(this, DynamicAnimation.SCALE_X).setSpring(springForce)
    val ySpring = SpringAnimation(this, DynamicAnimation.SCALE_Y).setSpring(springForce)
    inactive.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animator: Animator?) {
      }

      // The springs start from the current scale of 0.9 once the shrink ends; cancelling the set
      // also reaches onAnimationEnd, so they start in that case too.
      override fun onAnimationEnd(animator: Animator?) {
        xSpring.start()
        ySpring.start()
      }

      override fun onAnimationCancel(animator: Animator?) {
      }

      override fun onAnimationStart(animator: Animator?) {
      }
    })
    inactive.start()
  }
}
