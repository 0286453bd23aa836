/*
 * Lets the user pick a garment picture from a web page or search phrase and sends it to cropping.
 * requestInitial runs once: it either posts the address as an ElementSelectedEvent or loads the
 * page in a WebView whose HTML is posted as ImageProcessingParams. The presenter answers through
 * setInitialData, which fills the pager with an image adapter, while ElementSelectedEvent on
 * imageBus swaps in a one-picture manual adapter. bind registers on imageBus and wires the views,
 * release undoes it, and the create button sends the shown candidate plus the page title to
 * CropNavigator.
 */
package com.selbenex.closet.ui.views

import android.net.Uri
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.selbenex.closet.R
import com.selbenex.closet.ui.adapters.GarmentCreatorImageAdapter
import com.selbenex.closet.ui.adapters.GarmentCreatorManualAdapter
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.clearOnClickListener
import com.selbenex.common.utils.first
import com.selbenex.common.utils.isFirst
import com.selbenex.common.utils.isLast
import com.selbenex.common.utils.last
import com.selbenex.errors.BasicError
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.params.tagger.ImageProcessingParams
import com.selbenex.presenters.closet.GarmentCreatorScreenPresenter
import com.selbenex.presenters.images.CropScreenPresenter
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.components.Error

import java.net.URLEncoder

class GarmentCreatorScreenView(private val bus: Postable, private val imageBus: Bus,
                               private val images: Images,
                               private val fragmentManager: ChicFragmentManager,
                               private val logger: Logger,
                               private val initial: String) : GarmentCreatorScreenPresenter.View {

    internal var picture: ViewPager? = null
    private var data: Group? = null
    private var prev: ImageView? = null
    private var next: ImageView? = null
    private var create: View? = null
    private var progress: View? = null
    private var browser: WebView? = null
    private var adapter: PagerAdapter? = null
    /**
     * Page title from setInitialData, sent with the chosen picture to cropping; empty until the
     * presenter answers.
     */
    private var metadata = ""

    /**
     * Makes requestInitial act only on its first call per instance.
     */
    private var bound = false

    /**
     * A non-blank value shows that picture at once; setting "" only forgets it, so a later bind
     * does not reload it.
     */
    var manualPicture = ""
        set(value) {
            field = value
            if (value.isNotBlank()) {
                loadImage(value)
            }
        }

    /**
     * Reference time passed to the scraper round performance log.
     */
    private var start: Long = 0

    fun bind(view: View) {
        // Registered first so ElementSelectedEvent deliveries reach onEventMainThread while views
        // are bound.
        imageBus.register(this)
        picture = view.findViewById(R.id.tutorial_wizard_circle_view_pager)
        picture?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                refreshIndicatorVisibility()
            }
        })
        // setInitialData may have run before bind, so its stored adapter is applied here; with
        // none yet the pager stays hidden.
        picture?.adapter = adapter
        picture?.visibility = if (adapter != null) VISIBLE else GONE
        browser = view.findViewById(R.id.webView)
        data = view.findViewById(R.id.closet_garment_creator_data)
        data?.visibility = if (adapter != null) VISIBLE else GONE
        prev = view.findViewById(R.id.closet_garment_creator_previous)
        prev?.setColorFilter(prev?.resources!!.getColor(R.color.primary_white))
        // Alpha is set to match visibility so the fades in refreshIndicatorVisibility start from
        // the right value; with no pager both arrows show.
        prev?.visibility = if (picture?.isFirst() ?: false) GONE else VISIBLE
        prev?.alpha = (if (picture?.isFirst() ?: false) 0 else 1).toFloat()
        next = view.findViewById(R.id.closet_garment_creator_next)
        next?.visibility = if (picture?.isLast() ?: false) GONE else VISIBLE
        next?.alpha = (if (picture?.isLast() ?: false) 0 else 1).toFloat()
        next?.setColorFilter(prev?.resources!!.getColor(R.color.primary_white))
        // Both arrows and the create button ignore repeat taps within DISABLE_TIMEOUT, 1000 ms.
        next?.setOnClickListener(NextClickListener(DISABLE_TIMEOUT, DISABLE_TIMEOUT, this))
        next?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                manualPicture = ""
                picture?.last()
                refreshIndicatorVisibility()
                return true
            }
        })
        prev?.setOnClickListener(PrevClickListener(DISABLE_TIMEOUT, DISABLE_TIMEOUT, this))
        prev?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(p0: View?): Boolean {
                manualPicture = ""
                picture?.first()
                refreshIndicatorVisibility()
                return true
            }
        })
        // A picture chosen while no views were bound could not reach the pager, so it is loaded
        // again now.
        if (manualPicture.isNotBlank()) {
            data?.visibility = VISIBLE
            refreshIndicatorVisibility()
            loadImage(manualPicture)
        }
        create = view.findViewById(R.id.closet_garment_creator_button_layout)
        create?.setOnClickListener(CropClickListener(DISABLE_TIMEOUT, DISABLE_TIMEOUT, this))
        progress = view.findViewById(R.id.tutorial_wizard_circle_loader)
        // The loader shows only until an adapter exists, the opposite of the pager.
        progress?.visibility = if (adapter == null) VISIBLE else GONE
    }

    /**
     * Picks the source to crop: the manual adapter's single picture, the image adapter's candidate
     * at the current page (page 2 gives candidates[2]), or "" with any other adapter.
     */
    internal fun cropImage() = fragmentManager.navigate(CropNavigator(
            when (picture?.adapter) {
                is GarmentCreatorManualAdapter -> (picture?.adapter as GarmentCreatorManualAdapter).candidate
                is GarmentCreatorImageAdapter -> (picture?.adapter as GarmentCreatorImageAdapter).candidates[picture!!.currentItem]
                else -> ""
            }, CropScreenPresenter.Mode.CREATE_GARMENT, metadata))

    /**
     * Selects the initial mode of operation for the given url.
     * Some web stores are handled directly by switching to secondary mode.
     */
    private fun selectMode(url: String) {
        // Addresses with one of the listed hosts go straight to WebView scraping; any other value,
        // including an encoded phrase such as "red+dress" whose authority is null, is posted on
        // bus.
        val uri = Uri.parse(url)
        when (uri.authority) {
            "www.stories.com" -> triggerSecondaryMode()
            "en.louisvuitton.com" -> triggerSecondaryMode()
            "www.pepejeans.com" -> triggerSecondaryMode()
            "www.primark.com" -> triggerSecondaryMode()
            "www.michaelkors.es" -> triggerSecondaryMode()
            "www.cosstores.com" -> triggerSecondaryMode()
            "es.louisvuitton.com" -> triggerSecondaryMode()
            else -> bus.post(ElementSelectedEvent(url))
        }
    }

    fun requestInitial() {
        if (!bound) {
            bound = true
            // Input starting with "http" is taken as an address; anything else is trimmed and
            // form-encoded.
            val initialProcessed = if (initial.startsWith("http"))
                initial
            else
                googleQuery(initial)
            selectMode(initialProcessed)
        }
    }

    /**
     * Invoked through imageBus after bind registers this object, not by direct calls, hence the
     * suppression.
     */
    @Suppress("unused")
    fun onEventMainThread(event: ElementSelectedEvent) {
        manualPicture = event.hash
        // This runs even for a blank hash, which the manualPicture setter skips.
        loadImage(event.hash)
    }

    /**
     * Drops view references so the destroyed layout is not held; imageBus stops delivering events.
     */
    override fun release() {
        imageBus.unregister(this)
        picture?.clearOnClickListener()
        picture = null
        data = null
        prev?.clearOnClickListener()
        prev = null
        next?.clearOnClickListener()
        next = null
        progress = null
    }

    override fun setInitialData(title: String, images: List<String>,
                                text: String, primaryMode: Boolean) {
        // Logs the time elapsed since start.
        logger.pPerformanceLog("Scraper Round Time", start)
        // An empty result in primary mode falls back to loading the page in the WebView and
        // reading its HTML.
        if (images.isEmpty() && primaryMode) {
            triggerSecondaryMode()
        } else {
            metadata = title
            adapter = GarmentCreatorImageAdapter(fragmentManager, this.images,
                    images.filter { it.startsWith("http") }, this.initial)
            picture?.adapter = adapter
            // The new adapter opens on its first page, so there is no previous page to go to.
            prev?.visibility = GONE
            data?.visibility = VISIBLE
            progress?.visibility = GONE
            refreshIndicatorVisibility()
        }
    }

    private fun loadImage(image: String) {
        // Only the pager gets the manual adapter; the stored image adapter is kept, so a later
        // bind shows it first and then reloads manualPicture.
        picture?.adapter = GarmentCreatorManualAdapter(this.images, image)
        refreshIndicatorVisibility()
    }

    override fun notifyError(error: Error) {
        // Only a BasicError whose cause has a message produces a toast; every other error is
        // ignored.
        if (error is BasicError)
            error.sourceException.message?.let {
                // A message with both phrases is Kotlin's null-parameter check on an id, shown as
                // a fixed text; other messages are shown as is.
                if (it.contains("non-null is null") && it.contains("parameter id"))
                    Toast.makeText(picture?.context, "Error: WideEyes could not determine the garment",
                            Toast.LENGTH_LONG).show()
                else
                    Toast.makeText(picture?.context, "Error:" + it,
                            Toast.LENGTH_LONG).show()
                return
            }

    }

    /**
     * Normalises the input as requestInitial does but always goes to the WebView, and is not
     * limited to one call.
     */
    override fun triggerSecondaryMode() {
        val initialProcessed = if (initial.startsWith("http"))
            initial
        else
            googleQuery(initial)
        secondaryMode(initialProcessed)
    }

    /**
     * Trims and form-encodes, so " red dress " becomes "red+dress".
     */
    private fun googleQuery(input: String) =
            URLEncoder.encode(input.trim(), "UTF-8")

    private fun secondaryMode(url: String) {
        // JavaScript must be on for the injected call in onPageFinished to run.
        browser?.settings?.javaScriptEnabled = true
        // Its method is called from page JavaScript on the WebView's bridge thread, not the main
        // thread, so the post happens off the main thread.
        class MyJavaScriptInterface(private val url: String) {

            @JavascriptInterface
            fun processHTML(html: String) {
                // Posts the address this WebView was asked to load, not the address of the
                // finished page.
                bus.post(ImageProcessingParams(url, html))
            }
        }

        // The name "HTMLOUT" must match window.HTMLOUT in the script run by onPageFinished.
        browser?.addJavascriptInterface(MyJavaScriptInterface(url), "HTMLOUT")
        val startTime = System.currentTimeMillis()
        browser?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, pageUrl: String) {
                // Runs after every finished load, so redirects or later navigations each post
                // another snapshot of the html element's inner HTML wrapped in head tags.
                browser?.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
                logger.pPerformanceLog("HTML Retrieval", startTime)
            }
        }
        browser?.loadUrl(url)
    }

    companion object {
        private const val DISABLE_TIMEOUT: Long = 1000
    }

    /**
     * Fades the previous arrow to 0 on the first page and the next arrow to 0 on the last, else to
     * 1.
     */
    internal fun refreshIndicatorVisibility() {
        prev?.apply {
            animate().alpha(if (picture?.isFirst() ?: false) 0f else 1f)
                    .withStartAction(PrevShowAction(this))
                    .withEndAction(PrevHideAction(this))
                    .start()
        }
        next?.apply {
            animate().alpha(if (picture?.isLast() ?: false) 0f else 1f)
                    .withStartAction(NextShowAction(this))
                    .withEndAction(NextHideAction(this))
                    .start()
        }
        // The image adapter's last page is its add-picture card; the manual adapter's one page is the picture.
        create?.apply { isEnabled = picture?.adapter is GarmentCreatorManualAdapter || !(picture?.isLast() ?: true) }
    }
}
