/*
 * Fragment helpers that start image-picking and invitation activities. fetchImage shows a dialog
 * with camera and gallery buttons, and each button calls the matching fetcher. Each fetcher wraps
 * its launch in a lambda, registers that lambda on the PermissionsIntentHandler through setNext,
 * then passes the same lambda to requestPermission along with the permission it needs. The camera
 * path also requires the fragment to implement CameraCapturer, since it records the target file
 * there before launching. goToInvitations builds an app-invite intent and falls back to a toast
 * when no activity handles it.
 */
@file:JvmName("IntentsKt")

package com.selbenex.common.utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.selbenex.common.R
import com.selbenex.common.ui.components.ClickableImageView
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.interfaces.CameraCapturer
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.google.android.gms.appinvite.AppInviteInvitation

import java.io.File
import java.util.UUID

private fun Fragment.fetchImageFromFileSystem(title: String,
                                              requestId: Int,
                                              intentHandler: PermissionsIntentHandler) {
    // Launching is deferred: the chooser is built and started only when this lambda is invoked,
    // not when fetchImageFromFileSystem runs.
    val intent = {
        val chooser = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }.let { Intent.createChooser(it, title) }
        startActivityForResult(chooser, requestId)
    }
    intentHandler.setNext(intent)
    // Storage permission request code
    requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 100, {}, intent)
}

fun Fragment.fetchImageFromCamera(title: String,
                                  requestId: Int,
                                  intentHandler: PermissionsIntentHandler) {
    // Each invocation creates the images directory under the external cache and a new UUID-named
    // JPEG path, which reaches the camera app as a FileProvider content URI. The path is stored on
    // the fragment and capture starts only when some activity resolves the intent; otherwise
    // nothing launches and no error is shown.
    val intent = {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        File("${context!!.externalCacheDir!!.path}/images").mkdirs()
        val imagePath = File("${context!!.externalCacheDir!!.path}/images/${UUID.randomUUID()}.jpg")
        val photoUri = FileProvider.getUriForFile(context!!, "com.selbenex", imagePath)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        if (intent.resolveActivity(activity!!.packageManager) != null) {
            (this as CameraCapturer).nextCameraFile = imagePath
            startActivityForResult(intent, requestId)
        }
    }
    intentHandler.setNext(intent)
    // Camera permission request code
    requestPermission(Manifest.permission.CAMERA, 103, {}, intent)
}

fun Fragment.fetchImage(title: String, requestId: Int, permissionsIntentHandler: PermissionsIntentHandler) {
    val dialog = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setView(R.layout.dialog_image_picker)
            .show()
    dialog.findViewById<ClickableImageView>(R.id.iv_camera)!!.apply {
        setBackgroundResource(R.drawable.button_transparent)
        setImageDrawable(this@fetchImage.resources.getVector(R.drawable.vc_add_photo))
        setImagePadding(this@fetchImage.resources.getDpInPx(24))
        setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                // The fetcher is started before the dialog is dismissed; the gallery button below
                // mirrors this with the file-system fetcher and its own icon.
                this@fetchImage.fetchImageFromCamera(title, requestId, permissionsIntentHandler)
                dialog.dismiss()
            }
        })
    }
    dialog.findViewById<ClickableImageView>(R.id.iv_gallery)!!.apply {
        setBackgroundResource(R.drawable.button_transparent)
        setImageDrawable(this@fetchImage.resources.getVector(R.drawable.vc_add_photo_from_gallery))
        setImagePadding(this@fetchImage.resources.getDpInPx(24))
        setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                this@fetchImage.fetchImageFromFileSystem(title, requestId, permissionsIntentHandler)
                dialog.dismiss()
            }
        })
    }

    // The buttons are tinted after show(), because AlertDialog.getButton returns buttons only once
    // the dialog has been created.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(resources.getColorStateList(R.color.soft_gray))
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(resources.getColorStateList(R.color.hyper_pink))
}

fun Fragment.goToInvitations(userName: String) {
    val intent = AppInviteInvitation.IntentBuilder(resources.getString(R.string.app_invite_title))
            .setMessage(resources.getString(R.string.app_invite_message))
            .setGoogleAnalyticsTrackingId("UA-0000000-0")
            .setDeepLink(Uri.parse(resources.getString(R.string.app_invite_deep_link, userName)))
            .build()
    // If no app can handle the invite intent, the failure becomes a long toast instead of a crash;
    // request code 3 tags the result.
    try {
        startActivityForResult(intent, 3)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, R.string.invite_not_installed, Toast.LENGTH_LONG).show()
    }
}
