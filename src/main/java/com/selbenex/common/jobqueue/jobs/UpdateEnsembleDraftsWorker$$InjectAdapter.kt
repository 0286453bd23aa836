/*
 * Links and injects the fields of UpdateEnsembleDraftsWorker. attach resolves a repository binding
 * and the ChicWorker members binding from the Linker. injectMembers copies the repository into the
 * worker and then passes the worker to the superclass binding, so it must come after attach.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.model.EnsembleDraftStream
import com.belnero.kor.repositories.components.Repository
import dagger.internal.Binding
import dagger.internal.Linker

class `UpdateEnsembleDraftsWorker$$InjectAdapter`() : Binding<UpdateEnsembleDraftsWorker>(null, "members/com.selbenex.common.jobqueue.jobs.UpdateEnsembleDraftsWorker", false, UpdateEnsembleDraftsWorker::class.java) {
    private var draftRepository: Binding<Repository<kotlin.String, EnsembleDraftStream>>? = null
    private var supertype: Binding<ChicWorker>? = null

    override fun attach(linker: Linker?) {
        // The key carries the Named(value=local) qualifier, so it must match the @Named("local")
        // on the worker's field; an unqualified repository binding would not satisfy it.
        draftRepository = linker!!.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleDraftStream>", UpdateEnsembleDraftsWorker::class.java, javaClass.classLoader) as Binding<Repository<kotlin.String, EnsembleDraftStream>>
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", UpdateEnsembleDraftsWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(worker: UpdateEnsembleDraftsWorker?) {
        // The subclass field is filled before ChicWorker's members; a null worker fails at once on
        // !!.
        worker!!.draftRepository = draftRepository!!.get()
        supertype!!.injectMembers(worker)
    }
}
