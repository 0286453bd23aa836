/*
 * Empty marker class that carries no data beyond its own type.
 */
package com.selbenex.events

class OnLocaleChangedEvent
