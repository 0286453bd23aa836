/*
 * Gson maps the album fields of a JSON response into this class. album() assembles them into an
 * Album on its first call and caches the result.
 */
package com.selbenex.responses.api;

import com.selbenex.model.Album;
import com.selbenex.model.Author;
import com.selbenex.model.MutableAlbum;
import com.google.gson.annotations.SerializedName;

public class GetAlbumLooksApiResponse {
  /**
   * A cache for album(): it is built only while it is still null, and later calls return the same
   * instance.
   */
  Album album;

  @SerializedName("photo") String photo;

  @SerializedName("hash") String hash;

  @SerializedName("name") String name;

  @SerializedName("looks_count") int count;

  @SerializedName("followers_count") long followers;

  @SerializedName("saves_count") long saves;

  @SerializedName("is_following") boolean following;

  @SerializedName("author") Author author;

  public Album album() {
    if (album == null) {
      MutableAlbum builder = new MutableAlbum();
      // The single photo string becomes the album's cover; count, followers and saves carry the
      // JSON counters into the builder.
      builder.addCovers(photo)
          .setAuthor(author)
          .setHash(hash)
          .setLooksCount(count)
          .setName(name)
          .setFollowers(followers)
          .setFollowing(following)
          .setSavesCount(saves);
      album = builder.build();
    }
    return album;
  }

  public Author author() {
    return author;
  }
}
