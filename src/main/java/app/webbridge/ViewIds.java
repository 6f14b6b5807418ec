package app.webbridge;

import com.pelribex.posty.R;

/**
 * View ids of the live SDK's layouts that its views look up, copied from R.id when the class
 * initializes.
 */
public abstract class ViewIds {

    public static int ixmeRioExoPlayerView = R.id.ixmeRioExoPlayerView;
}
