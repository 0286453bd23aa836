/*
 * Variant of the load view that draws as soon as elements arrive, storing the list through the
 * base class and then redrawing every slot.
 */
package com.selbenex.ensembles.ui.views

import android.content.res.Resources
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.others.EnsembleElement

class EnsembleLoadEnsemblesView(
    resources: Resources,
    fragmentManager: ChicFragmentManager,
    images: Images,
    nonCustomPhotoSize: Int,
    customPhotoSize: Int,
    mode: EnsembleEditFragment.Mode
): EnsembleEditLoadView(
    resources,
    fragmentManager,
    images,
    nonCustomPhotoSize,
    customPhotoSize,
    mode
) {


    override fun load(list: List<EnsembleElement>) {
        // Must run first, since updateView reads the map that it replaces.
        super.load(list)
        updateView()
    }
}
