/*
 * Completes a PromoteSessionWorker after WorkManager constructs it. attach gets the
 * PromoteSessionDraftOnline binding and ChicWorker's members binding from the linker.
 * injectMembers sets promoteSession and then runs the ChicWorker binding on the same worker.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.PromoteSessionDraftOnline
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `PromoteSessionWorker$$InjectAdapter` : Binding<PromoteSessionWorker>(null, "members/com.selbenex.common.jobqueue.jobs.PromoteSessionWorker", false, PromoteSessionWorker::class.java) {
    private lateinit var promoteSession: Binding<PromoteSessionDraftOnline>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        promoteSession = linker.requestBinding("com.selbenex.usecases.PromoteSessionDraftOnline", PromoteSessionWorker::class.java, javaClass.classLoader) as Binding<PromoteSessionDraftOnline>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", PromoteSessionWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(`object`: PromoteSessionWorker) {
        // executeWork reads promoteSession with no check; if this line never runs, that read
        // throws UninitializedPropertyAccessException.
        `object`.promoteSession = promoteSession.get()
        supertype.injectMembers(`object`)
    }
}
