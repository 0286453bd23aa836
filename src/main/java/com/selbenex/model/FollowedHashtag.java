/*
 * Gson record of a followed hashtag that carries only its id. It serves as a repository element
 * under that id, and update keeps the existing instance.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;
import com.belnero.kor.repositories.components.Updateable;

public class FollowedHashtag implements RepoElement<String>, Updateable<FollowedHashtag> {

    @SerializedName("id")
    String id;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public FollowedHashtag update(FollowedHashtag newValue) {
        return this;
    }
}
