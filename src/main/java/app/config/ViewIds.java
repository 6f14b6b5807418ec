package app.config;

import com.pelribex.posty.R;

/**
 * View ids of the app's own layouts that the bindings look up, copied from R.id when the class
 * initializes.
 */
public abstract class ViewIds {

    public static int avLoading = R.id.avLoading;

    public static int bottomNavigation = R.id.bottomNavigation;

    public static int btErrorRetry = R.id.btErrorRetry;

    public static int errorLayout = R.id.errorLayout;

    public static int errorView = R.id.errorView;

    public static int flBtnContainer = R.id.flBtnContainer;

    public static int flWebContainer = R.id.flWebContainer;

    public static int ivClose = R.id.ivClose;

    public static int ivDialogHandle = R.id.ivDialogHandle;

    public static int ivImage = R.id.ivImage;

    public static int ivSplash = R.id.ivSplash;

    public static int llButtonsLayout = R.id.llButtonsLayout;

    public static int rvList = R.id.rvList;

    public static int subTabContainer = R.id.subTabContainer;

    public static int tabLayout = R.id.tabLayout;

    public static int toolbar = R.id.toolbar;

    public static int tvErrorMessage = R.id.tvErrorMessage;

    public static int tvErrorTitle = R.id.tvErrorTitle;

    public static int tvMessage = R.id.tvMessage;

    public static int tvServerEnvName = R.id.tvServerEnvName;

    public static int tvTitle = R.id.tvTitle;

    public static int viewPager = R.id.viewPager;

    public static int vpMain = R.id.vpMain;

    public static int webView = R.id.webView;

    public static int wvMain = R.id.wvMain;

}
