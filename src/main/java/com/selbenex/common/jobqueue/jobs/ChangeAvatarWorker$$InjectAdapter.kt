/*
 * Links the avatar upload use case, the user preferences binding and ChicWorker's members binding
 * in attach. For each worker, injectMembers sets uploadAvatar and userPreferences, then passes the
 * object on to the ChicWorker binding. attach must run first, as every lateinit field here is
 * assigned only there.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.usecases.profile.UploadAvatarOnline
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `ChangeAvatarWorker$$InjectAdapter` : Binding<ChangeAvatarWorker>(null, "members/com.selbenex.common.jobqueue.jobs.ChangeAvatarWorker", false, ChangeAvatarWorker::class.java) {
    private lateinit var uploadAvatar: Binding<UploadAvatarOnline>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        uploadAvatar = linker.requestBinding("com.selbenex.usecases.profile.UploadAvatarOnline", ChangeAvatarWorker::class.java, javaClass.classLoader) as Binding<UploadAvatarOnline>
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ChangeAvatarWorker::class.java, javaClass.classLoader) as Binding<UserPreferences>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", ChangeAvatarWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    /**
     * The worker's own two fields are set before the inherited ones. Each get() is taken per
     * worker, so the bindings themselves decide whether instances are shared.
     */
    override fun injectMembers(`object`: ChangeAvatarWorker) {
        `object`.uploadAvatar = uploadAvatar.get()
        `object`.userPreferences = userPreferences.get()
        supertype.injectMembers(`object`)
    }
}
