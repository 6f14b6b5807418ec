package app.main2;

import java.util.List;
import java.util.Map;

import A6.l_2;
import m6.L_2;
import r6.f_2;

public interface PushSender {
    /**
     * Sends string-keyed maps; callback and continuation come from the caller unchanged.
     */
    Object send(List<? extends Map<String, ?>> list, l_2 callback, f_2<? super L_2> continuation);
}
