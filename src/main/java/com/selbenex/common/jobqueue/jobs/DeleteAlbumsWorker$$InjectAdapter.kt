/*
 * Injects a DeleteAlbumsWorker. attach resolves the DeleteAlbumsOnApi binding, the Postable
 * binding qualified by the name "Delete looks" and the ChicWorker members binding. injectMembers
 * sets the subclass fields before passing the worker to the supertype binding for the inherited
 * ones. attach must run before injectMembers, since the lateinit binding fields are only set
 * there.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.albums.DeleteAlbumsOnApi
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding.
 */
public class `DeleteAlbumsWorker$$InjectAdapter` : Binding<DeleteAlbumsWorker> {
    private lateinit var deleteAlbumsOnApi: Binding<DeleteAlbumsOnApi>
    private lateinit var postable: Binding<Postable>
    private lateinit var supertype: Binding<ChicWorker>

    public constructor() : super(
        null, "members/com.selbenex.common.jobqueue.jobs.DeleteAlbumsWorker", false,
        DeleteAlbumsWorker::class.java
    ) {
    }

    public override fun attach(linker: Linker) {
        deleteAlbumsOnApi = linker.requestBinding(
            "com.selbenex.usecases.albums.DeleteAlbumsOnApi",
            DeleteAlbumsWorker::class.java, (`DeleteAlbumsWorker$$InjectAdapter`::class.java).getClassLoader()
        ) as Binding<DeleteAlbumsOnApi>
        postable = linker.requestBinding(
            "@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable",
            DeleteAlbumsWorker::class.java,
            (`DeleteAlbumsWorker$$InjectAdapter`::class.java).getClassLoader()
        ) as Binding<Postable>
        // A null supertype lookup makes attach return with supertype still unset.
        supertype = (linker.requestBinding(
            "members/com.selbenex.common.jobqueue.jobs.ChicWorker",
            DeleteAlbumsWorker::class.java,
            (`DeleteAlbumsWorker$$InjectAdapter`::class.java).getClassLoader(), false, true
        ) ?: return) as Binding<ChicWorker>
    }

    public override fun injectMembers(`object`: DeleteAlbumsWorker) {
        `object`.deleteAlbumsOnApi = deleteAlbumsOnApi.get()
        `object`.postable = postable.get()
        // This call supplies the analytics, features and logger fields that ChicWorker.doWork
        // reads.
        supertype.injectMembers(`object`)
    }
}
