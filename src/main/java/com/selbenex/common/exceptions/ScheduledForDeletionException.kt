/*
 * Exception whose message is always the fixed string "-902".
 */
package com.selbenex.common.exceptions

class ScheduledForDeletionException : Exception("-902")
