/*
 * Links the album edit use case binding and ChicWorker's members binding once, in attach. For each
 * worker, injectMembers sets editAlbum and then passes the same object on to the ChicWorker
 * binding. attach must run before injectMembers, since both lateinit fields are assigned only
 * there.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.albums.EditAlbumOnApi
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `ChangeAlbumNameWorker$$InjectAdapter` : Binding<ChangeAlbumNameWorker>(null, "members/com.selbenex.common.jobqueue.jobs.ChangeAlbumNameWorker", false, ChangeAlbumNameWorker::class.java) {
    /**
     * Resolved by key in attach, while get() is called anew for every injected worker.
     */
    private lateinit var editAlbum: Binding<EditAlbumOnApi>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        editAlbum = linker.requestBinding("com.selbenex.usecases.albums.EditAlbumOnApi", ChangeAlbumNameWorker::class.java, javaClass.classLoader) as Binding<EditAlbumOnApi>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", ChangeAlbumNameWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(`object`: ChangeAlbumNameWorker) {
        // The worker's own field is set first and the inherited ones through the supertype
        // binding, so one call fills the whole worker.
        `object`.editAlbum = editAlbum.get()
        supertype.injectMembers(`object`)
    }
}
