/*
 * Collects string events without reading them: each emission calls posty.startForegroundTasks()
 * and returns Unit.INSTANCE, so emit finishes without suspending.
 */
package app.config;

import com.pelribex.posty.Posty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForegroundStarter implements FlowCollector<String> {
    public final Posty posty;

    public ForegroundStarter(Posty posty) {
        this.posty = posty;
    }

    @Override
    public final Object emit(String event, Continuation<? super Unit> completion) {
        posty.startForegroundTasks();
        return Unit.INSTANCE;
    }
}
