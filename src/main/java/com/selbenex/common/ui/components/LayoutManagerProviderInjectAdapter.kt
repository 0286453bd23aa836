/*
 * Dagger 1 binding that constructs LayoutManagerProvider from Resources and Display bindings.
 * attach must run before get, since both fields are lateinit.
 */
package com.selbenex.common.ui.components

import android.content.res.Resources
import com.selbenex.common.utils.Display
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger 1 inject adapter to inject dependencies in LayoutManagerProvider
 */
class `LayoutManagerProvider$$InjectAdapter` : Binding<LayoutManagerProvider>(
	"com.selbenex.common.ui.components.LayoutManagerProvider",
	"members/com.selbenex.common.ui.components.LayoutManagerProvider", false,
	LayoutManagerProvider::class.java) {

	private lateinit var resources: Binding<Resources>
	private lateinit var display: Binding<Display>

	override fun attach(linker: Linker) {
		resources = linker.requestBinding("android.content.res.Resources",
			LayoutManagerProvider::class.java, javaClass.classLoader) as Binding<Resources>
		display = (linker.requestBinding("com.selbenex.common.utils.Display",
			LayoutManagerProvider::class.java, javaClass.classLoader) ?: return) as Binding<Display>
	}

	/**
	 * Both dependencies are passed through the constructor, so this binding has no member
	 * injection step.
	 */
	override fun get(): LayoutManagerProvider = LayoutManagerProvider(resources.get(), display.get())
}
