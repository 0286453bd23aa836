/*
 * Fills one fresh Price through chained calls and returns that same instance from buildPrice();
 * adding a currency again overwrites its entry.
 */
package com.selbenex.model;

public class MutablePrice {

    private final Price price = new Price();

    public MutablePrice addAmount(String currency, double amount) {
        // Keys are stored as given, but Price lowercases on lookup, so an upper-case key such as
        // "EUR" is never found.
        price.amounts.put(currency, amount);
        return this;
    }

    public MutablePrice addPrice(String currency, String formatted) {
        price.prices.put(currency, formatted);
        return this;
    }

    public Price buildPrice() {
        return price;
    }
}
