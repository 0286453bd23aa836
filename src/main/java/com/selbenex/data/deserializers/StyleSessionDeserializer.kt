/*
 * Builds a StyleSession field by field from a JSON object. Plain strings are read directly, and
 * status, authors, dates and messages are delegated to the context, so their formats depend on the
 * adapters registered there. Two fields get special handling for absence: product_id and
 * last_read_by_stylist_at.
 */
package com.selbenex.data.deserializers

import com.selbenex.common.interfaces.Billing
import com.selbenex.model.AdviceMessage
import com.selbenex.model.Author
import com.selbenex.model.StyleSession
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

class StyleSessionDeserializer : JsonDeserializer<StyleSession> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): StyleSession {
        val jsonObject = json.asJsonObject
        // A missing "id" makes the lookup return null, and calling asString on it then throws.
        val id = jsonObject["id"].asString

        // Sessions without "product_id" fall back to the ClassicSession SKU.
        val productId = if (jsonObject.has("product_id")) jsonObject["product_id"].asString else Billing.Articles.ClassicSession.sku
        val status = context.deserialize<StyleSession.Status>(
            jsonObject["status"],
            StyleSession.Status::class.java
        )
        val fashionista = context.deserialize<Author>(
            jsonObject["fashionista"],
            Author::class.java
        )
        val stylist = context.deserialize<Author>(
            jsonObject["stylist"],
            Author::class.java
        )
        val createdAt = context.deserialize<Date>(
            jsonObject["created_at"],
            Date::class.java
        )
        val updatedAt = context.deserialize<Date>(
            jsonObject["updated_at"],
            Date::class.java
        )

        // Unlike the stylist timestamp below, this key is not checked with has before
        // deserializing.
        val lastReadByFashionistaAt = context.deserialize<Date>(
            jsonObject["last_read_by_fashionista_at"],
            Date::class.java
        )
        // An absent stylist read time becomes an explicit null.
        val lastReadByStylistAt = if (jsonObject.has("last_read_by_stylist_at")) {
                context.deserialize<Date>(jsonObject["last_read_by_stylist_at"], Date::class.java)
            }
            else null

        // The TypeToken declares nullable elements and a nullable list, while the result is
        // assigned as List<AdviceMessage>.
        val messages = context.deserialize<List<AdviceMessage>>(
            jsonObject["messages"],
            object : TypeToken<List<AdviceMessage?>?>() {}.type
        )

        // The arguments are positional, so their order must match the StyleSession constructor.
        return StyleSession(
            id,
            productId,
            status,
            fashionista,
            stylist,
            createdAt,
            updatedAt,
            lastReadByFashionistaAt,
            lastReadByStylistAt,
            messages
        )
    }
}
