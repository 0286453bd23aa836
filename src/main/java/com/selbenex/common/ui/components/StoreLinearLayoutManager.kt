/*
 * Linear layout manager that is always built with reverse layout turned off; its default layout
 * params come unchanged from LinearLayoutManager.
 */
package com.selbenex.common.ui.components

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StoreLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context, orientation: Int) : super(context, orientation, false)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams()
    }
}
