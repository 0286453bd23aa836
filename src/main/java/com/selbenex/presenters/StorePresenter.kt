package com.selbenex.presenters

import com.selbenex.common.OrderComparator
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Billing.Articles.CamouflageSession
import com.selbenex.common.interfaces.Billing.Articles.ClassicSession
import com.selbenex.common.interfaces.Billing.Articles.PrivateSession
import com.selbenex.common.interfaces.Billing.Articles.ShapeSession
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BaseError
import com.selbenex.model.Article
import com.selbenex.others.BillingResponse
import com.selbenex.others.Review
import com.selbenex.responses.ArticlesResponse
import com.selbenex.responses.PurchaseConsumedResponse
import com.selbenex.responses.stylesessions.ReviewsResponse
import com.belnero.kor.usecases.StandaloneUseCase

/**
 * Controls the shopping carts and the view where the user can buy from the different products
 * @property bus Reference to the bus mechanism.
 * @property purchaseBus Reference to the secondary bus to communicate on the purchasing system
 * @property getReviews retrieves the reviews for displays
 * @property billing billing interface
 * @property analytics class that allow us overflow every analytical task
 * @property features class that determine which things are enabled
 * @property offlineJobs class that will hold the offline purchases
 */
class StorePresenter(private val bus: Bus,
                     private val purchaseBus: Bus,
                     private val getReviews: StandaloneUseCase<Any, BaseError, ReviewsResponse>,
                     private val billing: Billing,
                     private val analytics: Analytics,
                     private val features: Features,
                     private val offlineJobs: OfflineJobs) {

    /**
     * Interface used to determine which elements the presenter is controlling
     */
    interface View {

        /**
         * Listing of articles available for purchase
         * @param code @see BillingResponse
         * @param articles List of articles currently listed and ready to be shown
         */
        fun listArticles(code: BillingResponse, articles: List<Article>)

        fun showReviews(reviews: List<Review>)

        /**
         * Determines whether the view has been bound already
         */
        fun bound(): Boolean
    }

    /**
     * Readable from outside but set only by bind. No method in this class clears it.
     */
    var view: View? = null
        private set

    /**
     * bind and subscribe needed channels for the Presenter to work
     */
    fun bind(view: View) {
        this.view = view
        bus.register(this)
        // Registered on both buses so handlers can receive events posted on either one.
        purchaseBus.register(this)

        // Articles and reviews are requested only when the view reports it has not been bound. A
        // view that is already bound keeps what it shows.
        if (!view.bound()) {
            // Billing is handed the main bus to answer on.
            billing.list(bus)
            requestReviews()
        }

    }

    fun release() {
        bus.unregister(this)
        purchaseBus.unregister(this)
    }

    /**
     * Triggers the list for articles availables
     * @param response Response with the articles to purchase
     */
    fun onEventMainThread(response: ArticlesResponse) {
        // Articles are shown in the fixed SKU order Camouflage, Shape, Classic, Private. Where
        // other SKUs land depends on OrderComparator.
        val orderedArticles = response.articles.sortedWith(object : OrderComparator<Article>(arrayOf(CamouflageSession.sku, ShapeSession.sku, ClassicSession.sku, PrivateSession.sku)) {
            override fun getOrderIdElement(element: Article): String {
                return element.sku
            }
        })
        view?.listArticles(response.response, orderedArticles)
    }

    fun onEventMainThread(response: PurchaseConsumedResponse) {
        if (response.response == BillingResponse.OK) {

        }
    }

    private fun requestReviews() {
        // Unit satisfies the Any parameter. Errors are ignored, so on failure the view simply
        // shows no reviews.
        getReviews.defer(Unit).executeAndReturnOnUi({ }, { view?.showReviews(it.reviews) })
    }
}
