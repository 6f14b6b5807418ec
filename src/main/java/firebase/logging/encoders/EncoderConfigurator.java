/*
 * Configurator that registers one encoder for each logging model type, under both the abstract
 * type and its Impl class. Pairing each interface with its Impl matters because encoder lookup
 * goes by the value's runtime class. Without the Impl entries, real objects would find no encoder.
 * CONFIG is the shared instance to hand to an encoder builder.
 */
package firebase.logging.encoders;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class EncoderConfigurator implements Configurator {

    public static final int CODEGEN_VERSION = 2;
    public static final Configurator CONFIG = new EncoderConfigurator();

    @Override
    public void configure(EncoderConfig<?> config) {
        // Both batch registrations share LogRequestEncoder.INSTANCE, and the same pairing pattern
        // repeats below, so a new model type needs both lines.
        config.registerEncoder(LogRequestBatch.class, LogRequestEncoder.INSTANCE);
        config.registerEncoder(LogRequestBatchImpl.class, LogRequestEncoder.INSTANCE);
        config.registerEncoder(LogRequest.class, SingleLogRequestEncoder.INSTANCE);
        config.registerEncoder(LogRequestImpl.class, SingleLogRequestEncoder.INSTANCE);
        config.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        config.registerEncoder(ClientInfoImpl.class, ClientInfoEncoder.INSTANCE);
        config.registerEncoder(AndroidClientInfo.class, AndroidClientInfoEncoder.INSTANCE);
        config.registerEncoder(AndroidClientInfoImpl.class, AndroidClientInfoEncoder.INSTANCE);
        config.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        config.registerEncoder(LogEventImpl.class, LogEventEncoder.INSTANCE);
        config.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        config.registerEncoder(NetworkInfoImpl.class, NetworkInfoEncoder.INSTANCE);
    }
}
