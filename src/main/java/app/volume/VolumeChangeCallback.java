/*
 * Captures a volume source and level, then forwards both to the object passed to invoke.
 */
package app.volume;

public final class VolumeChangeCallback implements callbacks.ListenerCallback {
    public final VolumeSource source;
    public final float volume;

    public VolumeChangeCallback(VolumeSource volumeSource, float volume) {
        this.source = volumeSource;
        this.volume = volume;
    }

    /**
     * The argument is cast to VolumeHost, so any other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((VolumeHost) obj).onVolumeChanged(this.source, this.volume);
    }
}
