/*
 * Placeholder-only variant of the load view: when elements are loaded, the list is ignored and the
 * first four slots are reset to placeholder icons.
 */
package com.selbenex.ensembles.ui.views

import android.content.res.Resources
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.others.EnsembleElement

class EnsembleInitialCreationView(resources: Resources,
                                  fragmentManager: ChicFragmentManager,
                                  images: Images,
                                  nonCustomPhotoSize: Int,
                                  customPhotoSize: Int,
                                  mode: EnsembleEditFragment.Mode):
        EnsembleEditLoadView(resources, fragmentManager, images, nonCustomPhotoSize, customPhotoSize, mode) {

    override fun load(list: List<EnsembleElement>) {
        // positions stays empty, so a later updateView keeps these slots as placeholders or hides
        // them according to the mode. Does nothing before bind.
        views?.subList(0, 4)?.forEachIndexed { index, view -> resetGarment(view, index) }
    }
}
