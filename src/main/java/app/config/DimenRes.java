package app.config;

/**
 * The app's dimension ids that the main screen names (the R.dimen values under the name the
 * callers use).
 */
public abstract class DimenRes {
    public static int limit_tab_width = com.pelribex.posty.R.dimen.limit_tab_width;
    public static int spacing_4 = com.pelribex.posty.R.dimen.spacing_4;
    public static int spacing_16 = com.pelribex.posty.R.dimen.spacing_16;
    public static int toast_bottom_offsetY = com.pelribex.posty.R.dimen.toast_bottom_offsetY;
}
