/*
 * Closes the save modal after a 550 ms delay, using a Handler that calls back into this object.
 * The album id, the album name and the notify flag travel in the message Bundle. When the message
 * arrives, the bound dialog is cancelled, and doClose runs in the subclass only if notify was set.
 */
package com.selbenex.save.ui.views

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.selbenex.common.ui.views.SingleSelectableModalView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.save.interfaces.SaveLogicView

abstract class SaveModuleView(elementHandler: ElementHandler<*>) :
    SingleSelectableModalView(elementHandler), Handler.Callback, SaveLogicView {

    companion object {
        private const val DELAY = 550L
        private const val SHOW_BUBBLE_KEY = "show_bubble"
        private const val HASH_KEY = "hash"
        private const val NAME_KEY = "name"
    }

    var dialog: Dialog? = null
        private set

    /**
     * Handler(Callback) uses the Looper of the thread that creates this object, so handleMessage
     * runs on that thread.
     */
    private var handler: Handler? = Handler(this)

    fun bind(dialog: Dialog?) {
        this.dialog = dialog
    }

    /**
     * After this, scheduleClosing posts nothing, and a message already queued is removed.
     */
    fun release() {
        dialog = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun handleMessage(msg: Message): Boolean {
        val notify = msg.data.getBoolean(SHOW_BUBBLE_KEY, false)
        // A missing key falls back to an empty string, so doClose never receives null.
        val albumName = msg.data.getString(NAME_KEY, "")
        val albumId = msg.data.getString(HASH_KEY, "")
        // After release the dialog is null, so this does nothing.
        dialog?.cancel()
        if (notify) {
            doClose(albumId, albumName)
        }
        return true
    }

    protected abstract fun doClose(albumId: String, name: String)

    override fun close(albumId: String, albumName: String) {
        scheduleClosing(albumId, albumName, true)
    }

    override fun close() {
        // Because showBubble is false, this close only cancels the dialog and never calls doClose.
        scheduleClosing("", "", false)
    }

    // Closes the dialog after a short delay, optionally notifying the saved album
    fun scheduleClosing(albumId: String, albumName: String, showBubble: Boolean) {
        // After release the handler is null, so msg stays null and nothing is sent.
        var msg: Message? = null
        if (handler != null) {
            msg = handler?.obtainMessage()
        }
        val b = Bundle()
        b.putString(HASH_KEY, albumId)
        b.putString(NAME_KEY, albumName)
        b.putBoolean(SHOW_BUBBLE_KEY, showBubble)
        msg?.data = b
        handler?.sendMessageDelayed(msg, DELAY)
    }
}
