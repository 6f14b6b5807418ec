/*
 * Sends a view's touch events to one of three static handlers chosen by kind and returns that
 * handler's answer as the consumed flag.
 */
package app.webbridge;

import android.view.MotionEvent;
import android.view.View;

import cloud.ixmerio.sdk.IxmeRioPreview;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return IxmeRioPreview.b(view, motionEvent);
            case 1:
                return BrazeFeedFragment.j(view, motionEvent);
            // Every kind other than 0 and 1 lands here.
            default:
                return BrazeXamarinFormsFeedFragment.a(view, motionEvent);
        }
    }
}
