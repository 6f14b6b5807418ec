/*
 * Abstract value holding a network type and mobile subtype, built by setting both on the Builder
 * and calling build. The static builder method supplies a NetworkInfoBuilder as the concrete
 * builder.
 */
package firebase.logging.encoders;

public abstract class NetworkInfo {
    public abstract MobileSubtype getMobileSubtype();

    public abstract NetworkType getNetworkType();

    public abstract static class Builder {
        public abstract Builder setMobileSubtype(MobileSubtype val);

        public abstract Builder setNetworkType(NetworkType val);

        public abstract NetworkInfo build();
    }

    public static Builder builder() {
        return new NetworkInfoBuilder();
    }
}
