package mobile.selrinex.com.meijergo;

public final class BuildConfig {
    public static final boolean ADD_BARCODE_OVERLAY = false;
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "playstore";
    public static final String LIBRARY_PACKAGE_NAME = "mobile.selrinex.com.meijergo";
    public static final boolean MOCK_STORE_744 = false;
    public static final String BELRITRA_KEY = "YOUR_BELRITRA_LICENSE_KEY";
}
