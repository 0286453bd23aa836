/*
 * Moves a different view than the one this behavior is attached to. It depends on any
 * AppBarLayout, so CoordinatorLayout calls onDependentViewChanged whenever the app bar shifts, and
 * the closet arrow wrapper then follows the bar's vertical position.
 */
package com.selbenex.home.ui.behaviors

import com.selbenex.R
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class ClosetAnimationBehavior(private val context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        Log.d("ClosetDebug", "Distance:${dependency.y}")
        // Looks up the target by id on every change. If either view is missing, the first lookup
        // returns null and the chained call fails.
        parent.findViewById<View>(R.id.home_content_wrapper)
                .findViewById<View>(R.id.closet_arrow_wrapper)
                .y = dependency.y
        return true
    }
}
