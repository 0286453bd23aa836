/*
 * Supplies BuildAdviceNotification instances through the Dagger dependency graph. attach asks the
 * Linker for one binding per constructor dependency, plus one for the members of the superclass.
 * get then builds the object from those bindings and passes it to injectMembers. attach must have
 * finished every request before get runs, because all the binding fields are lateinit.
 */
package com.selbenex.push.usecases

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The casts are unchecked because requestBinding returns an untyped Binding, while the fields hold
 * typed ones.
 */
@Suppress("UNCHECKED_CAST")
class `BuildAdviceNotification$$InjectAdapter` : Binding<com.selbenex.push.usecases.BuildAdviceNotification>("com.selbenex.push.usecases.BuildAdviceNotification", "members/com.selbenex.push.usecases.BuildAdviceNotification", false, com.selbenex.push.usecases.BuildAdviceNotification::class.java) {
  private lateinit var log: Binding<com.selbenex.common.interfaces.Logger>
  private lateinit var context: Binding<android.content.Context>
  private lateinit var images: Binding<com.selbenex.common.utils.Images>
  private lateinit var repository: Binding<com.belnero.kor.repositories.components.Repository<kotlin.String, com.selbenex.model.StyleSession>>
  private lateinit var streamRepository: Binding<com.belnero.kor.repositories.components.Repository<kotlin.String, com.selbenex.model.StyleSessionStream>>
  private lateinit var bus: Binding<com.belnero.common.interfaces.Postable>
  private lateinit var sessionPreferences: Binding<com.selbenex.common.interfaces.SessionPreferences>
  /**
   * Holds the members binding of NotificationUseCase, and is used only to inject the superclass's
   * fields.
   */
  private lateinit var supertype: Binding<com.selbenex.push.usecases.NotificationUseCase>

  override fun attach(linker: Linker) {
    // If the Linker cannot yet supply a binding, the elvis return ends attach early. Every later
    // field then stays unset until a later attach call succeeds.
    log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", com.selbenex.push.usecases.BuildAdviceNotification::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.common.interfaces.Logger>
    // Qualified dependencies use a key of the form "@javax.inject.Named(value=X)/type", which must
    // match the name on the constructor parameter exactly.
    context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", com.selbenex.push.usecases.BuildAdviceNotification::class.java, javaClass.classLoader) ?: return) as Binding<android.content.Context>
    images = (linker.requestBinding("com.selbenex.common.utils.Images", com.selbenex.push.usecases.BuildAdviceNotification::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.common.utils.Images>
    repository = (linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", com.selbenex.push.usecases.BuildAdviceNotification::class.java, javaClass.classLoader) ?: return) as Binding<com.belnero.kor.repositories.components.Repository<kotlin.String, com.selbenex.model.StyleSession>>
    streamRepository = (linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", com.selbenex.push.usecases.BuildAdviceNotification::class.java, javaClass.classLoader) ?: return) as Binding<com.belnero.kor.repositories.components.Repository<kotlin.String, com.selbenex.model.StyleSessionStream>>
    bus = (linker.requestBinding("@javax.inject.Named(value=Style sessions)/com.belnero.common.interfaces.Postable", com.selbenex.push.usecases.BuildAdviceNotification::class.java, javaClass.classLoader) ?: return) as Binding<com.belnero.common.interfaces.Postable>
    sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", com.selbenex.push.usecases.BuildAdviceNotification::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.common.interfaces.SessionPreferences>
    // The "members/" key asks for field injection of the superclass rather than a way to construct
    // it.
    supertype = (linker.requestBinding("members/com.selbenex.push.usecases.NotificationUseCase", com.selbenex.push.usecases.BuildAdviceNotification::class.java, javaClass.classLoader, false, true) ?: return) as Binding<com.selbenex.push.usecases.NotificationUseCase>
  }

  override fun get(): com.selbenex.push.usecases.BuildAdviceNotification {
    // Arguments are read in the same order as the constructor parameters. Each get() call resolves
    // its dependency again, according to that binding's own scope.
    val result : com.selbenex.push.usecases.BuildAdviceNotification = com.selbenex.push.usecases.BuildAdviceNotification(log.get(), context.get(), images.get(), repository.get(), streamRepository.get(), bus.get(), sessionPreferences.get())
    injectMembers(result)
    return result
  }

  /**
   * Only the superclass's members are injected, because BuildAdviceNotification takes everything
   * else through its constructor.
   */
  override fun injectMembers(notification: com.selbenex.push.usecases.BuildAdviceNotification) {
    supertype.injectMembers(notification)
  }
}
