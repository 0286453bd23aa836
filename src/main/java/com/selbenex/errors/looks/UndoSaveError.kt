/*
 * Undo-save failure type whose only behaviour is forwarding its cause to BaseError.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError

class UndoSaveError(ex: Throwable) : BaseError(ex)
