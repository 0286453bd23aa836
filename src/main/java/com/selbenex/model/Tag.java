/*
 * Holds one tag as Gson maps it from JSON: a brand, a garment type, a color list, a point and an
 * id, with the id used as the RepoElement key. The getters return the raw fields. The name, slug
 * and color helpers return an empty string when their part is null or reports itself invalid.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;

import java.util.List;

public class Tag implements RepoElement<String> {

    @SerializedName("brand")
    Brand brand;
    @SerializedName("clothing")
    GarmentType garmentType;
    @SerializedName("colors")
    List<String> colors;
    @SerializedName("point")
    TagPoint tagPoint;
    @SerializedName("id")
    String id;

    private Tag() {
    }

    /**
     * Package-level factory; the new instance has every field null until something fills it.
     */
    static Tag newInstance() {
        return new Tag();
    }

    public Brand getBrand() {
        return brand;
    }

    public GarmentType getGarment() {
        return garmentType;
    }

    public TagPoint getTagPoint() {
        return tagPoint;
    }

    public List<String> getColors() {
        return colors;
    }

    public boolean isGarmentValid() {
        return garmentType != null && garmentType.isValid();
    }

    public boolean isBrandValid() {
        return brand != null && brand.isValid();
    }

    /**
     * Returns the first color of the list, or an empty string when the list is null or empty.
     */
    public String getColor() {
        return colors == null || colors.isEmpty() ? "" : colors.get(0);
    }

    public String brandName() {
        return isBrandValid() ? brand.getName() : "";
    }

    public String brandSlug() {
        return isBrandValid() ? brand.getSlug() : "";
    }

    public String garmentSlug() {
        // A slug of overtheknee is reported as boots and any other slug passes through unchanged;
        // an absent or invalid garment gives an empty string.
        return isGarmentValid() ? (garmentType.getSlug().equals("overtheknee") ? "boots" : garmentType.getSlug()) : "";
    }

    @Override
    public String getId() {
        return id;
    }
}
