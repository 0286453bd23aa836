/*
 * Holds one pending callback and runs it when a permission request returns with every grant result
 * granted, then clears it so it fires only once.
 */
package com.selbenex.common.ui.controllers

import android.content.pm.PackageManager

import javax.inject.Inject

class PermissionsIntentHandler @Inject constructor() {
    private var next: () -> Unit = {}

    fun setNext(next: () -> Unit) {
        this.next = next
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // This is true for an empty array too, so an empty result runs the callback.
        val all = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (all) {
            next()
            next = {}
        }
    }
}
