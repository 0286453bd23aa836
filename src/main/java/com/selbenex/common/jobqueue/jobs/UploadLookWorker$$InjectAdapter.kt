/*
 * Supplies UploadLookWorker with its UploadLook use case, a Postable qualified as Delete looks,
 * and the members ChicWorker declares. attach gets one binding per dependency from the Linker.
 * injectMembers must run after attach; it sets both worker fields from those bindings and then
 * delegates to the ChicWorker binding.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.upload.UploadLook
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.Linker

class `UploadLookWorker$$InjectAdapter`() :
    Binding<UploadLookWorker>(null, "members/com.selbenex.common.jobqueue.jobs.UploadLookWorker", false, UploadLookWorker::class.java) {
    private var uploadLook: Binding<UploadLook>? = null
    private var postable: Binding<Postable>? = null
    private var supertype: Binding<ChicWorker>? = null

    override fun attach(linker: Linker?) {
        uploadLook = linker!!.requestBinding("com.selbenex.usecases.upload.UploadLook", UploadLookWorker::class.java, javaClass.classLoader) as Binding<UploadLook>
        // This qualifier must match the worker's @Named("Delete looks") annotation exactly,
        // including the space.
        postable = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable", UploadLookWorker::class.java, javaClass.classLoader) as Binding<Postable>
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", UploadLookWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(worker: UploadLookWorker?) {
        worker!!.uploadLook = uploadLook!!.get()
        worker.postable = postable!!.get()
        // Superclass members are injected last, after both subclass fields are set.
        supertype!!.injectMembers(worker)
    }
}
