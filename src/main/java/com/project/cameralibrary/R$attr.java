/*
 * Holds ten named int constants in a class that cannot be instantiated, so they are reached only
 * through its static fields.
 */
package com.project.cameralibrary;

public final class R$attr {
  private R$attr() {}

  /**
   * Each value here also appears in R$styleable.CameraProgressBar, at the position given by the
   * matching CameraProgressBar_ index.
   */
  public static int backgroundColor = 2130968673;

  public static int innerColor = 2130969315;

  public static int innerRadio = 2130969317;

  public static int isLongScale = 2130969321;

  public static int maxProgress = 2130969553;

  public static int outerColor = 2130969652;

  public static int progress = 2130969743;

  public static int progressColor = 2130969746;

  public static int progressWidth = 2130969747;

  public static int scale = 2130969786;
}
