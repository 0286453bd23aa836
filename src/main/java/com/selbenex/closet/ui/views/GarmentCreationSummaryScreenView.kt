/*
 * Runs the last step of garment creation: it shows the captured picture and an editable name,
 * keeps the chosen garment slug and color hex, and posts a CreateGarmentEvent when the user
 * confirms. bind must run first, because it registers on creatorBus and looks up the views that
 * the setters and setGarmentData fill. Selections come from setGarmentData or from creatorBus
 * events, pass through setSelectedColor or setSelectedGarment, and then reach refreshNext, which
 * enables confirm only when both are non-empty.
 */
package com.selbenex.closet.ui.views

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import arrow.core.None
import arrow.core.Some
import arrow.core.getOrElse
import arrow.core.toOption

import com.selbenex.BuildConfig
import com.selbenex.R
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.ColorSelectionNavigator
import com.selbenex.common.ui.navigation.GarmentSelectionNavigator
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.getDpInPx
import com.selbenex.common.utils.getIds
import com.selbenex.common.utils.getVector
import com.selbenex.common.utils.production
import com.selbenex.errors.BasicError
import com.selbenex.events.ColorSelectedEvent
import com.selbenex.events.CreateGarmentEvent
import com.selbenex.events.OnGarmentSelected
import com.selbenex.model.Garment
import com.selbenex.model.GarmentType
import com.selbenex.model.Hashtag
import com.selbenex.presenters.closet.GarmentCreationSummaryScreenPresenter
import com.belnero.common.interfaces.Postable

/**
 * pic is loaded into the image view during bind and title is the starting text of the name field;
 * bus receives the creation event, while creatorBus delivers the selection events.
 */
class GarmentCreationSummaryScreenView(private val bus: Postable, private val creatorBus: Bus, private val resources: Resources,
                                       private val localizedArrays: LocalizedArrays, private val images: Images, private val fragmentManager: ChicFragmentManager,
                                       private val pic: String, private val title: String) : GarmentCreationSummaryScreenPresenter.View {

    override fun showError(it: BasicError) {
        // Errors are ignored on this screen
    }

    override fun success() {
        fragmentManager.chicPopBackScreenNumber(6)
    }

    /**
     * Hex string matched against knownColors, and required to be non-null by createGarment.
     */
    private var selectedColor: String? = null
    /**
     * Garment slug matched against knownGarments; release keeps it, so a later bind can restore
     * it.
     */
    private var garment: String? = null
    private var image: ImageView? = null
    private var name: EditText? = null
    private var confirm: View? = null
    private var tags: TextView? = null
    private var color: ImageView? = null
    private var colorChevron: ImageView? = null
    private var garmentChevron: ImageView? = null
    private var garmentPic: ImageView? = null
    private var chooseColor: View? = null
    private var chooseGarment: View? = null

    /**
     * The garment parameter shadows the slug field, so the first detected color becomes the
     * selection and the detected type slug picks the icon.
     */
    override fun setGarmentData(garment: Garment, hashtags: List<Hashtag>) {
        tags?.text = "Tags detected:" + hashtags.map { it.name }.joinToString(", ")
        garment?.colors?.first().apply { setSelectedColor(this) }
        setSelectedGarment(garment?.type?.slug)
        refreshNext()
    }

    /**
     * Stays false until the first bind finishes, so the restore step runs only on later binds.
     */
    private var bound = false


    override fun release() {
        creatorBus.unregister(this)
        image = null
        name = null
        confirm = null
        tags = null
        color = null
        colorChevron = null
        garmentChevron = null
    }

    fun bind(view: View) {
        creatorBus.register(this)
        image = view.findViewById(R.id.draft_image)
        name = view.findViewById(R.id.draft_garment_name)
        name?.setText(title)


        colorChevron = view.findViewById(R.id.draft_color_next)
        colorChevron?.setColorFilter(resources.getColor(R.color.after_impressionism))
        garmentChevron = view.findViewById(R.id.draft_garment_next)
        garmentChevron?.setColorFilter(resources.getColor(R.color.after_impressionism))
        images.loadCatalogPicture(pic, getDpInPx(resources, 240), 0, image!!, true)
        tags = view.findViewById(R.id.draft_tags)
        // The tags line is visible only when BuildConfig().production() returns true.
        tags?.visibility = if (BuildConfig().production()) View.VISIBLE else View.GONE

        confirm = view.findViewById(R.id.control_next)
        // This starting state uses null checks, while refreshNext also treats empty strings as
        // unset.
        confirm?.isEnabled = garment != null && selectedColor != null
        confirm?.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                createGarment()
            }
        })

        color = view.findViewById(R.id.draft_color)
        garmentPic = view.findViewById(R.id.draft_garment_pic)
        chooseColor = view.findViewById(R.id.draft_select_color)
        chooseGarment = view.findViewById(R.id.draft_select_garment)
        // Restore the previous selection when the view is bound again
        if (bound) {
            setSelectedGarment(garment)
            setSelectedColor(selectedColor)
        }
        bound = true
    }

    private fun setSelectedGarment(garment: String?) {
        this.garment = garment
        // knownGarments and the garments_icons ids are paired by position into a slug-to-id map,
        // and a null slug is looked up as an empty key. A missing entry or an id of 0 becomes a
        // null drawable and clears the icon; an unknown slug, for example, maps to 0 and shows
        // nothing.
        garmentPic?.setImageDrawable(
                (localizedArrays.knownGarments.zip(resources.getIds(R.array.garments_icons).toList())
                        .associate { it.first.slug to it.second }[garment.toOption().getOrElse { "" }] ?: 0)
                        .toOption().filter { it != 0 }.let { icon ->
                            when (icon) {
                                is None -> null
                                is Some -> resources.getVector(icon.t)
                            }
                        }
        )
        // The listener is rebuilt on every selection so that the navigator carries the current
        // slug.
        chooseGarment?.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(GarmentSelectionNavigator(garment)))
    }

    private fun setSelectedColor(color: String?) {
        selectedColor = color
        // Colors and drawables are paired by position and the first matching hex wins; a null or
        // unknown color falls back to the white background.
        this.color?.setBackgroundResource(localizedArrays.knownColors.zip(resources.getIds(R.array.colors_drawables).toList()).firstOrNull { it.first.hex == color }?.second
                ?: R.drawable.white)
        this.color?.setImageResource(R.drawable.ic_ownedcheckmark_default)
        chooseColor?.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(ColorSelectionNavigator(selectedColor)))
    }

    private fun refreshNext() {
        confirm?.isEnabled = !selectedColor.isNullOrEmpty() && !garment.isNullOrEmpty()
    }

    fun createGarment() {
        // An unknown or null slug yields a GarmentType of empty strings; a known slug keeps its
        // id, slug and category, with the typed name as the name.
        val orElse = localizedArrays.knownGarments.firstOrNull { it.slug == garment }.toOption().map {
            GarmentType(it.id, name?.text.toString(), it.slug, it.category)
        }.getOrElse {
            GarmentType("", "", "", "")
        }
        // Throws when selectedColor is null; the disabled confirm control keeps clicks from
        // reaching this in that state.
        bus.post(CreateGarmentEvent(orElse, selectedColor!!))
    }

    /**
     * The bus calls these after the register in bind, and each one ends with refreshNext so
     * confirm follows both values.
     */
    fun onEventMainThread(event: ColorSelectedEvent) {
        setSelectedColor(event.colorId)
        refreshNext()
    }

    fun onEventMainThread(event: OnGarmentSelected) {
        setSelectedGarment(event.slug)
        refreshNext()
    }
}
