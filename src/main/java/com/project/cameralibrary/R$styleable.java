/*
 * Pairs an int array with index constants 0 to 9 that select its entries. The array lists the same
 * ten values as R$attr, in the same order. For example, CameraProgressBar_progress is 6, and
 * element 6 equals R$attr.progress.
 */
package com.project.cameralibrary;

public final class R$styleable {
  private R$styleable() {}

  /**
   * Reordering this array would break every CameraProgressBar_ index below, so any change must
   * keep the two in step.
   */
  public static int[] CameraProgressBar = {
      2130968673, 2130969315, 2130969317, 2130969321, 2130969553,
      2130969652, 2130969743, 2130969746, 2130969747, 2130969786
  };

  public static int CameraProgressBar_backgroundColor = 0;

  public static int CameraProgressBar_innerColor = 1;

  public static int CameraProgressBar_innerRadio = 2;

  public static int CameraProgressBar_isLongScale = 3;

  public static int CameraProgressBar_maxProgress = 4;

  public static int CameraProgressBar_outerColor = 5;

  public static int CameraProgressBar_progress = 6;

  public static int CameraProgressBar_progressColor = 7;

  public static int CameraProgressBar_progressWidth = 8;

  public static int CameraProgressBar_scale = 9;
}
