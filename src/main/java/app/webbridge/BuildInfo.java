/*
 * Holds fixed build settings such as build type, flavor, package name, version and landing URLs.
 */
package app.webbridge;

public final class BuildInfo {

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DEFAULT_LANDING_URL = "https://www.video-shop.example/v1/sdk.html";
    public static final String DEPLOY_PHASE = "product";
    public static final String FLAVOR = "product";
    public static final String LIBRARY_PACKAGE_NAME = "cloud.ixmerio.sdk";
    public static final String REMOTE_LANDING_URL = "https://www.video-shop.example/v1/sdk.html";
    public static final String VERSION_NAME = "1.4.9";
    /**
     * As a boxed Boolean this is not a compile-time constant, so it is read at run time instead of
     * being inlined into callers.
     */
    public static final Boolean PLAYER_SCREEN_CAPTURE_ENABLED = Boolean.TRUE;
}
