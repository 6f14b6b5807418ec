/*
 * Keeps one global on/off flag in a static field, starting false; the shared INSTANCE's getter and
 * setter read and write that same field.
 */
package app.resources;

public final class DebugSettings {

    public static final DebugSettings INSTANCE = new DebugSettings();
    public static boolean debugMode = false;

    public final boolean isDebugMode() {
        return debugMode;
    }

    public final void setDebugMode(boolean v) {
        debugMode = v;
    }
}
