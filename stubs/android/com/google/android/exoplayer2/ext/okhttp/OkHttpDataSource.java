/* Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp 2.19.1, not served by the
   registries): its Factory takes the OkHttp call factory the app builds and hands every request on to ExoPlayer's own
   DefaultHttpDataSource, so the call factory (and its event listener) is kept but not called. */
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import java.util.Map;
import okhttp3.Call;

public final class OkHttpDataSource {

    private OkHttpDataSource() {}

    public static final class Factory implements HttpDataSource.Factory {
        private final Call.Factory callFactory;
        private final DefaultHttpDataSource.Factory delegate = new DefaultHttpDataSource.Factory();

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public HttpDataSource createDataSource() {
            return delegate.createDataSource();
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            delegate.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }
    }
}
