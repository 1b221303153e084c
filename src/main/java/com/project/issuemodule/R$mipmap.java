/*
 * Holds the resource ids of this module's mipmap images as static int fields, read by name.
 */
package com.project.issuemodule;

public final class R$mipmap {
  public static int ic_adapter_del = 2131689522;

  public static int ic_default_portrait = 2131689936;

  public static int ic_issue_del = 2131689966;

  public static int ic_issue_type = 2131689968;

  public static int ic_issue_voice = 2131689969;

  private R$mipmap() {}
}
