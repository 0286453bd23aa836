/*
 * Pairs a look id with an album id for undoing a save.
 */
package com.selbenex.params

class UndoSaveParams ( val lookId: String,
                       val albumId: String) {
}
