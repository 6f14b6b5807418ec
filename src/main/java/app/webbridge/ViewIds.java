package app.webbridge;

import com.pelribex.posty.R;

/**
 * View ids of the live SDK's layouts that its views look up, copied from R.id when the class
 * initializes.
 */
public abstract class ViewIds {

    public static int ixmeRioExoPlayerView = R.id.ixmeRioExoPlayerView;

    public static int webView = R.id.webView;

    public static int logLayout = R.id.logLayout;

    public static int ckWeb = R.id.ckWeb;

    public static int ckCallback = R.id.ckCallback;

    public static int ckApp = R.id.ckApp;

    public static int recyclerView = R.id.recyclerView;

    public static int btHide = R.id.btHide;

    public static int btClose = R.id.btClose;

    public static int tvTime = R.id.tvTime;

    public static int tvMessage = R.id.tvMessage;
}
