/* Stand-in for the Airbridge SDK (attribution; not served by any package registry): only the members the app calls. */
package co.ab180.airbridge;

public final class AirbridgeConfig {
    final String name;
    final String token;
    final boolean autoStartTracking;
    final String metaInstallReferrer;
    final OnAttributionResultReceiveListener attributionListener;

    private AirbridgeConfig(Builder b) {
        name = b.name;
        token = b.token;
        autoStartTracking = b.autoStartTracking;
        metaInstallReferrer = b.metaInstallReferrer;
        attributionListener = b.attributionListener;
    }

    public static final class Builder {
        private final String name;
        private final String token;
        private boolean autoStartTracking = true;
        private String metaInstallReferrer;
        private OnAttributionResultReceiveListener attributionListener;

        public Builder(String name, String token) {
            this.name = name;
            this.token = token;
        }

        public Builder setAutoStartTrackingEnabled(boolean enabled) {
            autoStartTracking = enabled;
            return this;
        }

        public Builder setMetaInstallReferrer(String appId) {
            metaInstallReferrer = appId;
            return this;
        }

        public Builder setOnAttributionResultReceiveListener(OnAttributionResultReceiveListener listener) {
            attributionListener = listener;
            return this;
        }

        public AirbridgeConfig build() {
            return new AirbridgeConfig(this);
        }
    }
}
