/*
 * Exposes R.id values of the SDK's layouts as static int fields. Each field gets its value once,
 * when the class is first loaded, and, being non-final, can be reassigned at run time.
 */
package app.webbridge;

import com.pelribex.posty.R;

/**
 * View ids of the live SDK's layouts that its views look up, copied from R.id when the class
 * initializes.
 */
public abstract class ViewIds {

    public static int ixmeRioExoPlayerView = R.id.ixmeRioExoPlayerView;

    /**
     * IxmeRioPlayerActivity finds its player web view with this id.
     */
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

    public static int preview = R.id.preview;

    /**
     * IxmeRioPlayerActivity finds its IxmeRioExoPlayer with this id. ixmeRioExoPlayerView above is
     * a separate id, and mixing the two up would make that lookup fail.
     */
    public static int ixmerioPlayerView = R.id.ixmerioPlayerView;

    public static int container = R.id.container;

    public static int inputView = R.id.inputView;

    public static int etChatInput = R.id.etChatInput;

    public static int btChatSend = R.id.btChatSend;

    public static int viewPreviewSwipePreviewPager = R.id.viewPreviewSwipePreviewPager;

    public static int viewPreviewIxmerioPreviewParent = R.id.viewPreviewIxmerioPreviewParent;

    public static int viewPreviewIxmerioBackgroundImage = R.id.viewPreviewIxmerioBackgroundImage;

    public static int viewPreviewIxmerioPlayerView = R.id.viewPreviewIxmerioPlayerView;

    public static int viewPreviewIxmerioPlayerWebView = R.id.viewPreviewIxmerioPlayerWebView;

    public static int viewPreviewIxmerioTransitionImageView = R.id.viewPreviewIxmerioTransitionImageView;

    public static int viewPreviewIxmerioBackgroundTopDim = R.id.viewPreviewIxmerioBackgroundTopDim;

    public static int viewPreviewIxmerioCloseButton = R.id.viewPreviewIxmerioCloseButton;
}
