/*
 * Specializes ClosetAdapterView for the full catalog. The adapter is a FullCatalogAdapter built
 * from the pager's host activity and the analytics driver. The starting page is the fixed position
 * given at construction, whatever categories arrive.
 */
package com.selbenex.closet.ui.views

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import com.selbenex.closet.ui.adapters.FullCatalogAdapter
import com.selbenex.common.interfaces.Analytics
import com.selbenex.model.CatalogCategory

class FullCatalogView(resources: Resources, private val initialPos: Int, private val driver: Analytics.Drivers) : ClosetAdapterView(resources) {

    override fun createAdapter(elements: List<CatalogCategory>): FullCatalogAdapter {
        // Needs pages to be set and its context to be a FragmentActivity; otherwise the !! or the
        // cast throws.
        return FullCatalogAdapter((pages!!.context as FragmentActivity), elements, driver)
    }

    override fun initialPosition(elements: List<CatalogCategory>): Int = initialPos
}
