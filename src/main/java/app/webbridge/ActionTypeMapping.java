/*
 * Numbers PIP, KEEP and CLOSE as 1 to 3 when the class initializes, and any other ActionType keeps
 * the array default 0.
 */
package app.webbridge;

import cloud.ixmerio.sdk.IxmeRio;

// Ordinal lookup table for switches over IxmeRio action types.
public abstract class ActionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal is a valid index.
        int[] actionMapping = new int[IxmeRio.ActionType.values().length];
        actionMapping[IxmeRio.ActionType.PIP.ordinal()] = 1;
        actionMapping[IxmeRio.ActionType.KEEP.ordinal()] = 2;
        actionMapping[IxmeRio.ActionType.CLOSE.ordinal()] = 3;
        $EnumSwitchMapping$0 = actionMapping;
    }
}
