/*
 * Answers per-currency lookups from two maps by lowercasing the currency first, so "EUR" and "eur"
 * find the same entry; misses become -1 or an empty string.
 */
package com.selbenex.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Amounts and formatted prices of one item, keyed by lowercased currency code. Built by
 * PriceDeserializer through MutablePrice; an unsellable currency has the amount -1.
 */
public class Price {

    /**
     * Package-private so MutablePrice can fill them; final, so the map objects themselves are
     * never replaced.
     */
    final Map<String, Double> amounts = new HashMap<>();
    final Map<String, String> prices = new HashMap<>();

    Price() {
    }

    /**
     * -1 when the currency is unknown or unsellable.
     */
    public double getAmount(String currency) {
        Double amount = amounts.get(currency.toLowerCase());
        // A found amount is unboxed; a missing one maps to -1, which has() then reads as absent.
        return amount == null ? -1 : amount;
    }

    /**
     * The formatted price, or an empty string for an unknown currency.
     */
    public String getPrice(String currency) {
        String price = prices.get(currency.toLowerCase());
        return price == null ? "" : price;
    }

    public boolean has(String currency) {
        // An amount of 0 still counts as present; only negative amounts such as -1 fail.
        return getAmount(currency) >= 0;
    }
}
