/*
 * Builds BuildLookNotification instances for the dependency graph through Dagger's binding API.
 * The linker first calls attach, which resolves one binding per constructor parameter plus a
 * members binding for the NotificationUseCase superclass. get then reads each resolved binding,
 * calls the constructor and hands the new object to injectMembers, which only delegates to that
 * superclass binding. attach must have stored all eight bindings before get or injectMembers runs,
 * since both dereference the fields with !!.
 */
package com.selbenex.push.usecases

import android.content.Context

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.Look
import com.selbenex.model.User
import com.belnero.kor.repositories.components.Repository

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The two strings are the provide key and the members-injection key for BuildLookNotification;
 * false marks the binding as not a singleton, so each get builds a new object.
 */
public class `BuildLookNotification$$InjectAdapter` : Binding<BuildLookNotification>(
    "com.selbenex.push.usecases.BuildLookNotification", "members/com.selbenex.push.usecases.BuildLookNotification", false, BuildLookNotification::class.java) {
      private var log : Binding<Logger?>? = null
      private var context : Binding<Context?>? = null
      private var images : Binding<Images?>? = null
      private var lookRepository : Binding<Repository<String, Look>?>? = null
      private var userRepository : Binding<Repository<String, User>?>? = null
      private var display : Binding<Display?>? = null
      private var sessionPreferences : Binding<SessionPreferences?>? = null
      /**
       * Members binding for the superclass, requested with the members/ key so superclass field
       * injection can be delegated to it.
       */
      private var supertype : Binding<NotificationUseCase?>? = null

      override fun attach(linker: Linker) {
      // Each key must match the constructor's type and @Named qualifier exactly, such as
      // Named(Application) for Context. When the linker returns null, the elvis returns from
      // attach at once, leaving this field and every later one null until a later attach call
      // fills them.
      log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildLookNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Logger?>?
      context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildLookNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Context?>?
      images = (linker.requestBinding("com.selbenex.common.utils.Images", BuildLookNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Images?>?
      lookRepository = (linker.requestBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", BuildLookNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Repository<String, Look>?>?
      userRepository = (linker.requestBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", BuildLookNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Repository<String, User>?>?
      display = (linker.requestBinding("com.selbenex.common.utils.Display", BuildLookNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<Display?>?
      sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", BuildLookNotification::class.java, javaClass.getClassLoader()) ?: return) as Binding<SessionPreferences?>?
      supertype = (linker.requestBinding("members/com.selbenex.push.usecases.NotificationUseCase", BuildLookNotification::class.java, javaClass.getClassLoader(), false, true) ?: return) as Binding<NotificationUseCase?>?
      }

      override fun get(): BuildLookNotification {
    // Arguments follow the constructor's parameter order; each !! throws if attach stopped early
    // or a binding yields null.
    var lrObj = BuildLookNotification(log!!.get()!!, context!!.get()!!, images!!.get()!!, lookRepository!!.get()!!, userRepository!!.get()!!, display!!.get()!!, sessionPreferences!!.get()!!)
    // Runs after construction so members declared on NotificationUseCase are injected as well.
    injectMembers(lrObj)
    return lrObj
      }

      override fun injectMembers(lrObj: BuildLookNotification) {
    supertype!!.injectMembers(lrObj)
      }
}
