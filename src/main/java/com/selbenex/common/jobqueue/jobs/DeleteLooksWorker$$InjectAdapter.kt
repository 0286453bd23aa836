/*
 * Lets the dependency graph fill a DeleteLooksWorker. attach looks up the DeleteLooksOnApi binding
 * and ChicWorker's members binding. injectMembers sets deleteLooks from the first and passes the
 * same object to the second for its inherited fields.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.looks.DeleteLooksOnApi
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `DeleteLooksWorker$$InjectAdapter` : Binding<DeleteLooksWorker>(null, "members/com.selbenex.common.jobqueue.jobs.DeleteLooksWorker", false, DeleteLooksWorker::class.java) {
    private lateinit var deleteLooks: Binding<DeleteLooksOnApi>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        deleteLooks = linker.requestBinding("com.selbenex.usecases.looks.DeleteLooksOnApi", DeleteLooksWorker::class.java, javaClass.classLoader) as Binding<DeleteLooksOnApi>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", DeleteLooksWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(`object`: DeleteLooksWorker) {
        // get() is called once per injection, so each worker receives whatever instance the use
        // case binding provides at that moment.
        `object`.deleteLooks = deleteLooks.get()
        supertype.injectMembers(`object`)
    }
}
