/*
 * Fills a DeleteCombinationsWorker's injected fields. attach runs first and asks the linker for
 * the use case binding and for ChicWorker's members binding; injectMembers then takes an instance
 * from the first and hands the worker to the second. Both steps use the lateinit fields below, so
 * injectMembers before a completed attach throws UninitializedPropertyAccessException.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.save.DeleteEnsemblesOnApi
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `DeleteCombinationsWorker$$InjectAdapter` : Binding<DeleteCombinationsWorker>(null, "members/com.selbenex.common.jobqueue.jobs.DeleteCombinationsWorker", false, DeleteCombinationsWorker::class.java) {
    private lateinit var deleteEnsembles: Binding<DeleteEnsemblesOnApi>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        deleteEnsembles = linker.requestBinding("com.selbenex.usecases.save.DeleteEnsemblesOnApi", DeleteCombinationsWorker::class.java, javaClass.classLoader) as Binding<DeleteEnsemblesOnApi>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", DeleteCombinationsWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    /**
     * Must run before the worker's executeWork, which reads deleteEnsembles with no check.
     */
    override fun injectMembers(`object`: DeleteCombinationsWorker) {
        `object`.deleteEnsembles = deleteEnsembles.get()
        supertype.injectMembers(`object`)
    }
}
