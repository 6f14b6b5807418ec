/*
 * Holds the state of a suspended AppMetadataLoader.fetch call. invokeSuspend saves the resumed
 * value, marks label and calls fetch again with false and this object.
 */
package app.main2;

import com.pelribex.posty.domain.model.Metadata;

import r6.f_2;

public final class FetchMetadataContinuation extends t6.d_2 {
    public boolean retry;

    public AppMetadataLoader source;
    public Metadata metadata;
    public Object result;
    public int label;

    public final AppMetadataLoader owner;

    public FetchMetadataContinuation(AppMetadataLoader appMetadataLoader, f_2 continuation) {
        super(continuation);

        this.owner = appMetadataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative while its lower bits keep their value.
        label |= Integer.MIN_VALUE;
        return owner.fetch(false, this);
    }
}
