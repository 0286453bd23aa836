/*
 * Gathers Android view helpers as top-level extension functions: cancelling Glide loads across a
 * view tree, a text-entry dialog whose confirm button follows its input, kerning text with spans,
 * styling links, search and refresh widgets, reading a driver from a Bundle, rectangle geometry,
 * and finding and refreshing a RecyclerView's visible range. ViewPager helpers move between pages,
 * and a Drawable helper tints it. The functions hold no shared state. notifyChange builds on the
 * visible-position helpers, and clearGlideTargets recurses through child views by way of
 * clearGroupTargets.
 */
@file:JvmName("ViewsKt")

package com.selbenex.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ScaleXSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.toOption

import com.bumptech.glide.Glide
import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.tryCatch
import com.selbenex.common.ui.components.TextWatcherAdapter

fun View.getSnackbarTarget(): View? {
    // Walks three levels up the parent chain; a failure there, such as a missing ancestor or one
    // that is not a View, ends up in the Left case, which getOrElse turns into null.
    return Either.tryCatch { parent.parent.parent as View }.getOrElse { null }
}

/**
 * Groups visit every child recursively and image views cancel their own load; any other view type
 * is left untouched.
 */
fun View.clearGlideTargets() {
    when (this) {
        is ViewGroup -> clearGroupTargets()
        is ImageView -> clearGlideTarget()
    }
}

private fun ViewGroup.clearGroupTargets() {
    for (v in children)
        v.clearGlideTargets()
}

fun ImageView.clearGlideTarget() {
    try {
        // Both exception types are swallowed, so clearing a view never passes a Glide failure on
        // to the caller.
        Glide.with(this).clear(this)
    } catch (e: IllegalStateException) {

    } catch (e: IllegalArgumentException) {

    }
}

fun Context.showCreateAlbumDialog(
    positiveListener: DialogInterface.OnClickListener,
    initialText: String,
    title: Int
): Dialog {
    val resources = this.resources
    // show() comes before the button and EditText lookups because AlertDialog only creates those
    // views once it is shown.
    val alertDialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setPositiveButton(2131886265, positiveListener)
        .setNegativeButton(2131886577, null)
        .setView(2131558442)
        .show()

    alertDialog.run {
        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColorStateList(2131231359))
        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColorStateList(2131231361))
        val okButton = getButton(DialogInterface.BUTTON_POSITIVE)
        // The initial state must be set by hand because the watcher only fires on later edits; an
        // empty initialText gives a disabled button until the user types.
        okButton.isEnabled = !initialText.nullOrEmpty()
        findViewById<EditText>(com.selbenex.common.R.id.text)!!.run {
            setText(initialText)
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The button is looked up again on each change, so after every keystroke its
                    // enabled state follows whether the text is non-empty.
                    val okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    okButton.isEnabled = !s.isEmpty()
                }
            })
            setOnEditorActionListener({ _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    // Done clicks only an enabled button, and on empty input it does nothing; the
                    // action is still reported as handled by returning true.
                    getButton(DialogInterface.BUTTON_POSITIVE).takeIf { it.isEnabled }?.performClick()
                    true
                } else false
            })
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Single-line input makes Enter send IME_ACTION_DONE, which clicks the positive
            // button when it is enabled.
            isSingleLine = true
        }
    }
    return alertDialog
}

/**
 * Runs only when the context is an Activity; any other context drops the runnable and the call
 * returns null.
 */
fun Context.runOnUi(runnable: () -> Unit) = (this as? Activity)?.runOnUiThread { runnable() }

/**
 * Puts a no-break space between each pair of characters and scales its width by kerning. Looping
 * from the end keeps lower indices valid: "abc" becomes "a b c", with spans on index 2 and then
 * index 1, and the first span shifts to 3. A SpannableStringBuilder receiver is changed in place.
 */
fun CharSequence.applyKerning(kerning: Float): Spannable {
    if (length < 2) {
        return this as? Spannable ?: SpannableString(this)
    }
    val s = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    for (i in length - 1 downTo 1) {
        val nbsp = "\u00A0"
        s.insert(i, nbsp)
        s.setSpan(ScaleXSpan(kerning), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return s
}

/**
 * JvmOverloads gives Java callers a version without arguments that uses the default color state
 * list.
 */
@JvmOverloads
fun TextView.configureLinkMode(
    colorStateList: ColorStateList = resources.getColorStateList(2131231361)
) {
    setLinkTextColor(colorStateList)
    // LinkMovementMethod lets clickable spans react to taps, and the transparent highlight hides
    // the box that would show while a link is pressed.
    movementMethod = LinkMovementMethod.getInstance()
    setHighlightColor(Color.TRANSPARENT)
}

fun SearchView.configureSearch() {
    val iconMargin = resources.getDimensionPixelSize(2131165329)
    setPadding(0, iconMargin, 0, iconMargin)
    // Every icon gets the same vertical padding as the view; the magnifier drawable is removed,
    // and the buttons are tinted.
    findViewById<ImageView>(com.facebook.login.R.id.search_button).setColorFilter(resources.getColor(2131099974))
    findViewById<ImageView>(com.facebook.login.R.id.search_button).setPadding(0, iconMargin, 0, iconMargin)
    findViewById<ImageView>(com.facebook.login.R.id.search_mag_icon).setImageDrawable(null)
    findViewById<ImageView>(com.facebook.login.R.id.search_mag_icon).setPadding(0, iconMargin, 0, iconMargin)
    findViewById<ImageView>(com.facebook.login.R.id.search_go_btn).setColorFilter(resources.getColor(2131099983))
    findViewById<ImageView>(com.facebook.login.R.id.search_close_btn).setColorFilter(resources.getColor(2131099974))
}

fun SwipeRefreshLayout.configureSwipeToRefresh() {
    setColorSchemeResources(2131099957)
    setProgressBackgroundColorSchemeResource(2131100057)
}

/**
 * A null bundle, or one without the key, gives NONE; otherwise the stored int is used as an index
 * into Drivers.values(), so 0 picks the first constant.
 */
fun Bundle?.extractDriver(): Analytics.Drivers {
    return toOption()
        .filter { it.containsKey("extra_driver") }
        .map { Analytics.Drivers.values()[it.getInt("extra_driver")] }
        .getOrElse { Analytics.Drivers.NONE }
}

fun Rect.intersects(r: Rect): Boolean {
    val widthLeft = width()
    val heightLeft = height()
    val widthRight = r.width()
    val heightRight = r.height()
    if (widthRight <= 0 || heightRight <= 0 || widthLeft <= 0 || heightLeft <= 0) {
        return false
    }

    val thisLeft = left
    val thisTop = top
    val therLeft = r.left
    val therTop = r.top
    // Edges are compared strictly, so touching rectangles do not intersect. (0,0,10,10) against
    // (10,0,20,10) fails because 10 > 10 is false. The "< own start" checks catch ends that
    // overflowed.
    return (widthRight + therLeft < therLeft || widthRight + therLeft > thisLeft)
        && (heightRight + therTop < therTop || heightRight + therTop > thisTop)
        && (widthLeft + thisLeft < thisLeft || widthLeft + thisLeft > therLeft)
        && (heightLeft + thisTop < thisTop || heightLeft + thisTop > therTop)
}

/**
 * Left and top take the larger value of the two rectangles, and right and bottom the smaller.
 * (0,0,10,10) with (5,5,20,20) gives w 5, h 5, so the result is Rect(5,5,10,10). Without overlap,
 * w or h goes negative.
 */
fun Rect.intersection(r: Rect): Rect {
    var left = left
    var top = top
    val therLeft = r.left
    val therTop = r.top
    val right = left + width()
    val bottom = top + height()
    val therRight = therLeft + r.width()
    val therBottom = therTop + r.height()
    if (left < therLeft) left = therLeft
    if (top < therTop) top = therTop
    var w = (if (right > therRight) therRight else right) - left
    var h = (if (bottom > therBottom) therBottom else bottom) - top
    if (w < Integer.MIN_VALUE) w = Integer.MIN_VALUE
    if (h < Integer.MIN_VALUE) h = Integer.MIN_VALUE
    return Rect(left, top, w + left, h + top)
}

fun Rect.calculateArea() = height() * width()

/**
 * A null layout manager or an unknown type reports 0; staggered grids report the value of their
 * first span.
 */
fun RecyclerView.LayoutManager?.firstVisiblePosition() =
    when (this) {
        null -> 0
        is LinearLayoutManager -> findFirstVisibleItemPosition()
        is GridLayoutManager -> findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> findFirstVisibleItemPositions(IntArray(spanCount))[0]
        else -> 0
    }

fun RecyclerView.LayoutManager?.lastVisiblePosition() =
    when (this) {
        null -> 0
        is LinearLayoutManager -> findLastVisibleItemPosition()
        is GridLayoutManager -> findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> findLastVisibleItemPositions(IntArray(spanCount))[spanCount - 1]
        else -> 0
    }

fun RecyclerView.firstVisiblePosition() = layoutManager.firstVisiblePosition()
fun RecyclerView.lastVisiblePosition() = layoutManager.lastVisiblePosition()

/**
 * Refreshes the visible items plus a resource-defined buffer on each side. With first 10, last 20,
 * buffer 5 and 100 items, the start is 5 and the count is min(25, 95) = 25. The second argument is
 * a count, not an end index. IllegalStateException, which RecyclerView throws during layout or
 * scrolling, is ignored.
 */
fun RecyclerView?.notifyChange(resources: Resources, payload: Int?) {
    this?.apply {
        adapter?.let { adapter ->
            layoutManager?.apply {
                val bufferLength = resources.getInteger(2131427348)
                val firstVisible = Math.max(0, firstVisiblePosition() - bufferLength)
                val lastVisible =
                    Math.min(lastVisiblePosition() - firstVisible + 2 * bufferLength, adapter.itemCount - firstVisible)
                try {
                    adapter.notifyItemRangeChanged(firstVisible, lastVisible, payload)
                } catch (e: IllegalStateException) {

                }
            }
        }
    }
}

fun SpannableStringBuilder.applySpan(span: StyleSpan, term: String) {
    if (term.nullOrEmpty()) return
    // Only the builder text is lowercased, so term must already be lowercase to match; only the
    // first match is styled.
    toString().toLowerCase().let {
        val start = it.indexOf(term)
        val end = start + term.length
        val length = it.length
        if (start >= 0 && end <= length)
            setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun ViewPager?.isFirst(): Boolean {
    this ?: return false
    return currentItem == 0
}

fun ViewPager?.isLast(): Boolean {
    this ?: return false
    // Without an adapter the count falls back to 1, so the last index is 0 and page 0 counts as
    // last.
    return currentItem == (adapter?.count ?: 1) - 1
}

/**
 * Each move smooth-scrolls, and on a null pager the call does nothing and returns null.
 */
fun ViewPager?.prev() = this?.setCurrentItem(currentItem - 1, true)
fun ViewPager?.next() = this?.setCurrentItem(currentItem + 1, true)
fun ViewPager?.first() = this?.setCurrentItem(0, true)
fun ViewPager?.last() = this?.setCurrentItem((adapter?.count ?: 1) - 1, true)

fun Drawable.recolor(@ColorInt color: Int) = apply {
    // SRC_IN keeps the drawable's alpha and replaces its colors; apply returns the same drawable
    // so calls can be chained.
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
