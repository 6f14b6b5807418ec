/*
 * Abstract contract that builds a launch Intent from an input object and parses a result code plus
 * returned Intent into an output object; subclasses may also supply an immediate answer through
 * SynchronousResult.
 */
package app.activityresult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, @SuppressLint("UnknownNullness") Object obj);

    public SynchronousResult getSynchronousResult(Context context, @SuppressLint("UnknownNullness") Object obj) {
        // The default null means no immediate result is available; subclasses override this to
        // supply one.
        return null;
    }

    @SuppressLint("UnknownNullness")
    public abstract Object parseResult(int resultCode, Intent intent);

    public static final class SynchronousResult {
        public final Object value;

        public SynchronousResult(@SuppressLint("UnknownNullness") Object obj) {
            this.value = obj;
        }

        @SuppressLint({"UnknownNullness"})
        public Object getValue() {
            return this.value;
        }
    }
}
