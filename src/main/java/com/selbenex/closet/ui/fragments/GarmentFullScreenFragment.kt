/*
 * Shows one garment's detail in a full-screen translucent dialog and reports the opened garment as
 * a fashion-taste query event when created. The argument bundle feeds two paths: onCreate reads
 * the name and photo for the event, and getExtensions builds the object-graph modules from the id,
 * name, photo, category and custom-photo flag. The layout is inflated in onCreateView and bound,
 * together with the dialog, to the injected GarmentDetailScreenView in onViewCreated. That view is
 * released in onDestroy, so it must be bound before and must not be used after.
 */
package com.selbenex.closet.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.selbenex.bodies.fashiontaste.FashionTasteEventBody
import com.selbenex.closet.R
import com.selbenex.closet.injection.GarmentFullScreenUiModule
import com.selbenex.closet.ui.views.GarmentDetailScreenView
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseDialogFragment
import com.selbenex.common.utils.Build
import com.selbenex.usecases.fashiontaste.SendQueryEvent

import dagger.ObjectGraph

import javax.inject.Inject

class GarmentFullScreenFragment : BaseDialogFragment() {

    /**
     * Both fields are lateinit, so reading either before injection throws.
     */
    @Inject lateinit var sendQueryEvent: SendQueryEvent
    @Inject lateinit var view: GarmentDetailScreenView

    companion object;

    override fun getScreen(): Analytics.Screens = Analytics.Screens.GARMENT_DETAIL

    override val fragmentTag: String = "GarmentFullScreenFragment"

    override fun hideToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments; a missing key yields an empty name or photo.
        val name = arguments!!.getString("extra_name", "")
        val photo = arguments!!.getString("extra_photo", "")
        // Reports the opened garment; the result is ignored
        executeAndReturnOnUi(sendQueryEvent.defer(FashionTasteEventBody("", name, "1", photo))) { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.screen_garment_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parameter `view` is the inflated root, while `this.view` is the injected
        // GarmentDetailScreenView that receives it.
        this.view.bind(view, dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(activity!!, R.style.AppTheme_Translucent) {
            // Dismisses through the fragment rather than the dialog alone, so the fragment
            // lifecycle runs and onDestroy releases the bound view.
            override fun onBackPressed() {
                this@GarmentFullScreenFragment.dismiss()
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)

        // The light-status-bar flag only exists from API 23, so the status bar styling is skipped
        // on older versions.
        if (Build().marshmallow()) {
            dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // The window's status bar colour only takes effect once the translucent-status flag is
            // cleared.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.window?.statusBarColor = resources.getColor(R.color.black_icon)
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        view.release()
    }

    override fun hideTabBar(): Boolean = true

    /**
     * Reads from the bundle passed in rather than the fragment's own arguments; missing strings
     * become empty and a missing custom-photo flag becomes false.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> = arrayOf<Any>(LocalBusModule(), GarmentFullScreenUiModule(
            arguments.getString("extra_id", ""),
            arguments.getString("extra_name", ""),
            arguments.getString("extra_photo", ""),
            arguments.getString("extra_category", ""),
            arguments.getBoolean("extra_custom_photo")))

}
