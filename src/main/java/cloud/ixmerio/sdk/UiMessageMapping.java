/*
 * Lookup table from IxmeRio.UiMessageType ordinals to case numbers, with NOT_SUPPORT_PIP set to 1.
 */
package cloud.ixmerio.sdk;

public abstract class UiMessageMapping {
    public static final int[] $SwitchMap$cloud$ixmerio$sdk$IxmeRio$UiMessageType = new int[IxmeRio.UiMessageType.values().length];

    static {
        // If the constant is missing at runtime, the catch keeps class initialisation from failing
        // and the table stays all zeros.
        try {
            $SwitchMap$cloud$ixmerio$sdk$IxmeRio$UiMessageType[IxmeRio.UiMessageType.NOT_SUPPORT_PIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
