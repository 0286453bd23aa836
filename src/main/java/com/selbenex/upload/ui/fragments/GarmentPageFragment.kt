/*
 * A single page of the garment pager. It is built on TagComponentFragment but turns off that
 * class's navigation setup and its back handling.
 */
package com.selbenex.upload.ui.fragments

import android.os.Bundle

import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.upload.injection.GarmentsPageUiModule

import dagger.ObjectGraph

/**
 * One page of the garment step: the garments of category "extra_page" + 1. The garments screen
 * around it handles back and the toolbar.
 */
class GarmentPageFragment : TagComponentFragment() {

    override val screen = Analytics.Screens.SELECT_GARMENT
    override val fragmentTag = "GarmentPageFragment"
    /**
     * Replaces the getter inherited from TagComponentFragment, which depends on
     * presenter.undoed().
     */
    override val customizedOnBackPressed = false

    override fun configureNavigation() = Unit

    /**
     * Page 0 becomes "1" and page 2 becomes "3". A missing "extra_page" reads as 0 and also gives
     * "1".
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    GarmentsPageUiModule((arguments.getInt("extra_page") + 1).toString(),
                            arguments.getBoolean("extra_edit_mode"))
            )
}
