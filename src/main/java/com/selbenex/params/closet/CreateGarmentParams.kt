/*
 * Declares a parameter class with no properties and no constructor arguments.
 */
package com.selbenex.params.closet

class CreateGarmentParams
