/*
 * Singleton object event, so every reference shares the one instance.
 */
package com.selbenex.events

object LoadMoreEnsemblesEvent
