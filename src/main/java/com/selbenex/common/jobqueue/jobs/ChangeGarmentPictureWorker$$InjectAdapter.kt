/*
 * Links the garment picture use case and ChicWorker's members binding in attach. For each worker,
 * injectMembers sets changeGarmentPicture and hands the same object to the ChicWorker binding.
 * attach has to run before injectMembers, or the lateinit fields throw on access.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.closet.ChangeGarmentPictureOnApi
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `ChangeGarmentPictureWorker$$InjectAdapter` : Binding<ChangeGarmentPictureWorker>(null, "members/com.selbenex.common.jobqueue.jobs.ChangeGarmentPictureWorker", false, ChangeGarmentPictureWorker::class.java) {
    private lateinit var changeGarmentPicture: Binding<ChangeGarmentPictureOnApi>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // The key has no members/ prefix, so the linker supplies a full provided instance rather
        // than only injecting members, unlike the supertype request below.
        changeGarmentPicture = linker.requestBinding("com.selbenex.usecases.closet.ChangeGarmentPictureOnApi", ChangeGarmentPictureWorker::class.java, javaClass.classLoader) as Binding<ChangeGarmentPictureOnApi>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", ChangeGarmentPictureWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(`object`: ChangeGarmentPictureWorker) {
        `object`.changeGarmentPicture = changeGarmentPicture.get()
        supertype.injectMembers(`object`)
    }
}
