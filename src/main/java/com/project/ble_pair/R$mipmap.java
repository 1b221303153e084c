package com.project.ble_pair;

/**
 * Named int constants for the mipmap images used by the pairing screens. The private constructor
 * blocks instances. The fields are static and not final, so they cannot serve as switch case
 * labels.
 */
public final class R$mipmap {
  public static int add = 2131689472;

  public static int arrow_down = 2131689475;

  public static int b1 = 2131689477;

  public static int b2 = 2131689478;

  public static int b3 = 2131689479;

  public static int cipher = 2131689504;

  public static int delete = 2131689509;

  public static int delete2 = 2131689510;

  public static int delete3 = 2131689511;

  public static int eye = 2131689514;

  public static int finish = 2131689516;

  public static int ic_d_start_wifi = 2131689929;

  public static int ic_launcher = 2131689974;

  public static int ic_launcher_round = 2131689975;

  public static int nodata = 2131690156;

  public static int scan = 2131690191;

  public static int secret = 2131690192;

  public static int wifi = 2131690196;

  private R$mipmap() {
  }
}
