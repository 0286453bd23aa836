/*
 * Look renderable that keeps all of LookRenderable's constructor data, takes a single span through
 * SingleSpan and inflates the uploader_look_renderer layout.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.model.Look

class UploaderLook(look: Look, screen: Analytics.Screens, driver: Analytics.Drivers, ids: MutableList<String>,
                   owners: MutableList<String>, query: String) :
        LookRenderable(look, screen, driver, ids, owners, query), DynamicSpan by SingleSpan {
    override val renderableId: Int get() = R.layout.uploader_look_renderer

    /**
     * Prints only the id, as UploaderLook{id=…}; the look, screen, driver, lists and query are
     * left out.
     */
    override fun toString(): String {
        val sb = StringBuffer("UploaderLook{")
        sb.append("id=").append(id)
        sb.append('}')
        return sb.toString()
    }
}
