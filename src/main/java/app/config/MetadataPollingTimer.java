/*
 * Once started, ticks every pollingIntervalMillis and calls posty.fetchMetadata() on each tick.
 * The Long.MAX_VALUE span practically never runs out, and onFinish does nothing.
 */
package app.config;

import android.os.CountDownTimer;

import com.pelribex.posty.Posty;

public final class MetadataPollingTimer extends CountDownTimer {
    public final Posty posty;

    public MetadataPollingTimer(long pollingIntervalMillis, Posty posty) {
        super(Long.MAX_VALUE, pollingIntervalMillis);
        this.posty = posty;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        posty.fetchMetadata();
    }

    @Override
    public void onFinish() {
    }
}
