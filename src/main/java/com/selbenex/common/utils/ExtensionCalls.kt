/*
 * JvmName puts these top-level functions in a class named ExtensionCalls, so Java calls them
 * statically, as in ExtensionCalls.getDpInPx(resources, 16). Each passes straight through to the
 * like-named extension and returns what it returns.
 */
@file:JvmName("ExtensionCalls")

package com.selbenex.common.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import butterknife.Unbinder

/*
 * Extensions of this package in the form many callers write them, with the receiver as first
 * argument.
 */

fun getVector(resources: Resources, resource: Int): VectorDrawableCompat? = resources.getVector(resource)

fun getDpInPx(resources: Resources, dp: Int): Int = resources.getDpInPx(dp)

fun getColorEquivalencies(resources: Resources): Map<String, String> = resources.getColorEquivalencies()

fun recolor(drawable: Drawable, @ColorInt color: Int) = drawable.recolor(color)

/**
 * Unbinding goes through the safeUnbind extension, not Unbinder.unbind directly.
 */
fun safeUnbind(unbinder: Unbinder) = unbinder.safeUnbind()

fun clearGlideTargets(view: View) = view.clearGlideTargets()
