/*
 * Maps each IxmeRioPreviewPositionConfig ordinal to a case number from 1 to 4: TOP_LEFT,
 * TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT.
 */
package cloud.ixmerio.sdk;

import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig;

public abstract class PreviewPositionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Because the table is sized from values().length, any constant not listed keeps 0.
        int[] mapping = new int[IxmeRioPreviewPositionConfig.values().length];
        mapping[IxmeRioPreviewPositionConfig.TOP_LEFT.ordinal()] = 1;
        mapping[IxmeRioPreviewPositionConfig.TOP_RIGHT.ordinal()] = 2;
        mapping[IxmeRioPreviewPositionConfig.BOTTOM_LEFT.ordinal()] = 3;
        mapping[IxmeRioPreviewPositionConfig.BOTTOM_RIGHT.ordinal()] = 4;
        $EnumSwitchMapping$0 = mapping;
    }
}
