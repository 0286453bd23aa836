/*
 * Injects UploadPhotoWorker's UploadLookPhoto field from a Linker binding and then its ChicWorker
 * members. attach must run first to resolve the bindings that injectMembers reads with !!.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.upload.UploadLookPhoto
import dagger.internal.Binding
import dagger.internal.Linker

class `UploadPhotoWorker$$InjectAdapter`() :
    Binding<UploadPhotoWorker>(null, "members/com.selbenex.common.jobqueue.jobs.UploadPhotoWorker", false, UploadPhotoWorker::class.java) {
    private var uploadPhoto: Binding<UploadLookPhoto>? = null
    private var supertype: Binding<ChicWorker>? = null

    override fun attach(linker: Linker?) {
        uploadPhoto = linker!!.requestBinding("com.selbenex.usecases.upload.UploadLookPhoto", UploadPhotoWorker::class.java, javaClass.classLoader) as Binding<UploadLookPhoto>
        // A null result ends attach early and leaves supertype unset.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", UploadPhotoWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(worker: UploadPhotoWorker?) {
        worker!!.uploadPhoto = uploadPhoto!!.get()
        supertype!!.injectMembers(worker)
    }
}
