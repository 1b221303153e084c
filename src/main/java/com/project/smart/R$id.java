/*
 * Integer view ids used by this module's layouts, including the header, the back and add-device
 * buttons, and the web content container.
 */
package com.project.smart;

public final class R$id {
  private R$id() {}

  public static int common_top_back_iv = 0x7f09012c;

  public static int content_layout = 0x7f09013d;

  public static int custom_add_ll = 0x7f090153;

  public static int iv_add_device = 0x7f0902bc;

  public static int ll_container = 0x7f0902f9;

  public static int rl_header = 0x7f09044b;

  public static int tv_add_device = 0x7f090579;

  public static int tv_title = 0x7f090598;
}
