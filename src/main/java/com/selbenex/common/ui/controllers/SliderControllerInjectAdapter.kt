/*
 * Builds SliderController for the Dagger linker. attach requests the Resources and Display
 * bindings by type key, and get constructs the controller from them, so attach must come before
 * get. The true flag marks the binding as singleton, like the class.
 */
package com.selbenex.common.ui.controllers

import android.content.res.Resources

import com.selbenex.common.utils.Display

import dagger.internal.Binding
import dagger.internal.Linker

class `SliderController$$InjectAdapter` : Binding<SliderController>("com.selbenex.common.ui.controllers.SliderController", "members/com.selbenex.common.ui.controllers.SliderController", true, SliderController::class.java) {
    private lateinit var resources: Binding<Resources>
    private lateinit var display: Binding<Display>

    override fun attach(linker: Linker) {
        resources = linker.requestBinding("android.content.res.Resources", SliderController::class.java, javaClass.classLoader) as Binding<Resources>
        display = (linker.requestBinding("com.selbenex.common.utils.Display", SliderController::class.java, javaClass.classLoader) ?: return) as Binding<Display>
    }

    override fun get(): SliderController {
        return SliderController(
                resources.get(),
                display.get())
    }
}
