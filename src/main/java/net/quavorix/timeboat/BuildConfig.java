package net.quavorix.timeboat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.quavorix.timeboat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "TimeBoat";
  public static final int VERSION_CODE = 10044;
  public static final String VERSION_NAME = "2.0.30";
  public static final int appProductFlavor = 0;
}
