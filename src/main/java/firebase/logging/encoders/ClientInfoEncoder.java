/*
 * Firebase ObjectEncoder that writes a ClientInfo as two named fields, clientType followed by
 * androidClientInfo. The nested androidClientInfo value is written by whatever encoder the context
 * has registered for its class. EncoderConfigurator registers AndroidClientInfoEncoder for that
 * class.
 */
package firebase.logging.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeDescriptor = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoDescriptor = FieldDescriptor.of("androidClientInfo");

    @Override
    public void encode(ClientInfo value, ObjectEncoderContext ctx) throws IOException {
        ctx.add(clientTypeDescriptor, value.getClientType());
        ctx.add(androidClientInfoDescriptor, value.getAndroidClientInfo());
    }
}
