/*
 * Wires a SaveEnsembleWorker. attach looks up SaveEnsembleOnApi and ChicWorker's members in the
 * linker. injectMembers stores a SaveEnsembleOnApi from its binding in saveEnsemble, then lets the
 * ChicWorker binding inject the inherited fields. attach must finish first, since injectMembers
 * dereferences both lateinit bindings.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.save.SaveEnsembleOnApi
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `SaveEnsembleWorker$$InjectAdapter` : Binding<SaveEnsembleWorker>(null, "members/com.selbenex.common.jobqueue.jobs.SaveEnsembleWorker", false, SaveEnsembleWorker::class.java) {
    private lateinit var saveEnsemble: Binding<SaveEnsembleOnApi>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        saveEnsemble = linker.requestBinding("com.selbenex.usecases.save.SaveEnsembleOnApi", SaveEnsembleWorker::class.java, javaClass.classLoader) as Binding<SaveEnsembleOnApi>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", SaveEnsembleWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(`object`: SaveEnsembleWorker) {
        // Runs for each worker instance, and WorkManager creates a fresh worker for every run.
        `object`.saveEnsemble = saveEnsemble.get()
        supertype.injectMembers(`object`)
    }
}
