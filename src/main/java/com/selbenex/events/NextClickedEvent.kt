/*
 * Empty marker class with no properties or behaviour of its own.
 */
package com.selbenex.events

class NextClickedEvent
