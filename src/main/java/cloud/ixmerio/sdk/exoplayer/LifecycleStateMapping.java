/*
 * Holds two ordinal lookup tables. The first maps Lifecycle.Event values ON_RESUME, ON_PAUSE and
 * ON_DESTROY to 1, 2 and 3. The second maps the four IxmeRioPreviewPositionConfig corners to 1
 * through 4, in the same order as PreviewPositionMapping.
 */
package cloud.ixmerio.sdk.exoplayer;

import androidx.lifecycle.Lifecycle;

import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig;

public abstract class LifecycleStateMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Events that are not listed, such as ON_CREATE or ON_STOP, keep 0.
        int[] eventMapping = new int[Lifecycle.Event.values().length];
        eventMapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        eventMapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        eventMapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        $EnumSwitchMapping$0 = eventMapping;
        int[] positionMapping = new int[IxmeRioPreviewPositionConfig.values().length];
        positionMapping[IxmeRioPreviewPositionConfig.TOP_LEFT.ordinal()] = 1;
        positionMapping[IxmeRioPreviewPositionConfig.TOP_RIGHT.ordinal()] = 2;
        positionMapping[IxmeRioPreviewPositionConfig.BOTTOM_LEFT.ordinal()] = 3;
        positionMapping[IxmeRioPreviewPositionConfig.BOTTOM_RIGHT.ordinal()] = 4;
        $EnumSwitchMapping$1 = positionMapping;
    }
}
