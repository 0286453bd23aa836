/*
 * Dagger 1 binding that builds a ChicGlideModule and fills its named OkHttp client. The linker
 * calls attach first to resolve both dependency bindings; get and injectMembers then read them, so
 * neither works before attach.
 */
package com.selbenex.common.ui

import com.bumptech.glide.module.AppGlideModule
import dagger.internal.Binding
import dagger.internal.Linker
import okhttp3.OkHttpClient

/**
 * Dagger 1 inject adapter to inject dependencies in the Glide module
 */
class `ChicGlideModule$$InjectAdapter` : Binding<ChicGlideModule>(
	"com.selbenex.common.ui.ChicGlideModule",
	"members/com.selbenex.common.ui.ChicGlideModule", false,
	ChicGlideModule::class.java) {

	private lateinit var client: Binding<OkHttpClient>
	private lateinit var supertype: Binding<AppGlideModule>

	override fun attach(linker: Linker) {
		client = linker.requestBinding("@javax.inject.Named(value=glide)/okhttp3.OkHttpClient",
			ChicGlideModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
		// The members binding for the superclass lets injectMembers pass the object on for any
		// injection AppGlideModule itself declares.
		supertype = (linker.requestBinding("members/com.bumptech.glide.module.AppGlideModule",
			ChicGlideModule::class.java, javaClass.classLoader, false, true) ?: return) as Binding<AppGlideModule>
	}

	override fun get(): ChicGlideModule {
		val result = ChicGlideModule()
		injectMembers(result)
		return result
	}

	/**
	 * Sets the client first, then delegates to the superclass members binding.
	 */
	override fun injectMembers(`object`: ChicGlideModule) {
		`object`.client = client.get()
		supertype.injectMembers(`object`)
	}
}
