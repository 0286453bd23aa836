/*
 * Event that carries a hash and a current flag; JvmOverloads adds a Java constructor that takes
 * only the hash.
 */
package com.selbenex.events

class ElementSelectedEvent @JvmOverloads constructor(val hash : String, val current : Boolean = false)
