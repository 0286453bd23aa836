/*
 * Sets up a nested RecyclerView of store articles and swaps its placeholder contents for real data
 * on the first render. The constructor fills the list with DummyArticle placeholders in the order
 * given by a string-array resource. It also wires the adapter, layout, spacing, and a scroll
 * listener that logs analytics when the last two items come into view. render then replaces the
 * placeholders with the carousel's renderables plus a trailing SessionFeedback card; clean,
 * listener setup and refresh go to a SimpleRenderer.
 */
package com.selbenex.store.ui.renderers

import android.content.res.Resources
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.components.LinearSpaceItemDecoration
import com.selbenex.common.ui.listeners.OnScrollListenerAdapter
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.getArticles
import com.selbenex.common.utils.lastVisiblePosition
import com.selbenex.store.R
import com.selbenex.store.ui.model.DummyArticle
import com.selbenex.store.ui.model.SessionFeedback
import com.selbenex.store.ui.model.StoreCarousel
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.components.RendererFactory
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.brender.renderers.SimpleRenderer
import com.belnero.common.interfaces.Postable

/**
 * Main Renderer for the carousel of the store module.
 *
 */
class StoreCarouselRenderer(resources: Resources, bus: Postable, factory: RendererFactory,
                            val analytics: Analytics,
                            private val display: Display, private val list: RecyclerView)
  : RecyclerView.ViewHolder(list), Renderer<StoreCarousel> {

  private val simpleRenderer = SimpleRenderer<StoreCarousel>(list)
  override val id: Int = R.layout.store_carousel

  private val renderables: MutableList<Renderable>
  val adapter: RecyclerRendererAdapter

  init {
    val dataset = resources.getArticles()
    // Each key in the order array must exist in the articles map, because a missing key throws at
    // the !! during construction.
    renderables = resources.getStringArray(R.array.store_articles_order)
        .map { DummyArticle(dataset[it]!!) as Renderable }.toMutableList()
    adapter = RecyclerRendererAdapter(RecyclerAdapterData(renderables), factory, bus)

    list.setBackgroundResource(R.color.background_light)
    list.layoutManager = LayoutManagerProvider(resources, display).provideStoreLayout(list.context)
    list.itemAnimator = DefaultItemAnimator()
    list.addItemDecoration(LinearSpaceItemDecoration(resources.getDimensionPixelSize(
        R.dimen.store_lateral_horizontal_margin), resources.getDimensionPixelSize(
        R.dimen.global_margin_vertical_double)))
    list.addOnScrollListener(object: OnScrollListenerAdapter() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With n items, index n-1 is the SessionFeedback card appended in render and n-2 is the
        // last article. For example, with 5 items, position 4 logs feedback seen and position 3
        // logs last card seen. This fires on every scroll event while that position stays last, so
        // it can log repeatedly.
        when(recyclerView.lastVisiblePosition()){
          adapter.itemCount - 1 -> analytics.logStyleSessionStoreFeedbackSeen()
          adapter.itemCount - 2 -> analytics.logStyleSessionStoreLastCardSeen()
        }
      }
    })
    list.isNestedScrollingEnabled = false
    list.adapter = adapter
  }

  override fun clean() {
    simpleRenderer.clean()
  }

  override fun hookUpListeners(renderable: StoreCarousel) {
    simpleRenderer.hookUpListeners(renderable)
  }

  override fun refresh(renderable: StoreCarousel, payloads: List<Any>) {
    simpleRenderer.refresh(renderable, payloads)
  }

  override fun render(renderable: StoreCarousel, position: Int, first: Boolean, last: Boolean) {
    // Data is replaced only while the first item is still a Dummy placeholder, so repeat renders
    // leave the list alone once real items are in. first() throws if the order array was empty.
    if (renderables.first() is Dummy) {
      renderables.clear()
      renderables.addAll(renderable.renderables)
      renderables.add(SessionFeedback())
      // A full reset is used because both the item count and the item kinds change at once.
      this.adapter.notifyDataSetChanged()
    }
  }
}
