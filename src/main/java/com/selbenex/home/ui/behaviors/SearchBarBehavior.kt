/*
 * Pins whichever view carries this behavior to the same y as any AppBarLayout, updating it each
 * time CoordinatorLayout reports that the app bar moved.
 */
package com.selbenex.home.ui.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class SearchBarBehavior(private val context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Returning true tells CoordinatorLayout that the child's position changed.
        child.y = dependency.y
        return true
    }
}
