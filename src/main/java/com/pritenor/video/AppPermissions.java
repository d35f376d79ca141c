/*
 * Holds one push permission name constant inside a nested holder class.
 */
package com.pritenor.video;

public final class AppPermissions {
  public static final class PushPermissions {
    public static final String MIPUSH_RECEIVE = "tv.velvabex.vitamin.permission.MIPUSH_RECEIVE";
  }
}
