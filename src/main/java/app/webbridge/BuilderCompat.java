/*
 * Static pass-through helpers that forward each call to one Android framework builder:
 * ContentInfo.Builder, PlaybackMetrics.Builder, PlaybackStateEvent.Builder or
 * PictureInPictureParams.Builder. They hold no state, and each returns only what the wrapped
 * constructor returns. Callers build the object through the constructor helpers, apply the setters
 * in any order, and then call build on the framework builder themselves.
 */
package app.webbridge;

import android.app.PictureInPictureParams;
import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class BuilderCompat {

    /**
     * Replaces the whole flag set on the builder rather than adding to it, so callers pass every
     * ContentInfo flag they want at once.
     */
    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesDropped(value);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesPlayed(value);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamSource(value);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * Starts a ContentInfo from a clip and its source constant, the two values the framework
     * constructor requires.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * Seeds a new builder with the fields of an existing ContentInfo, so a caller can change only
     * the clip, source, extras or link and rebuild.
     */
    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo payload) {
        return new ContentInfo.Builder(payload);
    }

    public static void doNothing() {}

    /**
     * The argument is hard-coded to false, so no helper here can turn seamless resizing back on.
     */
    public static void disableSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(false);
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int value) {
        builder.setDrmType(value);
    }

    /**
     * The value is taken as milliseconds, matching the setter it calls, so callers holding seconds
     * or nanoseconds must convert first.
     */
    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkTransferDurationMillis(value);
    }

    public static void applySource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void applyClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkBytesRead(value);
    }
}
