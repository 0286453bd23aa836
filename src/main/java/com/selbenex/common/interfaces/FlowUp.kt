/*
 * Declares one hook that receives the Android Application object to initialize against.
 */
package com.selbenex.common.interfaces

import android.app.Application

interface FlowUp {
    fun initialize(application: Application)
}
