/*
 * Adds Fragment extensions for runtime permissions. The single-permission form wraps the
 * permission in a list and delegates. The list form runs continueWith when all permissions are
 * granted. Otherwise it calls showRationale or asks the system with requestCode, and the system
 * reply goes to the fragment's own result callback rather than here.
 */
@file:JvmName("PermissionsKt")

package com.selbenex.common.utils

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.requestPermission(permission: String,
                               requestCode : Int,
                               showRationale: () -> Unit = {},
                               continueWith: () -> Unit = {}) {
    requestPermissions(
        listOf(permission),
        requestCode,
        showRationale,
        continueWith
    )
}

@SuppressLint("NewApi")
fun Fragment.requestPermissions(permissions: List<String>,
                                requestCode : Int,
                                showRationale: () -> Unit,
                                continueWith: () -> Unit) {
    // One denied permission is enough to take the request path. An empty list counts as granted,
    // so continueWith runs.
    if (!isPermissionEnabled(permissions)) {
        // Whenever the user denies a permission but does not select "Never ask again"
        // the rationale function receives a positive response

        if (shouldShowRequestPermissionsRationale(permissions)) {
            showRationale.invoke()
        } else {
            // No rationale needed, ask the system for the permissions
            requestPermissions(
                permissions.toTypedArray(),
                requestCode
            )
        }
    } else {
        continueWith.invoke()
    }
}

private fun Fragment.isPermissionEnabled(permission: String): Boolean {
    // context!! throws when the fragment is not attached.
    return ContextCompat.checkSelfPermission(
        context!!,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

private fun Fragment.isPermissionEnabled(
    permissions: List<String>
): Boolean {
    permissions.forEach {
        if (!isPermissionEnabled(
                it
            )
        ) {
            return false
        }
    }

    return true
}

private fun Fragment.shouldShowRequestPermissionsRationale(permissions: List<String>): Boolean {
    permissions.forEach {
        if (!shouldShowRequestPermissionRationale(
                it
            )
        ) {
            return false
        }
    }

    return true
}
