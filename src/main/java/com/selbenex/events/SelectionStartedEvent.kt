/*
 * Has no fields, so an instance conveys meaning only through its type.
 */
package com.selbenex.events

class SelectionStartedEvent
