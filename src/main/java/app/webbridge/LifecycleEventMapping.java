/*
 * Numbers ON_START, ON_STOP and ON_DESTROY as 1 to 3 when the class initializes, and other events
 * such as ON_CREATE or ON_RESUME keep 0.
 */
package app.webbridge;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switches over lifecycle events.
public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] eventMapping = new int[Lifecycle.Event.values().length];
        eventMapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        eventMapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        eventMapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        $EnumSwitchMapping$0 = eventMapping;
    }
}
