/*
 * Groups attribute IDs into two int arrays, filled once by the static initializer when the class
 * loads, along with index constants that point into those arrays.
 */
package com.project.mine;

public final class R$styleable {
  public static int[] MineRecyclerViewItem2;

  public static int MineRecyclerViewItem2_leftImage = 0x00000000;

  public static int MineRecyclerViewItem2_title = 0x00000001;

  public static int[] MineRecyclerViewItem3;

  public static int MineRecyclerViewItem3_item3_leftImage = 0x00000000;

  public static int MineRecyclerViewItem3_item3_title = 0x00000001;

  static {
    // Each array holds R$attr values in ascending order, and the index constants select from it.
    // MineRecyclerViewItem2_title is 1, so MineRecyclerViewItem2[1] is 0x7f04061a, the value of
    // R$attr.title. Reordering an array without updating its index constants would read the wrong
    // attribute.
    MineRecyclerViewItem2 = new int[] { 0x7f040373, 0x7f04061a };
    MineRecyclerViewItem3 = new int[] { 0x7f0402ee, 0x7f0402ef };
  }

  private R$styleable() {
  }
}
