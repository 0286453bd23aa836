/*
 * Empty marker class with no fields, methods or constructor arguments.
 */
package com.selbenex.events

class CloseDrawerEvent
