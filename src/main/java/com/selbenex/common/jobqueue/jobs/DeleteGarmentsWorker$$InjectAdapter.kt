/*
 * Supplies a DeleteGarmentsWorker first with its deleteGarments use case and then with
 * ChicWorker's members. attach resolves the two bindings once. injectMembers can then run for each
 * new worker instance, and it takes the use case from its binding's get() at that moment.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.closet.DeleteGarmentsOnApi
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `DeleteGarmentsWorker$$InjectAdapter` : Binding<DeleteGarmentsWorker>(null, "members/com.selbenex.common.jobqueue.jobs.DeleteGarmentsWorker", false, DeleteGarmentsWorker::class.java) {
    private lateinit var deleteGarments: Binding<DeleteGarmentsOnApi>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        deleteGarments = linker.requestBinding("com.selbenex.usecases.closet.DeleteGarmentsOnApi", DeleteGarmentsWorker::class.java, javaClass.classLoader) as Binding<DeleteGarmentsOnApi>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", DeleteGarmentsWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(`object`: DeleteGarmentsWorker) {
        `object`.deleteGarments = deleteGarments.get()
        supertype.injectMembers(`object`)
    }
}
