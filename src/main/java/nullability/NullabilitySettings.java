/*
 * Four boolean switches for nullability handling. Companion exposes DefaultSettings.INSTANCE
 * through the interface.
 */
package nullability;

public interface NullabilitySettings {

    boolean getEnhancePrimitiveArrays();

    boolean getTypeEnhancementImprovementsInStrictMode();

    boolean getIgnoreNullabilityForErasedValueParameters();

    boolean getCorrectNullabilityForNotNullTypeParameter();

    DefaultSettings Companion = DefaultSettings.INSTANCE;
}
