/*
 * Declares a suspending send of a list of maps with a Boolean callback, driven through a Kotlin
 * continuation.
 */
package app.main2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface PushSender {
    Object send(List<? extends Map<String, ? extends Object>> list, Function1<? super Boolean, Unit> callback, Continuation<? super Unit> continuation);
}
