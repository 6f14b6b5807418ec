/*
 * Lists screen orientations with text labels; the UNKNOWN label is null, so callers of getText
 * must handle null.
 */
package app.webbridge;

public enum Orientation {
    LANDSCAPE("LANDSCAPE"), PORTRAIT("PORTRAIT"), UNKNOWN(null);

    public final String text;

    private Orientation(final String text) {
        this.text = text;
    }
    public final String getText() {
        return text;
    }
}
