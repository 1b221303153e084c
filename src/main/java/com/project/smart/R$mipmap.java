/*
 * Integer resource ids of the square and round launcher mipmaps.
 */
package com.project.smart;

public final class R$mipmap {
  private R$mipmap() {}

  public static int ic_launcher = 0x7f0f01f6;

  public static int ic_launcher_round = 0x7f0f01f7;
}
