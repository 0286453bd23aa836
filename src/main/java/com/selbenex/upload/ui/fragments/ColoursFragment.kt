/*
 * Colour step of tagging; it reuses TagComponentFragment and adds only its screen, its tag and its
 * graph modules.
 */
package com.selbenex.upload.ui.fragments

import android.os.Bundle

import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.upload.injection.ColoursUiModule

import dagger.ObjectGraph

/**
 * Colour step of a tag.
 */
class ColoursFragment : TagComponentFragment() {

    override val screen = Analytics.Screens.SELECT_COLOUR
    override val fragmentTag = "ColoursFragment"

    /**
     * A missing "extra_edit_mode" reaches ColoursUiModule as false.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    ColoursUiModule(arguments.getBoolean("extra_edit_mode"))
            )
}
