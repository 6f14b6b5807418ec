/*
 * Encodes a LogRequestBatch as one field, logRequest, holding its whole list of requests. Each
 * list element is then written by the encoder registered for its class, which EncoderConfigurator
 * sets to SingleLogRequestEncoder.
 */
package firebase.logging.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder<LogRequestBatch> {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    public static final FieldDescriptor logRequestDescriptor = FieldDescriptor.of("logRequest");

    @Override
    public void encode(LogRequestBatch value, ObjectEncoderContext ctx) throws IOException {
        ctx.add(logRequestDescriptor, value.getLogRequests());
    }
}
