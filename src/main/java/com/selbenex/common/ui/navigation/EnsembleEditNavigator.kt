/*
 * Builds navigators to a new EnsembleEditFragment in the main content frame with a full fade,
 * choosing the argument bundle from the edit mode. The constructor is private, so every instance
 * comes from one of the four companion factories, which fix the mode and fill only the fields that
 * mode's branch reads. The mode and analytics driver are sent as enum ordinals, so reordering
 * either enum changes the meaning of the values placed in the bundle.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import androidx.core.os.bundleOf
import com.selbenex.common.interfaces.Analytics
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.belnero.fraggle.Navigator

/**
 * Navigator to [EnsembleEditFragment]
 *
 */
class EnsembleEditNavigator private constructor(mode : EnsembleEditFragment.Mode, id: String = "", album: String = "", ids: List<String> = emptyList(),
                                                categories: List<String> = emptyList(), photos: List<String> = emptyList(),
                                                custom: List<Boolean> = emptyList(), query: String = "", driver : Analytics.Drivers) : Navigator {

    override val flags = 0
    override val fragment = EnsembleEditFragment()
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.frame_content
    /**
     * CREATE sends only mode and driver; QUERY with a non-empty id, or CALENDAR, adds id and
     * album; anything else, such as openEphemeral's QUERY with the default empty id, sends the
     * garment lists as arrays plus the query.
     */
    override val arguments = if (mode == EnsembleEditFragment.Mode.CREATE)
                                 bundleOf("extra_mode" to mode.ordinal, "extra_driver" to driver.ordinal)
                             else if ((mode == EnsembleEditFragment.Mode.QUERY && id.isNotEmpty()) || mode == EnsembleEditFragment.Mode.CALENDAR)
                                 bundleOf("extra_mode" to mode.ordinal, "extra_driver" to driver.ordinal, "extra_id" to id, "extra_album" to album)
                             else
                                 bundleOf("extra_mode" to mode.ordinal, "extra_garments_id" to ids.toTypedArray(), "extra_garments_categories" to categories.toTypedArray(),
                                          "extra_garments_photos" to photos.toTypedArray(), "extra_custom_photo" to custom.toTypedArray(), "extra_query" to query, "extra_driver" to driver.ordinal,
                                  "extra_driver" to driver.ordinal)

    companion object {
        fun createEnsemble(driver: Analytics.Drivers): Navigator = EnsembleEditNavigator(EnsembleEditFragment.Mode.CREATE, driver = driver)
        fun openEnsemble(id: String, albumId : String, driver: Analytics.Drivers): Navigator = EnsembleEditNavigator(EnsembleEditFragment.Mode.QUERY, id = id, album = albumId, driver = driver)
        fun openEphemeral(ids: List<String>, categories: List<String>, photos: List<String>, custom: List<Boolean>,query: String, driver: Analytics.Drivers) = EnsembleEditNavigator(EnsembleEditFragment.Mode.QUERY, ids = ids, categories = categories, photos = photos, custom = custom, query = query, driver = driver)
        // The date string fills the album slot, so it arrives under extra_album, and the driver is
        // always CALENDAR.
        fun openCalendar(id: String, date: String) = EnsembleEditNavigator(EnsembleEditFragment.Mode.CALENDAR, id = id, album = date, driver = Analytics.Drivers.CALENDAR)
    }
}
