/*
 * Builds BuildPopularNotification instances through Dagger's binding API. attach resolves bindings
 * for the five constructor parameters and a members binding for NotificationUseCase. get
 * constructs the object from them and then injects superclass members. Both get and injectMembers
 * rely on attach having filled every field, since they dereference them with !!.
 */
package com.selbenex.push.usecases

import android.content.Context

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.Look
import com.belnero.kor.repositories.components.Repository

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The provide key and members key name BuildPopularNotification; false marks it as not a
 * singleton, so every get returns a new instance.
 */
public class `BuildPopularNotification$$InjectAdapter` : Binding<BuildPopularNotification>(
    "com.selbenex.push.usecases.BuildPopularNotification", "members/com.selbenex.push.usecases.BuildPopularNotification", false, BuildPopularNotification::class.java) {
      private var log : Binding<Logger?>? = null
      private var context : Binding<Context?>? = null
      private var images : Binding<Images?>? = null
      private var lookRepository : Binding<Repository<String, Look>?>? = null
      private var display : Binding<Display?>? = null
      private var supertype : Binding<NotificationUseCase?>? = null

      override fun attach(linker: Linker) {
      // A null result from the linker returns from attach immediately, so later fields stay null;
      // the Named prefixes must match the constructor's qualifiers.
      log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildPopularNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Logger?>?
      context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildPopularNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Context?>?
      images = (linker.requestBinding("com.selbenex.common.utils.Images", BuildPopularNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Images?>?
      lookRepository = (linker.requestBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", BuildPopularNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Repository<String, Look>?>?
      display = (linker.requestBinding("com.selbenex.common.utils.Display", BuildPopularNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Display?>?
      supertype = (linker.requestBinding("members/com.selbenex.push.usecases.NotificationUseCase", BuildPopularNotification::class.java, javaClass.getClassLoader(), false, true) ?: return) as Binding<NotificationUseCase?>?
      }

      override fun get(): BuildPopularNotification {
    // Constructor order is log, context, images, lookRepository, display; each !! throws if its
    // binding was never resolved.
    var lrObj = BuildPopularNotification(log!!.get()!!, context!!.get()!!, images!!.get()!!, lookRepository!!.get()!!, display!!.get()!!)
    // Injects superclass members after construction.
    injectMembers(lrObj)
    return lrObj
      }

      override fun injectMembers(lrObj: BuildPopularNotification) {
    // Delegates all field injection to the superclass members binding requested in attach.
    supertype!!.injectMembers(lrObj)
      }
}
