/*
 * Static hook that accepts a Braze callback delivering String values.
 */
package braze.callbacks;

import com.braze.events.IValueCallback;

public abstract class BrazeCallbacks {

    public static void handleValue(final IValueCallback<String> callback) {}
}
