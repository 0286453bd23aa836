/*
 * Helpers that act on views as a user's finger would. tappable lays the window out at the screen's
 * size and asserts that a view is shown, sized, inside the window and on top at its centre. tap,
 * tapAt and drag check that first and then send MotionEvents to the root view, while drawn crops
 * the view from a render of its window. shownAt finds what is on top at a point by drawing order,
 * and touch and drag idle the main looper so the handlers have run before they return.
 */
package com.selbenex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The first view, depth first from [view] itself, that [match] accepts. */
fun find(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    // Children are tried in index order, each subtree fully before the next, and the sequence
    // stops at the first match.
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), match) }.firstOrNull()
    else -> null
}

/**
 * The view, if a user can tap it: its window is laid out at the screen's size first, then the view
 * must show, have a size, have its centre inside the window, and be what shows there (not under
 * another view that draws over it).
 */
fun tappable(view: View): View {
    val root = view.rootView
    val metrics = root.resources.displayMetrics
    // EXACTLY forces the root to the display's size, whatever size the window had before.
    root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("$view is not shown", view.isShown)
    assertTrue("$view has no size: ${view.width}x${view.height}", view.width > 0 && view.height > 0)
    val (x, y) = centre(view)
    assertTrue("$view has its centre ($x, $y) outside its window (${root.width}x${root.height})",
        x >= 0 && y >= 0 && x < root.width && y < root.height)
    val top = shownAt(root, x, y)
    // Passes when nothing draws there, when the view itself is on top, or when the top view
    // contains it or sits inside it.
    assertTrue("$view is under $top at ($x, $y)",
        top == null || top === view || isAncestor(view, top) || isAncestor(top, view))
    return view
}

/**
 * The view's box as its window draws it (under @GraphicsMode(NATIVE)), once the view can be tapped;
 * lightPixels counts the pixels of it that are light, as the page's background is and the app bar
 * is not.
 */
fun drawn(view: View): Bitmap {
    val root = tappable(view).rootView
    val window = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    // Crops the view's box from the window render, so a 48×48 view at (100, 20) gives pixels
    // 100–147 across and 20–67 down.
    return Bitmap.createBitmap(window, at[0], at[1], view.width, view.height)
}

fun Bitmap.lightPixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.count { Color.luminance(it) > 0.5f }

/** A tap as a user makes it: a touch down and up at the centre of a view that can be tapped, sent to its window. */
fun tap(view: View) {
    val root = tappable(view).rootView
    val (x, y) = centre(view)
    // A clickable view inside it at its centre takes the touch itself.
    var inner = shownAt(root, x, y)
    // Walks up from the view at the centre until it reaches view; if that view is not inside view,
    // nothing is checked.
    while (inner != null && inner !== view && isAncestor(view, inner)) {
        assertTrue("$view has $inner at its centre ($x, $y), which takes the touch", !inner.isClickable)
        inner = inner.parent as? View
    }
    touch(root, x.toFloat(), y.toFloat())
}

/** A touch down and up at the window point (x, y), inside a view that can be tapped (on a word of its text, say). */
fun tapAt(view: View, x: Float, y: Float) = touch(tappable(view).rootView, x, y)

private fun touch(root: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A finger drag from the centre of a view that can be tapped, up by [dy] pixels (down when
 * negative) and left by [dx] (right when negative), in even steps 100 ms apart, sent to its window.
 */
fun drag(view: View, dy: Int = view.height / 2, dx: Int = 0) {
    val root = tappable(view).rootView
    val (x, y) = centre(view)
    val time = SystemClock.uptimeMillis()
    (0..10).forEach { step ->
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        // Step s moves s/10 of the way. With dy 200, step 5 is 100 px above the start, and the up
        // at step 10 is at (x - dx, y - dy), 1 s after the down.
        val event = MotionEvent.obtain(time, time + step * 100L, action, x - dx * step / 10f, y - dy * step / 10f, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

private fun centre(view: View): Pair<Int, Int> {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return at[0] + view.width / 2 to at[1] + view.height / 2
}

private fun isAncestor(ancestor: View, view: View): Boolean {
    var parent: View? = view.parent as? View
    while (parent != null) {
        if (parent === ancestor) return true
        parent = parent.parent as? View
    }
    return false
}

/**
 * The view drawn last at the window point (x, y), or taking touches there: children are searched as
 * they are drawn, by Z then order.
 */
private fun shownAt(view: View, x: Int, y: Int): View? {
    // A hidden or fully transparent view, and everything inside it, is never hit.
    if (view.visibility != View.VISIBLE || view.alpha == 0f) return null
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    // Right and bottom edges are outside, so a view at x 0 with width 10 covers 0 to 9.
    if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
    if (view is ViewGroup) {
        // Sorted by z then index and tried in reverse, so the highest z wins and, among equals,
        // the later child. Children with z 0, 4, 0 are tried second, then third, then first.
        val children = (0 until view.childCount).map { view.getChildAt(it) }.withIndex()
            .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }
        children.asReversed().forEach { child -> shownAt(child, x, y)?.let { return it } }
    }
    // A background counts unless it is a ColorDrawable with alpha 0.
    val background = view.background?.let { !(it is ColorDrawable && it.alpha == 0) } ?: false
    val draws = background || view.isClickable || when (view) {
        is ViewGroup, is Space -> false
        is ImageView -> view.drawable != null
        is TextView -> view.text.isNotEmpty() || view.hint?.isNotEmpty() == true
        else -> view.javaClass != View::class.java
    }
    // A view that draws nothing returns null, so the parent's search goes on to its next child.
    return view.takeIf { draws }
}
