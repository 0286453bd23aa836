/*
 * Holds a shop product that Gson reads into the SerializedName fields, with a regular Price and an
 * optional sale Price. Per-currency queries go through Price, whose empty string and -1 mark
 * missing data. range() places the amount in the default locale's currency into a bucket
 * RANGE_STEP wide.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;

import java.util.Currency;
import java.util.Locale;

/**
 * A shop product. Prices are kept per currency; the sale price is absent when the product is not
 * discounted.
 */
public class Product implements RepoElement<String> {

    private static final int RANGE_STEP = 50;

    @SerializedName("id")
    String id;

    @SerializedName("photo")
    String photo;

    @SerializedName("url")
    String url;

    @SerializedName("brand")
    Brand brand;

    @SerializedName("price")
    Price price;

    @SerializedName("sale_price")
    Price salePrice;

    /**
     * Private, so no code outside this class can construct a Product directly.
     */
    private Product() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUrl() {
        return url;
    }

    public Brand getBrand() {
        return brand;
    }

    public String price(String currency) {
        // A missing Price and a missing currency both give an empty string.
        return price == null ? "" : price.getPrice(currency);
    }

    public String salePrice(String currency) {
        return salePrice == null ? "" : salePrice.getPrice(currency);
    }

    /**
     * In sale when a sellable sale amount below the regular amount exists for the currency.
     */
    public boolean inSale(String currency) {
        // Needs both prices. For example, a price of 80 and a sale price of 60 give true. A sale
        // amount with no regular amount is compared against -1 and gives false.
        return price != null && salePrice != null && salePrice.has(currency)
                && salePrice.getAmount(currency) < price.getAmount(currency);
    }

    /**
     * Range of RANGE_STEP units holding the price in the default locale's currency, such as
     * "50-100"; empty when there is none.
     */
    public String priceRange() {
        return range(price);
    }

    public String salePriceRange() {
        return range(salePrice);
    }

    private static String range(Price price) {
        if (price == null) return "";
        // getCurrencyCode gives an upper-case code such as "EUR"; Price lowercases it before the
        // lookup.
        String currency = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        if (!price.has(currency)) return "";
        // The cast applies to the amount before the division, so integer division floors it. For
        // example, 137.5 becomes 137, 137 / 50 = 2, and 2 * 50 = 100, giving "100-150".
        int low = ((int) price.getAmount(currency) / RANGE_STEP) * RANGE_STEP;
        return low + "-" + (low + RANGE_STEP);
    }
}
