/*
 * Opens the save-ensemble screen as a DialogNavigator, sending each garment's id, category, photo
 * and custom-photo flag as parallel arrays, plus one combined query. The secondary constructor
 * builds those arrays from a list of EnsembleElement.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.others.EnsembleElement
import com.selbenex.save.ui.fragments.SaveEnsembleFragment
import com.belnero.fraggle.DialogNavigator
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class SaveEnsemblesNavigator(ids: Array<String>,
                             categories: Array<String>,
                             photos: Array<String>,
                             custom: Array<Boolean>,
                             query: String,
                             driver: Analytics.Drivers) : DialogNavigator {

    override val flags: Int = 0
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.content_main
    /**
     * The arrays match only by position, so index i in ids, photos, categories and custom must
     * describe the same garment.
     */
    override val arguments: Bundle = bundleOf("extra_garments_id" to ids,
        "extra_garments_photos" to photos,
        "extra_garments_categories" to categories,
        "extra_custom_photo" to custom,
        "extra_query" to query,
        "extra_driver" to driver.ordinal)
    override val fragment: SaveEnsembleFragment = SaveEnsembleFragment()

    /**
     * Each map runs over the same list, so all four arrays have the list's length and keep its
     * order.
     */
    constructor(list: List<EnsembleElement>, driver: Analytics.Drivers) : this(list.map { it.id }.toTypedArray(),
        list.map { it.category }.toTypedArray(),
        list.map { it.photo }.toTypedArray(),
        list.map { it.customPhoto }.toTypedArray(),
        list.map { it.query }.filter { it.isNotEmpty() }.joinToString(" and ") { it },
        driver)
}
