/*
 * Sets up the floating action menu on the closet home screen. bind finds the views, gives the
 * scan, search and basics buttons white icons and navigation listeners, and animates the menu's
 * add button and a dimming background whenever the menu expands or collapses. The scan button
 * opens a QR barcode capture fragment that reports back through onRetrieved, which opens garment
 * creation with the scanned text. A pager callback keeps the basics button aimed at the catalog
 * page that matches the selected pager position. bind must run before anything else has an effect,
 * and release drops the view references and unregisters the pager callback.
 */
package com.selbenex.closet.ui.views

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.selbenex.R
import com.selbenex.common.Debouncer
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.BarcodeRetrieverAdapter
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.FullCatalogNavigator
import com.selbenex.common.ui.navigation.GarmentCreatorNavigator
import com.selbenex.common.ui.navigation.UrlSelectorNavigator
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.getVector
import com.selbenex.common.utils.recolor
import com.selbenex.common.utils.runOnUi
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture
import com.google.android.gms.vision.barcode.Barcode
import com.belnero.fraggle.Navigator
import java.util.concurrent.TimeUnit

class ClosetHomeButtonView(
  private val resources: Resources,
  private val display: Display,
  private val fragmentManager: ChicFragmentManager
) : BarcodeRetrieverAdapter {

  /**
   * Gates onRetrieved with a three-second threshold; a result navigates only when debounce()
   * returns true.
   */
  private val cameraDebouncer =
      Debouncer(threshold = TimeUnit.SECONDS.toMillis(3))
  private var background: View? = null
  private var pages: ViewPager2? = null
  private var addBackground: LayerDrawable? = null
  /**
   * Each page change replaces the basics listener so the catalog opens at the selected position.
   * Until the first page change, the listener set in bind opens index 0.
   */
  private val callback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      basics?.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(
        FullCatalogNavigator(position, Analytics.Drivers.MY_CLOSET)
      ))
    }
  }
  private var menu: FloatingActionsMenu? = null
  private var scan: FloatingActionButton? = null
  private var search: FloatingActionButton? = null
  private var basics: FloatingActionButton? = null

  fun bind(view: View) {
    this.background = view.findViewById(R.id.background)
    this.pages = view.findViewById(R.id.pages)
    pages?.registerOnPageChangeCallback(callback)
    menu = view.findViewById(R.id.menu)
    menu?.collapseImmediately()
    val children = menu?.children?.toList()
    // The menu needs at least four children here, because the list get on index 3 throws
    // otherwise. The background is kept only if it is a LayerDrawable, and is null in every other
    // case.
    addBackground = children?.get(3)?.background as? LayerDrawable

    scan = view.findViewById(R.id.scan)
    scan?.run {
      setIconDrawable(resources.getVector(R.drawable.ic_barcode_scan)!!.recolor(Color.WHITE))
      setOnClickListener(object : DebouncingOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
        override fun doClick(v: View) {
          // This configures one QR scan at a time, with autofocus and a drawn scan rectangle.
          // Touching the preview does not trigger the callback.
          val barcodeCapture = BarcodeCapture()
              .setShowDrawRect(true)
              .setBarcodeFormat(Barcode.QR_CODE)
              .shouldAutoFocus(true)
              .setSupportMultipleScan(false)
              .setTouchAsCallback(false)
          fragmentManager.addFragment(
            barcodeCapture,
            "BarcodeCapture",
            Navigator.FULL_FADE_TRANSITION,
            flags = 0,
            target = R.id.garment_detail_fragment
          )
          // The retrieval is registered after the fragment is added, so scan results come back to
          // onRetrieved.
          barcodeCapture.setRetrieval(this@ClosetHomeButtonView)
        }
      })
    }
    search = view.findViewById(R.id.search)
    search?.run {
      setIconDrawable(resources.getVector(R.drawable.ic_search)!!.recolor(Color.WHITE))
      setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(UrlSelectorNavigator()))
    }
    basics = view.findViewById(R.id.basics)
    basics?.run {
      setIconDrawable(resources.getVector(R.drawable.ic_basics)!!.recolor(Color.WHITE))
      setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(
        FullCatalogNavigator(0, Analytics.Drivers.MY_CLOSET)
      ))
    }
    // Expand and collapse run mirrored 200 ms animations. Expanding moves layer 1 from
    // primary_dark to dark_accent and layer 3 the opposite way, and fades the background in;
    // collapsing reverses all three.
    menu?.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
      override fun onMenuCollapsed() =
        animateButton(startColor = R.color.dark_accent, endColor = R.color.primary_dark)

      override fun onMenuExpanded() =
        animateButton(startColor = R.color.primary_dark, endColor = R.color.dark_accent)

      private fun animateButton(@ColorRes startColor: Int, @ColorRes endColor: Int) {
        val colorEvaluation = ArgbEvaluator()
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200L)
        animator.addUpdateListener { animator ->
          addBackground?.getDrawable(1)?.let {
            it.recolor(colorEvaluation.evaluate(
              animator.animatedFraction, resources.getColor(startColor), resources.getColor(endColor)) as Int
            )
          }
          addBackground?.getDrawable(3)?.let {
            it.recolor(colorEvaluation.evaluate(
              animator.animatedFraction, resources.getColor(endColor), resources.getColor(startColor)) as Int
            )
          }
          background?.let {
            // The offset rises while expanding and falls while collapsing. For example, at
            // fraction 0.4 during a collapse, 0.6 is passed to lerp.
            val offset = if (startColor == R.color.primary_dark) animator.animatedFraction else 1 - animator.animatedFraction
            it.alpha = Animations.lerp(0F, 0.75F, offset)
          }
        }
        animator.addListener(object: Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {
            // The background is made visible before an expand begins, so its fade-in can be seen.
            if (background?.visibility == View.GONE && startColor == R.color.primary_dark) {
              background?.visibility = View.VISIBLE
            }
          }

          override fun onAnimationRepeat(animation: Animator) = Unit

          override fun onAnimationCancel(animation: Animator) = Unit

          override fun onAnimationEnd(animation: Animator) {
            // The background is hidden only once a collapse ends, so the fade-out plays in full; a
            // cancel leaves visibility as it was.
            if (background?.visibility == View.VISIBLE && startColor == R.color.dark_accent) {
              background?.visibility = View.GONE
            }
          }

        })
        animator.start()
      }

    })
  }

  /**
   * background and addBackground are not cleared here; the next bind reassigns them.
   */
  fun release() {
    this.menu = null
    this.scan = null
    this.search = null
    this.basics = null
    // The callback is unregistered before pages is nulled, because the call needs the pager
    // reference.
    pages?.unregisterOnPageChangeCallback(callback)
    pages = null
  }

  override fun onRetrieved(barcode: Barcode?) {
    if (cameraDebouncer.debounce()) {
      // The menu's context runs the navigation on the UI thread. After release, menu is null and
      // the result is dropped.
      menu?.context?.let {
        it.runOnUi {
          // Pops back to the FullClosetFragment entry, then opens the creator with the raw value,
          // or with an empty string when the barcode is null.
          fragmentManager.chicPopBackStackImmediate("FullClosetFragment", 0)
          fragmentManager.navigate(GarmentCreatorNavigator(barcode?.rawValue ?: ""))
          menu?.collapseImmediately()
        }
      }
    }
  }
}
