/*
 * Builds HomeHeartBeatScrollListener through Dagger's runtime Binding API. attach must run first:
 * it asks the Linker for bindings of the three constructor arguments and for the members-only
 * binding of OnScrollListenerAdapter. get then takes a value from each argument binding, calls the
 * constructor and passes the new object to injectMembers. injectMembers hands it to the supertype
 * binding, so fields declared on the parent class are filled. The lateinit fields stay unset until
 * attach has assigned them, and reading one before that throws.
 */
package com.selbenex.home.ui.listeners

import android.content.res.Resources

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.OnScrollListenerAdapter

import dagger.internal.Binding
import dagger.internal.Linker

class `HomeHeartBeatScrollListener$$InjectAdapter` : Binding<com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener> {
	private lateinit var resources : Binding<Resources>
	private lateinit var sessionPreferences : Binding<SessionPreferences>
	private lateinit var snackbarBuilder : Binding<SnackbarBuilder>
	private lateinit var supertype : Binding<OnScrollListenerAdapter>
	
	
	/**
	 * Registers the plain key and the members/ key for the listener, with false as the singleton
	 * flag and the listener class as the requester.
	 */
	constructor() : super("com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener" ,"members/com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener" ,false, com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener::class.java) {
	}

	override fun attach(linker: Linker) { 
		resources = linker?.requestBinding("android.content.res.Resources" , com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener::class.java, javaClass.classLoader) as Binding<Resources>
		sessionPreferences = linker?.requestBinding("com.selbenex.common.interfaces.SessionPreferences" , com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener::class.java, javaClass.classLoader) as Binding<SessionPreferences>
		// If the Linker returns null for this request or the next one, attach returns early and
		// leaves that field and any later one unassigned.
		snackbarBuilder = (linker?.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder" , com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener::class.java, javaClass.classLoader) ?: return) as Binding<SnackbarBuilder> 
		// The members/ prefix asks only for the injector of the parent class's fields, not for a
		// way to construct it.
		supertype = (linker?.requestBinding("members/com.selbenex.common.ui.listeners.OnScrollListenerAdapter" , com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener::class.java, javaClass.classLoader, false, true) ?: return) as Binding<OnScrollListenerAdapter>
	}

	override fun get() : com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener {
		val result = com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener(resources.get(), sessionPreferences.get(), snackbarBuilder.get())
		injectMembers(result)
		return result
	} 

	override fun injectMembers(`object`: com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener?) {
		// Only the parent's members are injected, because the listener's own dependencies all
		// arrive through the constructor in get.
		supertype.injectMembers(`object`)
	} 
}
