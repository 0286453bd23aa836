/*
 * Fills the injected fields of an UpdateDraftsWorker through the dagger Linker: attach looks up
 * one binding per dependency, and injectMembers later reads values from those bindings. attach has
 * to run before injectMembers, because both binding fields start null and are dereferenced with
 * !!.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.model.SaveDraftStream
import com.belnero.kor.repositories.components.Repository
import dagger.internal.Binding
import dagger.internal.Linker

class `UpdateDraftsWorker$$InjectAdapter`() :
    Binding<UpdateDraftsWorker>(null, "members/com.selbenex.common.jobqueue.jobs.UpdateDraftsWorker", false, UpdateDraftsWorker::class.java) {
    private var saveDraftRepository: Binding<Repository<String, SaveDraftStream>>? = null
    private var supertype: Binding<ChicWorker>? = null

    override fun attach(linker: Linker?) {
        saveDraftRepository = linker!!.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.SaveDraftStream>", UpdateDraftsWorker::class.java, javaClass.classLoader) as Binding<Repository<String, SaveDraftStream>>
        // If the linker returns null for the ChicWorker members binding, attach returns early and
        // supertype stays null.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", UpdateDraftsWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(worker: UpdateDraftsWorker?) {
        worker!!.saveDraftRepository = saveDraftRepository!!.get()
        // The worker's own repository is set first, and then the ChicWorker binding injects the
        // superclass members.
        supertype!!.injectMembers(worker)
    }
}
