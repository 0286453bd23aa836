/*
 * Injects a CreateAlbumWorker created elsewhere. attach looks up the CreateAlbumOnApi binding, the
 * Postable binding qualified by the name "Delete looks", and the ChicWorker members binding.
 * injectMembers then sets the two subclass fields and passes the worker on so the ChicWorker
 * fields are filled too.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.albums.CreateAlbumOnApi
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding.
 */
public class `CreateAlbumWorker$$InjectAdapter` : Binding<CreateAlbumWorker> {
  private lateinit var createAlbum: Binding<CreateAlbumOnApi>

  private lateinit var postable: Binding<Postable>

  private lateinit var supertype: Binding<ChicWorker>

  public constructor() : super(null, "members/com.selbenex.common.jobqueue.jobs.CreateAlbumWorker", false,
      CreateAlbumWorker::class.java) {
  }

  public override fun attach(linker: Linker) {
    createAlbum = linker.requestBinding("com.selbenex.usecases.albums.CreateAlbumOnApi",
        CreateAlbumWorker::class.java, (`CreateAlbumWorker$$InjectAdapter`::class.java).getClassLoader()) as
        Binding<CreateAlbumOnApi>
    postable = linker.requestBinding(
        "@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable",
        CreateAlbumWorker::class.java,
        (`CreateAlbumWorker$$InjectAdapter`::class.java).getClassLoader()) as Binding<Postable>
    // If the linker returns null for the supertype, attach returns early and leaves supertype
    // unset, so injectMembers depends on that lookup succeeding.
    supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker",
        CreateAlbumWorker::class.java,
        (`CreateAlbumWorker$$InjectAdapter`::class.java).getClassLoader(), false, true) ?: return) as Binding<ChicWorker>
  }

  public override fun injectMembers(`object`: CreateAlbumWorker) {
    `object`.createAlbum = createAlbum.get()
    `object`.postable = postable.get()
    // Delegating last fills analytics, features and logger, which ChicWorker.doWork reads.
    supertype.injectMembers(`object`)
  }
}
