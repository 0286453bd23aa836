/*
 * Injects an EditEnsembleWorker in two steps: first its own editEnsemble field from the
 * EditEnsembleOnApi binding, then the inherited fields through ChicWorker's members binding. Both
 * bindings are fetched from the linker once in attach and reused by every later injectMembers
 * call.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.ensembles.EditEnsembleOnApi
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `EditEnsembleWorker$$InjectAdapter` : Binding<EditEnsembleWorker>(null, "members/com.selbenex.common.jobqueue.jobs.EditEnsembleWorker", false, EditEnsembleWorker::class.java) {
    private lateinit var editEnsemble: Binding<EditEnsembleOnApi>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // requestBinding returns an untyped binding, so this cast is unchecked; the @Suppress
        // above silences only that warning.
        editEnsemble = linker.requestBinding("com.selbenex.usecases.ensembles.EditEnsembleOnApi", EditEnsembleWorker::class.java, javaClass.classLoader) as Binding<EditEnsembleOnApi>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", EditEnsembleWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(`object`: EditEnsembleWorker) {
        `object`.editEnsemble = editEnsemble.get()
        supertype.injectMembers(`object`)
    }
}
