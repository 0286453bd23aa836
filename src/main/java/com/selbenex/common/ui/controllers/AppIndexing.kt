/*
 * Reports completed user actions to Firebase App Indexing. bind() must run before startIndexing(),
 * because the indexer is null until then and again after release(). While it is null, actions are
 * still built and stored but never started. Each action is kept in actionMap under a new random
 * UUID, and that key is returned.
 */
package com.selbenex.common.ui.controllers

import android.net.Uri
import com.selbenex.common.interfaces.AppIndexer
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import java.util.UUID

open class AppIndexing : AppIndexer {

    private var indexer: FirebaseUserActions? = null

    private val actionMap = mutableMapOf<String, Action>()

    override fun bind() {
        indexer = FirebaseUserActions.getInstance()
    }

    override fun release() {
        indexer = null
    }

    override fun startIndexing(
        title: String,
        description: String,
        url: String,
        type: String
    ): String {
        val uid = UUID.randomUUID().toString()

        actionMap[uid] = Action.Builder(type)
            .setName(title)
            .setUrl(Uri.parse(url).toString())
            .setActionStatus("http://schema.org/CompletedActionStatus")
            .build()

        indexer?.start(actionMap[uid])

        return uid
    }

}
