/*
 * Holds one int constant per view name. Plain names sit alongside a group prefixed with cc_, and
 * the private constructor keeps the class static-only. The values are all distinct and rise in the
 * same order as the fields, so a lookup by one of these constants matches exactly one name.
 */
package com.project.cameralibrary;

public final class R$id {
  private R$id() {}

  public static int bgBottom = 2131296443;

  public static int bgTop = 2131296444;

  public static int bottom_rl = 2131296454;

  public static int btnBack = 2131296459;

  public static int btnDelete = 2131296460;

  public static int btnGallery = 2131296461;

  public static int btnShare = 2131296462;

  public static int btnSwitchCamera = 2131296463;

  public static int btnTakePicture = 2131296464;

  /**
   * The cc_ group covers names for a focus view, a texture view, a progress bar, a tip and buttons
   * such as close, ok, reset and switch.
   */
  public static int cc_cameraFocusView = 2131296477;

  public static int cc_close = 2131296478;

  public static int cc_dcim = 2131296479;

  public static int cc_full_img = 2131296480;

  public static int cc_ok = 2131296481;

  public static int cc_progress_bar = 2131296482;

  public static int cc_reset = 2131296483;

  public static int cc_switch = 2131296484;

  public static int cc_textureView = 2131296485;

  public static int cc_tip = 2131296486;

  public static int cc_top_rl = 2131296487;

  public static int fragment_container = 2131296853;

  public static int groupPreviewActions = 2131296871;

  public static int imagePreview = 2131296908;

  public static int layoutRoot = 2131296997;

  public static int pagerPhotos = 2131297242;

  public static int previewView = 2131297295;

  public static int viewFinder = 2131297803;
}
