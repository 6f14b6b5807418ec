package app.keyboard2;

import android.view.ViewTreeObserver;

import cloud.ixmerio.sdk.utils.KeyboardHeightProvider;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;

    /**
     * The variant is fixed at construction; 0 selects the KeyboardHeightProvider branch.
     */
    public LayoutChangeListener(int variant) {
        this.variant = variant;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Selects which owner this listener was created for
        switch (variant) {
            case 0:
                {
                    int flag = KeyboardHeightProvider.DEFAULT_FLAG;
                    return;
                }
            // Every nonzero variant, including negative ones, takes this IxmeRioPopup branch.
            default:
                {
                    int flag = IxmeRioPopup.DEFAULT_FLAG;
                    return;
                }
        }
    }
}
