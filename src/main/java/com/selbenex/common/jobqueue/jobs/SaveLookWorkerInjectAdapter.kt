/*
 * Fills SaveLookWorker's injected fields through Dagger's Linker and Binding API. attach looks up
 * one binding per field by its key string, plus the ChicWorker members binding. injectMembers
 * copies each binding's instance into the worker and then lets the ChicWorker binding inject the
 * inherited members. The bindings are lateinit, so attach has to run before injectMembers.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.usecases.save.PromoteSaveDraft
import com.selbenex.usecases.save.UndoDrafts
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.Linker

class `SaveLookWorker$$InjectAdapter` : Binding<SaveLookWorker>(null, "members/com.selbenex.common.jobqueue.jobs.SaveLookWorker", false, SaveLookWorker::class.java) {

    private lateinit var promoteSaveDraft: Binding<PromoteSaveDraft>
    private lateinit var undoDrafts: Binding<UndoDrafts>
    private lateinit var promoteLooksPostable: Binding<Postable>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        promoteSaveDraft = linker.requestBinding("com.selbenex.usecases.save.PromoteSaveDraft",
            SaveLookWorker::class.java, javaClass.classLoader) as Binding<PromoteSaveDraft>
        undoDrafts = linker.requestBinding("com.selbenex.usecases.save.UndoDrafts",
            SaveLookWorker::class.java, javaClass.classLoader) as Binding<UndoDrafts>
        // The key carries the qualifier text, so it must stay in step with @field:Named("Save
        // looks") on the worker's field, or the lookup will not match that binding.
        promoteLooksPostable = linker.requestBinding("@javax.inject.Named(value=Save looks)/com.belnero.common.interfaces.Postable",
            SaveLookWorker::class.java, javaClass.classLoader) as Binding<Postable>
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker",
            SaveLookWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    override fun injectMembers(instance: SaveLookWorker) {
        instance.promoteSaveDraft = promoteSaveDraft.get()
        instance.undoDrafts = undoDrafts.get()
        instance.promoteLooksPostable = promoteLooksPostable.get()
        supertype.injectMembers(instance)
    }
}
