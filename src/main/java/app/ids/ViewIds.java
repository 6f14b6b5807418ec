/*
 * Mirrors three R.id view ids in static int fields, assigned at class initialization.
 */
package app.ids;

import com.pelribex.posty.R;

public abstract class ViewIds {

    public static int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

    public static int onDateChanged = R.id.onDateChanged;

    public static int textWatcher = R.id.textWatcher;

}
