/*
 * Integer resource ids for dimension resources, one static field per name, in a class that cannot
 * be instantiated.
 */
package com.project.skill;

public final class R$dimen {
  public static int app_top_height = 2131165267;

  public static int text_size_12 = 2131166154;

  public static int text_size_13 = 2131166155;

  public static int text_size_14 = 2131166156;

  public static int text_size_16 = 2131166158;

  private R$dimen() {}
}
