/*
 * Injects dependencies into an existing AddGarmentsWorker. attach resolves the AddGarmentsOnApi
 * binding and the ChicWorker members binding. injectMembers sets the worker's own field, then lets
 * the supertype binding fill the fields declared in ChicWorker.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.closet.AddGarmentsOnApi
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * A null provide key means this binding never constructs workers; it only fills the members of
 * workers created elsewhere.
 */
class `AddGarmentsWorker$$InjectAdapter` : Binding<AddGarmentsWorker>(null, "members/com.selbenex.common.jobqueue.jobs.AddGarmentsWorker", false, AddGarmentsWorker::class.java) {
    private var addGarments: Binding<AddGarmentsOnApi>? = null
    private var supertype: Binding<ChicWorker>? = null

    override fun attach(linker: Linker) {
        addGarments = linker.requestBinding("com.selbenex.usecases.closet.AddGarmentsOnApi", AddGarmentsWorker::class.java, javaClass.classLoader) as Binding<AddGarmentsOnApi>
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", AddGarmentsWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(worker: AddGarmentsWorker) {
        worker.addGarments = addGarments!!.get()
        supertype!!.injectMembers(worker)
    }
}
