/*
 * Builds two ordinal tables when the class initializes: one numbers four PIP ratios 1 to 4, the
 * other numbers four player states 1 to 4, and unlisted constants stay 0.
 */
package app.webbridge;

import cloud.ixmerio.sdk.IxmeRioPIPRatio;
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer;

// Ordinal lookup tables for switches over PIP ratios and player states.
public abstract class PlayerStateMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] ratioMapping = new int[IxmeRioPIPRatio.values().length];
        ratioMapping[IxmeRioPIPRatio.RATIO_1X1.ordinal()] = 1;
        ratioMapping[IxmeRioPIPRatio.RATIO_1X2.ordinal()] = 2;
        ratioMapping[IxmeRioPIPRatio.RATIO_2X3.ordinal()] = 3;
        ratioMapping[IxmeRioPIPRatio.RATIO_3X4.ordinal()] = 4;
        $EnumSwitchMapping$0 = ratioMapping;
        // Kept separate because each table is indexed by its own enum's ordinals, so STATE_READY's
        // ordinal reads 3 here whatever that same slot holds in the ratio table.
        int[] stateMapping = new int[IxmeRioExoPlayer.State.values().length];
        stateMapping[IxmeRioExoPlayer.State.STATE_IDLE.ordinal()] = 1;
        stateMapping[IxmeRioExoPlayer.State.STATE_BUFFERING.ordinal()] = 2;
        stateMapping[IxmeRioExoPlayer.State.STATE_READY.ordinal()] = 3;
        stateMapping[IxmeRioExoPlayer.State.STATE_ENDED.ordinal()] = 4;
        $EnumSwitchMapping$1 = stateMapping;
    }
}
