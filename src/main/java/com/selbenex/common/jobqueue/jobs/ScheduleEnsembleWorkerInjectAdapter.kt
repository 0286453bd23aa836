/*
 * Fills ScheduleEnsembleWorker's one injected field, schedule, from a Binding that attach looks up
 * by its class-name key. It then hands the worker to the ChicWorker members binding so the
 * inherited fields are injected too.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.ensembles.ScheduleEnsembleOnApi
import dagger.internal.Binding
import dagger.internal.Linker

class `ScheduleEnsembleWorker$$InjectAdapter` : Binding<ScheduleEnsembleWorker>(null, "members/com.selbenex.common.jobqueue.jobs.ScheduleEnsembleWorker", false, ScheduleEnsembleWorker::class.java) {

    private lateinit var schedule: Binding<ScheduleEnsembleOnApi>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        schedule = linker.requestBinding("com.selbenex.usecases.ensembles.ScheduleEnsembleOnApi",
            ScheduleEnsembleWorker::class.java, javaClass.classLoader) as Binding<ScheduleEnsembleOnApi>
        // The trailing false and true arguments ask for the superclass members binding. A null
        // reply makes attach return at this point.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker",
            ScheduleEnsembleWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(instance: ScheduleEnsembleWorker) {
        instance.schedule = schedule.get()
        supertype.injectMembers(instance)
    }
}
