package config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rcarmfdriver.ovjiwshuns";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_FULL = "hitchSfczsj";
  public static final String FLAVOR = "hitch";
  public static final String FLAVOR_SUFFIX = "sfczsj";
  public static final int VERSION_CODE = 474;
  public static final String VERSION_NAME = "1.4.4.0";
}
