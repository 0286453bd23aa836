/*
 * Sets a NotifyTipsWorker's two injected fields, the notification builder and the poster, and then
 * delegates to ChicWorker's members binding. Unlike the other worker adapters, every
 * requestBinding here is guarded by ?: return. A null answer for any binding therefore stops
 * attach at that point and leaves the later fields unset.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.common.internal.NotificationPostable
import com.selbenex.push.usecases.BuildTipsNotification
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `NotifyTipsWorker$$InjectAdapter` : Binding<NotifyTipsWorker>(null, "members/com.selbenex.common.jobqueue.jobs.NotifyTipsWorker", false, NotifyTipsWorker::class.java) {
    private lateinit var tipsNotification: Binding<BuildTipsNotification>
    private lateinit var bus: Binding<NotificationPostable>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        tipsNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildTipsNotification", NotifyTipsWorker::class.java, javaClass.classLoader) ?: return) as Binding<BuildTipsNotification>
        bus = (linker.requestBinding("com.selbenex.common.internal.NotificationPostable", NotifyTipsWorker::class.java, javaClass.classLoader) ?: return) as Binding<NotificationPostable>
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", NotifyTipsWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    /**
     * executeWork reads tipsNotification and then bus, so both must be set here before WorkManager
     * runs the worker; an unset one throws UninitializedPropertyAccessException.
     */
    override fun injectMembers(`object`: NotifyTipsWorker) {
        `object`.tipsNotification = tipsNotification.get()
        `object`.bus = bus.get()
        supertype.injectMembers(`object`)
    }
}
