/*
 * Fills the injectable fields of an AddLastQuestionWorker created outside the graph. attach
 * resolves the StyleSessionApi binding plus the ChicWorker members binding. injectMembers assigns
 * api before delegating the inherited fields.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.data.networking.StyleSessionApi
import dagger.internal.Binding
import dagger.internal.Linker

class `AddLastQuestionWorker$$InjectAdapter` : Binding<AddLastQuestionWorker>(null, "members/com.selbenex.common.jobqueue.jobs.AddLastQuestionWorker", false, AddLastQuestionWorker::class.java) {
    private var api: Binding<StyleSessionApi>? = null
    private var supertype: Binding<ChicWorker>? = null

    override fun attach(linker: Linker) {
        api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", AddLastQuestionWorker::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", AddLastQuestionWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(worker: AddLastQuestionWorker) {
        worker.api = api!!.get()
        // The subclass field is set first; the ChicWorker binding then injects the fields declared
        // in the parent class.
        supertype!!.injectMembers(worker)
    }
}
