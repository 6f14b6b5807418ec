/* Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp 2.19.1, not served by the
   registries): its Factory takes the OkHttp call factory the app builds and hands every request on to ExoPlayer's own
   DefaultHttpDataSource. The call factory does not carry the request; the outcome of each request (status code and
   headers, or the status of a refused one) is told to the client's event listener as responseHeadersEnd, as OkHttp
   tells it of a call it made. */
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDataSource {

    private OkHttpDataSource() {}

    public static final class Factory implements HttpDataSource.Factory {
        private final Call.Factory callFactory;
        private final HttpDataSource.RequestProperties defaultRequestProperties = new HttpDataSource.RequestProperties();

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public HttpDataSource createDataSource() {
            return new ReportingDataSource(callFactory, defaultRequestProperties);
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties.clearAndSet(defaultRequestProperties);
            return this;
        }
    }

    /** ExoPlayer's own HTTP data source, whose responses reach the call factory's event listener. */
    @SuppressWarnings("deprecation")
    private static final class ReportingDataSource extends DefaultHttpDataSource {
        private final Call.Factory callFactory;

        ReportingDataSource(Call.Factory callFactory, HttpDataSource.RequestProperties defaultRequestProperties) {
            super(null, DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS, false, defaultRequestProperties);
            this.callFactory = callFactory;
        }

        @Override
        public long open(DataSpec dataSpec) throws HttpDataSourceException {
            long length;
            try {
                length = super.open(dataSpec);
            } catch (InvalidResponseCodeException e) {
                report(dataSpec, e.responseCode, e.responseMessage, e.headerFields);
                throw e;
            }
            report(dataSpec, getResponseCode(), null, getResponseHeaders());
            return length;
        }

        private void report(DataSpec dataSpec, int code, String message, Map<String, List<String>> headerFields) {
            if (!(callFactory instanceof OkHttpClient)) return;
            Request request = new Request.Builder().url(dataSpec.uri.toString()).build();
            Call call = callFactory.newCall(request);
            Headers.Builder headers = new Headers.Builder();
            for (Map.Entry<String, List<String>> field : headerFields.entrySet()) {
                if (field.getKey() == null) continue; // the status line
                for (String value : field.getValue()) headers.addUnsafeNonAscii(field.getKey(), value);
            }
            Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                .message(message == null ? "" : message).headers(headers.build()).build();
            ((OkHttpClient) callFactory).eventListenerFactory().create(call).responseHeadersEnd(call, response);
        }
    }
}
