/*
 * Maps each IxmeRioExoPlayer.State ordinal to a switch case number: READY gives 1, IDLE gives 2
 * and ENDED gives 3.
 */
package cloud.ixmerio.sdk;

import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer;

public abstract class PlayerStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from values().length, so every ordinal is a valid index, and any
        // state not set here reads 0.
        int[] mapping = new int[IxmeRioExoPlayer.State.values().length];
        mapping[IxmeRioExoPlayer.State.STATE_READY.ordinal()] = 1;
        mapping[IxmeRioExoPlayer.State.STATE_IDLE.ordinal()] = 2;
        mapping[IxmeRioExoPlayer.State.STATE_ENDED.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
