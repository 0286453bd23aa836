/*
 * Shows the user's closet as a horizontally scrolling grid. The constructor injects dependencies,
 * inflates and binds the layout, shows six placeholder items and requests the first closet page.
 * Closet responses arrive either from that request or from bus events, and each goes through
 * handleClosetResponse, which adds the garments, toggles the empty-state button and text, and
 * keeps a single ClosetAdd item at position 0. Bus registration and the heartbeat scroll listener
 * follow window attach and detach. Delete events remove the matching garments and bring the
 * placeholders back once nothing is left.
 */
package com.selbenex.discover.ui.components

import com.selbenex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import butterknife.BindView
import butterknife.ButterKnife
import com.selbenex.closet.ui.model.ClosetAdd
import com.selbenex.closet.ui.model.ClosetGarment
import com.selbenex.closet.ui.model.ClosetGarmentDummy
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.decorators.GridSpacingItemDecoration
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.ClosetOnboardingNavigator
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.inject
import com.selbenex.detail.ui.animations.ClosetGridItemAnimator
import com.selbenex.discover.ui.listeners.ClosetHeartbeatScrollListener
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Garment
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.DeleteResponse
import com.selbenex.responses.closet.ClosetResponse
import com.selbenex.usecases.closet.GetCloset
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import javax.inject.Inject
import javax.inject.Named

class SliderClosetView : FrameLayout, Refreshable, Scrollable {

  @Inject
  lateinit var layoutManagerProvider: LayoutManagerProvider

  @Inject
  lateinit var getCloset: GetCloset

  @Inject
  lateinit var heartbeatListener: ClosetHeartbeatScrollListener

  @Inject
  @field:Named("Slider")
  lateinit var bus: Bus

  @Inject
  lateinit var factory: ChicRendererFactory

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var catalogNavigator: NavigationClickListener

  val elementHandler: ElementHandler<Garment>

  @BindView(R.id.slider)
  lateinit var slider: RecyclerView

  @BindView(R.id.button)
  lateinit var button: View

  @BindView(R.id.text)
  lateinit var text: View

  private var isScrollOnTop = false

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
      : super(context, attrs, defStyleAttr) {
    // Injection has to come before any use of catalogNavigator, factory, bus or
    // layoutManagerProvider below, and ButterKnife.bind has to follow inflate so the bound views
    // exist.
    context.inject(this)
    LayoutInflater.from(context).inflate(R.layout.view_closet, this, true)
    ButterKnife.bind(this)
    // This manager is replaced further down by the one from layoutManagerProvider.
    slider.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)

    slider.itemAnimator = ClosetGridItemAnimator()

    button.setOnClickListener(catalogNavigator)

    // The button already uses catalogNavigator as its click listener, so this configuration
    // decides where a tap on it leads.
    catalogNavigator.setConfiguration(ClosetOnboardingNavigator(true, Analytics.Drivers.MY_CLOSET))
    // Six dummy items fill the grid until real garments arrive, and the same list backs both the
    // ElementHandler and the adapter data.
    val placeholderItems = arrayListOf<Renderable>().apply {
      repeat(6, { add(ClosetGarmentDummy()) })
    }
    elementHandler = ElementHandler(placeholderItems, RecyclerRendererAdapter(
        RecyclerAdapterData(placeholderItems), factory, bus))
    slider.layoutManager = layoutManagerProvider.provideClosetManager(context)
    slider.adapter = elementHandler.adapter
    val spacingSize = resources.getDimensionPixelSize(R.dimen.default_grid_element_margin_medium)
    slider.addItemDecoration(GridSpacingItemDecoration(2, spacingSize))

    // The empty-state views stay hidden until a response with no elements or a delete that empties
    // the closet shows them.
    button.visibility = View.GONE
    text.visibility = View.GONE

    requestCloset()

  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    slider.addOnScrollListener(heartbeatListener)

    bus.register(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    bus.unregister(this)
    slider.removeOnScrollListener(heartbeatListener)
  }

  private fun requestCloset() {
    // Only the first page is requested. A Left result changes nothing, so the placeholders stay on
    // screen, which is the case onEventMainThread(RefreshEvent) checks for.
    getCloset.defer(PaginatedParams.requestFirstPage("")).executeAndReturnOnUi {
      when (it) {
        is Either.Right -> handleClosetResponse(it.b)
        is Either.Left -> Unit // Errors are ignored
      }

    }

  }

  /**
   * The scroll listener is detached first and re-attached only when there are elements. A
   * successful response is appended, while any other response inserts its garments at index 1,
   * just after the slot the ClosetAdd item takes.
   */
  private fun handleClosetResponse(response: ClosetResponse) {
    slider.removeOnScrollListener(heartbeatListener)
    slider.smoothScrollToPosition(0)
    if (response.elements.isNotEmpty()) {
      slider.addOnScrollListener(heartbeatListener)
      if (response.success) {
        elementHandler.appendElements(response.elements, {
          ClosetGarment(it, Analytics.Drivers.MY_CLOSET)
        })
      } else {
        elementHandler.add(1, response.elements.map {
          ClosetGarment(it, Analytics.Drivers.MY_CLOSET)
        })
      }

      // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the heartbeat listener processes the new
      // items as if a scroll had just ended.
      heartbeatListener.onScrollStateChanged(slider, 0)

      button.visibility = View.GONE
      text.visibility = View.GONE
    } else {
      button.visibility = View.VISIBLE
      text.visibility = View.VISIBLE
    }
    // Removes the previous ClosetAdd so that only one exists after fill inserts a new one.
    if (elementHandler.list.removeAll { it is ClosetAdd }) {
      elementHandler.notifyDataSetChanged()
    }
    // The size is taken once the old ClosetAdd has been removed, so the count passed on leaves it
    // out.
    fill(elementHandler.size())

  }

  private fun fill(size: Int) {
    elementHandler.add(0, ClosetAdd(size))
  }

  @Suppress("unused")
  fun onEventMainThread(response: ClosetResponse) {
    if (response.success) {
      elementHandler.clear()
    }
    handleClosetResponse(response)
  }

  @Suppress("unused")
  fun onEventMainThread(response: DeleteResponse) {
    // The ClosetAdd is dropped before counting so that fill later gets a size without it. Items
    // that are not ClosetGarment give a null id to the lookup.
    elementHandler.list.removeAll { it is ClosetAdd }
    elementHandler.list.removeAll { response.hashes().contains((it as? ClosetGarment)?.garment?.id) }
    elementHandler.notifyDataSetChanged()
    if (elementHandler.empty) {
      button.visibility = View.VISIBLE
      text.visibility = View.VISIBLE
      val dummy = ClosetGarmentDummy()
      // The same dummy instance fills all six placeholder slots.
      elementHandler.revertDummies(*Array(6, { dummy }))
    } else {
      fill(elementHandler.size())
    }
  }

  fun onEventMainThread(event: RefreshEvent) {
    // Asks again only while placeholders remain and the empty state is not showing, that is, while
    // no response has yet filled the closet or shown it empty.
    if (elementHandler.hasDummies() && button.visibility != View.VISIBLE) {
      requestCloset()
    }
  }

  override fun scrollToTop() {
  }

  override fun refresh() {
  }

  /**
   * Nothing in this class assigns isScrollOnTop after it is set to false.
   */
  override fun isScrollOnTop(): Boolean {
    return isScrollOnTop
  }
}
