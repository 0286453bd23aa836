/*
 * Subclass of OnHashtagSelectedEvent that inherits its nullable name and query and adds nothing.
 */
package com.selbenex.events

class FamilySelectedEvent : OnHashtagSelectedEvent()
