/*
 * Brand step of tagging. It keeps the layout, injection and back handling of TagComponentFragment
 * and adds a toolbar search field. Its graph gets a LocalBusModule and a BrandsUiModule, neither
 * of which takes arguments.
 */
package com.selbenex.upload.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.appcompat.widget.SearchView

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.upload.injection.BrandsUiModule
import com.selbenex.upload.ui.views.BrandsView

import dagger.ObjectGraph

/**
 * Brand step of a tag: the brand is searched from the toolbar.
 */
class BrandsFragment : TagComponentFragment() {

    override val screen = Analytics.Screens.SELECT_BRAND
    override val fragmentTag = "BrandsFragment"
    override val hasMenu = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The action_search item must carry a SearchView and the injected view must be a
        // BrandsView, or the casts throw. editMode comes from "extra_edit_mode".
        inflater.inflate(R.menu.brands, menu)
        (view as BrandsView).configureSearch(menu.findItem(R.id.action_search).actionView as SearchView, editMode)
    }

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    BrandsUiModule()
            )
}
