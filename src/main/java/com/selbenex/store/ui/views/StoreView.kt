/*
 * Drives the store screen's RecyclerView: bind sets up the list and its scroll analytics, then
 * presenter callbacks fill one shared element list through the ElementHandler. listArticles
 * replaces the carousel slot with priced articles, and showReviews appends the banner, header,
 * reviews and stylist feedback. bound reports true only once both have filled the list. Every
 * method reads the same companion carousel index, which is chosen by the default locale.
 */
package com.selbenex.store.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.R
import com.selbenex.common.Debouncer
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.OnScrollListenerAdapter
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getArticles
import com.selbenex.model.Article
import com.selbenex.others.BillingResponse
import com.selbenex.others.Review
import com.selbenex.presenters.StorePresenter
import com.selbenex.store.ui.components.StoreLinearSpaceItemDecoration
import com.selbenex.store.ui.model.ReviewHeader
import com.selbenex.store.ui.model.StoreArticle
import com.selbenex.store.ui.model.StoreBanner
import com.selbenex.store.ui.model.StoreCarousel
import com.selbenex.store.ui.model.StylistFeedback
import com.selbenex.stylesessions.ui.model.ReviewRenderable

import java.util.Locale

class StoreView(private val resources: Resources,
                private val layoutManagerProvider: LayoutManagerProvider,
                private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                private val elementHandler: ElementHandler<Review>,
                private val snackbarBuilder: SnackbarBuilder,
                val analytics: Analytics,
                private val fragmentManager: ChicFragmentManager) : StorePresenter.View {

  /**
   * 60 * 60 * 1000 gives 3,600,000, one hour if counted in milliseconds; the scroll listener logs
   * the reviews-seen event only when debounce() returns true.
   */
  val debouncer = Debouncer(60 * 60 * 1000L)
  @BindView(R.id.list)
  lateinit var list: RecyclerView
  lateinit var unbinder: Unbinder

  /**
   * Must run before anything reads list or unbinder, since both are lateinit and only this method
   * assigns them, through ButterKnife.
   */
  fun bind(view: View) {
    unbinder = ButterKnife.bind(this, view)
    list.setBackgroundResource(R.color.nude05)
    list.layoutManager = layoutManagerProvider.provideConversationsManager(view.context)
    list.itemAnimator = DefaultItemAnimator()
    list.addItemDecoration(StoreLinearSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.units300), resources.getDimensionPixelSize(R.dimen.units300)))
    list.addOnScrollListener(object : OnScrollListenerAdapter() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
          val manager = recyclerView.layoutManager as LinearLayoutManager
          // With the carousel at 0 the event needs the last visible index to reach 6; with the
          // Spanish layout at 1 it needs 7.
          if (manager.findLastVisibleItemPosition() > STORE_CAROUSEL_POSITION + 5 && debouncer.debounce()) {
            analytics.logStoreReviewsSeen()
          }
        }
      }
    })
    list.adapter = adapter
  }

  override fun listArticles(response: BillingResponse, articles: List<Article>) {
    val map = resources.getArticles()
    // Each article's sku must be a key in the resource map; a missing one makes !! throw
    // NullPointerException, and no carousel is set.
    elementHandler.set(STORE_CAROUSEL_POSITION, StoreCarousel(articles.
        map { StoreArticle(map[it.sku]!!, it.price) }.toMutableList()))
  }

  override fun showReviews(reviews: List<Review>) {
    // Items are appended in this order, so StylistFeedback ends the list, which is what bound()
    // checks for.
    elementHandler.add(listOf(StoreBanner(), ReviewHeader()))
    elementHandler.add(reviews.map { ReviewRenderable(it) })
    elementHandler.add(listOf(StylistFeedback()))
  }

  override fun bound(): Boolean {
    // Casts whatever sits at the carousel slot, so that slot must already hold a StoreCarousel.
    // The result is true only once its first entry is no longer a Dummy placeholder and the list
    // ends with StylistFeedback. An empty carousel makes the [0] lookup throw.
    val carousel = elementHandler.get(STORE_CAROUSEL_POSITION) as StoreCarousel
    return carousel.renderables[0] !is Dummy && elementHandler.last() is StylistFeedback
  }

  companion object {
    /**
     * Evaluated once when the companion loads: a default language of es gives 1, and any other
     * language gives 0. The private setter keeps the value fixed for every caller.
     */
    var STORE_CAROUSEL_POSITION = if (Locale.getDefault().language == Locale("es").language) {
      1
    } else {
      0
    }
      private set
  }
}
