package com.belnero.kor.usecases.components

/**
 * Failure of a use case, built from what was thrown while it ran.
 */
interface Error
