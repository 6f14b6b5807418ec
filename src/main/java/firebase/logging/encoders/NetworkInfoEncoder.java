/*
 * Encodes a NetworkInfo as two named fields, writing networkType before mobileSubtype. That order
 * is the reverse of the getter order in NetworkInfo, and it is the order that appears in the
 * output. Each value is passed to the context as returned.
 */
package firebase.logging.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder<NetworkInfo> {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeDescriptor = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeDescriptor = FieldDescriptor.of("mobileSubtype");

    @Override
    public void encode(NetworkInfo value, ObjectEncoderContext ctx) throws IOException {
        ctx.add(networkTypeDescriptor, value.getNetworkType());
        ctx.add(mobileSubtypeDescriptor, value.getMobileSubtype());
    }
}
