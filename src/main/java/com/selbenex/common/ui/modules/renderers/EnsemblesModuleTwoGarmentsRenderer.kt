/*
 * Supplies the layout for ensemble rows that show two garments. All binding and click handling
 * come from EnsemblesModuleRenderer, which receives every constructor argument unchanged.
 */
package com.selbenex.common.ui.modules.renderers

import com.selbenex.R

import android.content.res.Resources
import android.view.View

import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.Images

/**
 * Ensemble renderer for combinations of 2 garments
 */
class EnsemblesModuleTwoGarmentsRenderer(
    resources: Resources,
    images: Images,
    navigationClickListener: NavigationClickListener,
    postEventListener: PostEventListener,
    view: View
) : EnsemblesModuleRenderer(resources, images, navigationClickListener, postEventListener, view) {

    /**
     * Overrides the parent's layout id with the two-garment row layout. It is the only member this
     * subclass changes.
     */
    override val id: Int
        get() = R.layout.row_ensemble_two
}
