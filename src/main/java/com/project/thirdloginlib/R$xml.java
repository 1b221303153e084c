package com.project.thirdloginlib;

/**
 * Resource ID of the file_paths XML resource; the class cannot be instantiated.
 */
public final class R$xml {

  public static int file_paths = 2132148226;

  private R$xml() {
  }
}
