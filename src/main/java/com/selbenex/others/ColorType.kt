/*
 * Colour fields only; with no equals, instances compare by identity.
 */
package com.selbenex.others

class ColorType(
    val id: String,
    val name: String,
    val slug: String,
    val hex: String)
