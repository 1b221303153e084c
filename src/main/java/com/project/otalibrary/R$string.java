/*
 * Holds string resource ids as static non-final int fields, each named after its string resource.
 */
package com.project.otalibrary;

public final class R$string {
  public static int dialog_app_download_fail = 2131951892;

  public static int dialog_app_install = 2131951893;

  public static int dialog_app_version_content = 2131951894;

  public static int dialog_device_update_title = 2131951895;

  public static int dialog_device_version_content = 2131951896;

  public static int dialog_version_title = 2131951907;

  public static int dialog_version_update = 2131951908;

  public static int toast_down_apk_tip = 2131952462;

  /**
   * The private constructor prevents instances, so these ids are only read statically.
   */
  private R$string() {
  }
}
