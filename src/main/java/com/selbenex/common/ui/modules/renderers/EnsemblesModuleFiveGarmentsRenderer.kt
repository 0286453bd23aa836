/*
 * Ensemble module holder that differs from EnsemblesModuleRenderer only in its layout id. Image
 * loading, selection and navigation all come from the base class.
 */
package com.selbenex.common.ui.modules.renderers

import com.selbenex.R

import android.content.res.Resources
import android.view.View
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.Images

class EnsemblesModuleFiveGarmentsRenderer(resources: Resources, images: Images, navigationClickListener: NavigationClickListener,
                                          postEventListener: PostEventListener,
                                          view: View)
    : EnsemblesModuleRenderer(resources, images, navigationClickListener, postEventListener, view) {
    /**
     * This layout decides how many garment frames the base collects, and render expects one frame
     * per garment.
     */
    override val id = R.layout.ensemble_share_module_renderer_items_five
}
