/*
 * Dagger member-injection binding for UploadService: attach asks the linker for one binding per
 * injected field, keyed by the fully qualified type name. injectMembers then copies each binding's
 * instance into the matching service field. attach must run before injectMembers or get, since the
 * binding fields are lateinit. The key strings and the field set must stay in step with the
 * @Inject fields of UploadService, including the Named qualifier on bus.
 */
package com.selbenex.common.services

import androidx.core.app.NotificationManagerCompat

import com.selbenex.common.auth.controllers.AccountController
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.internal.NotificationPostable
import com.selbenex.upload.interactors.BuildUploadErrorNotification
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.upload.DeleteDraft
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UploadLook
import com.selbenex.usecases.upload.UploadLookPhoto
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by the name "<class>$$InjectAdapter"
@Suppress("UNCHECKED_CAST")
class `UploadService$$InjectAdapter` : Binding<UploadService>(
    "com.selbenex.common.services.UploadService",
    "members/com.selbenex.common.services.UploadService", false,
    UploadService::class.java
) {
    /**
     * Each holds the linker's binding for one injected field of UploadService; only attach assigns
     * them.
     */
    private lateinit var uploadLookPhoto: Binding<UploadLookPhoto>
    private lateinit var uploadLook: Binding<UploadLook>
    private lateinit var getDraft: Binding<GetDraft>
    private lateinit var deleteDraft: Binding<DeleteDraft>
    private lateinit var deletePhoto: Binding<RemovePhoto>
    private lateinit var errorNotification: Binding<BuildUploadErrorNotification>
    private lateinit var bus: Binding<Postable>
    private lateinit var notificationPostable: Binding<NotificationPostable>
    private lateinit var notificationManager: Binding<NotificationManagerCompat>
    private lateinit var accountController: Binding<AccountController>
    private lateinit var logger: Binding<Logger>

    /**
     * Every request names UploadService as the class that needs the binding and uses this class's
     * loader to resolve the key's type.
     */
    override fun attach(linker: Linker) {
        uploadLookPhoto =
            linker.requestBinding("com.selbenex.usecases.upload.UploadLookPhoto", UploadService::class.java, javaClass.classLoader) as Binding<UploadLookPhoto>
        uploadLook = linker.requestBinding("com.selbenex.usecases.upload.UploadLook", UploadService::class.java, javaClass.classLoader) as Binding<UploadLook>
        getDraft = linker.requestBinding("com.selbenex.usecases.upload.GetDraft", UploadService::class.java, javaClass.classLoader) as Binding<GetDraft>
        deleteDraft = linker.requestBinding("com.selbenex.usecases.upload.DeleteDraft", UploadService::class.java, javaClass.classLoader) as Binding<DeleteDraft>
        deletePhoto = linker.requestBinding("com.selbenex.usecases.images.RemovePhoto", UploadService::class.java, javaClass.classLoader) as Binding<RemovePhoto>
        // A null from the linker ends attach here, so errorNotification and every binding
        // requested after it stay unset for this call; the two other elvis returns below behave
        // the same way.
        errorNotification =
            (linker.requestBinding("com.selbenex.upload.interactors.BuildUploadErrorNotification", UploadService::class.java, javaClass.classLoader) ?: return) as Binding<BuildUploadErrorNotification>
        // The key puts the Named qualifier's text before the type name, matching the
        // @Named("Delete looks") field, so it resolves to a different binding than a plain
        // Postable.
        bus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable", UploadService::class.java, javaClass.classLoader) as Binding<Postable>
        notificationPostable = (linker.requestBinding("com.selbenex.common.internal.NotificationPostable", UploadService::class.java, javaClass.classLoader) ?: return) as Binding<NotificationPostable>
        notificationManager = linker.requestBinding("androidx.core.app.NotificationManagerCompat", UploadService::class.java, javaClass.classLoader) as Binding<NotificationManagerCompat>
        accountController =
            (linker.requestBinding("com.selbenex.common.auth.controllers.AccountController", UploadService::class.java, javaClass.classLoader) ?: return) as Binding<AccountController>
        logger  = linker.requestBinding("com.selbenex.common.interfaces.Logger", UploadService::class.java, javaClass.classLoader) as Binding<Logger>
    }

    /**
     * Each field receives whatever instance its binding's get() returns, so whether the service
     * gets a fresh or a shared object depends on that binding.
     */
    override fun injectMembers(member: UploadService) {
        member.uploadLookPhoto = uploadLookPhoto.get()
        member.uploadLook = uploadLook.get()
        member.getDraft = getDraft.get()
        member.deleteDraft = deleteDraft.get()
        member.deletePhoto = deletePhoto.get()
        member.errorNotification = errorNotification.get()
        member.bus = bus.get()
        member.notificationPostable = notificationPostable.get()
        member.notificationManager = notificationManager.get()
        member.accountController = accountController.get()
        member.logger = logger.get()
    }

    /**
     * Builds the service with its no-argument constructor and then injects it; when Android
     * creates the service, onCreate injects the same fields again through the application graph.
     */
    override fun get(): UploadService {
        val result = UploadService()
        injectMembers(result)
        return result
    }
}
