/*
 * Deferred computation of default type qualifiers from the captured context and annotations. Each
 * invoke call recomputes the result, and nothing is cached here.
 */
package nullability;

import functions.NoArgCallback;

import annotations.Annotations;

public class DefaultQualifiers implements NoArgCallback {

    public final PrefKey context;

    public final Annotations annotations;

    public DefaultQualifiers(PrefKey context, Annotations annotations) {
        this.context = context;
        this.annotations = annotations;
    }

    @Override
    public Object invoke() {
        return TypeQualifierResolver.computeNewDefaultTypeQualifiers(context, annotations);
    }
}
