package com.belnero.kor.usecases.components

/**
 * Error given to a use case that does not say how to wrap its failures.
 */
class DefaultError(val exception: Throwable) : Error
