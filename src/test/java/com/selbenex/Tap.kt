package com.selbenex

import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The view, if a user can tap it: its window is laid out at the screen's size first, then the view
 * must show and have a size.
 */
fun tappable(view: View): View {
    val root = view.rootView
    val metrics = root.resources.displayMetrics
    root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("$view is not shown", view.isShown)
    assertTrue("$view has no size: ${view.width}x${view.height}", view.width > 0 && view.height > 0)
    return view
}

/** A tap as a user makes it, on a view that shows with a size. */
fun tap(view: View) {
    tappable(view).performClick()
}
