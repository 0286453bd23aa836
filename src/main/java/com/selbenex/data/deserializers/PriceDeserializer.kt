/*
 * Turns a JSON object that maps currency codes to amounts into a Price by feeding each entry into
 * a MutablePrice builder and then calling buildPrice. For each entry, the lowercased code is used
 * as the key for both a numeric amount and a display string. The unchanged code is used for the
 * currency lookup. A JSON null amount marks that currency as unsellable.
 */
package com.selbenex.data.deserializers

import com.selbenex.model.MutablePrice
import com.selbenex.model.Price
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PriceDeserializer: JsonDeserializer<Price> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Price {
        val pricesJson = json.asJsonObject.entrySet()
        var price = MutablePrice()

        for (item in pricesJson) {
            val currency = item.key
            val amount = item.value

            val currencyLowercase = currency.lowercase(Locale.getDefault())
            // A null amount is stored as -1.0 rather than parsed.
            val amountAsDouble = if (amount.isJsonNull) -1.0 else parseAmount(amount.asString)
            price.addAmount(currencyLowercase, amountAsDouble)

            // Null amounts get the UNSELLABLE_CURRENCY marker instead of a formatted string;
            // addPrice returns the builder that later calls must use.
            val formattedCurrency = if (amount.isJsonNull) UNSELLABLE_CURRENCY else parseCurrency(currency, amountAsDouble)
            price = price.addPrice(currencyLowercase, formattedCurrency)
        }

        return price.buildPrice()
    }

    private fun parseAmount(value: String): Double {
        // Every character except digits and dots is stripped before parsing, so "$1,299.00"
        // becomes "1299.00" and then 1299.0.
        return value.replace("[^\\d.]+".toRegex(), "").toDouble()
    }

    protected fun parseCurrency(key: String, amount: Double): String {
        // Currency.getInstance throws IllegalArgumentException for a key that is not a known ISO
        // 4217 code; the amount is formatted with the device's default locale.
        val currency = Currency.getInstance(key)
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        formatter.currency = currency

        return formatter.format(amount)
    }

    companion object {
        const val UNSELLABLE_CURRENCY = "unsellable"
    }
}
