/*
 * Reads the "root" object of a save-look response and exposes its discoverable flag, its age in
 * whole days and the author's status.
 */
package com.selbenex.responses.api;

import com.selbenex.model.User;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SaveLookApiResponse {

  @SerializedName("root") RootInfo info;

  private class AuthorInfo {
    @SerializedName("status") User.Status status;
  }

  private class RootInfo {
    @SerializedName("discoverable") boolean discoverable;

    @SerializedName("created_at") Date date;

    @SerializedName("author") AuthorInfo authorInfo;
  }

  public long getDaysDifference(long now) {
    // 86400000 is the number of milliseconds in a day, and integer division truncates, so an age
    // of 36 hours gives 1.
    return (now - info.date.getTime()) / 86400000;
  }

  public boolean isDiscoverable() {
    return info.discoverable;
  }

  public User.Status userStatus() {
    // A status absent from the JSON becomes NONE instead of null.
    return info.authorInfo.status == null ? User.Status.NONE : info.authorInfo.status;
  }
}
