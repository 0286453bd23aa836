/*
 * Wraps Gson for one class. A null from fromJson becomes a JsonParseException, so callers get an
 * element or an exception.
 */
package com.belnero.kor.repositories.converters

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Turns elements of one class into JSON and back.
 */
class GsonConverter<V>(private val gson: Gson, private val type: Class<V>) {

    fun fromJson(json: String): V = gson.fromJson(json, type) ?: throw JsonParseException("No element in the json")

    fun toJson(element: V): String = gson.toJson(element)
}
