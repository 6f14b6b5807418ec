/*
 * Like DefaultQualifiers, but it holds the annotated owner and reads its annotations only when
 * invoke runs. Until then, the annotations are not fetched.
 */
package nullability;

import functions.NoArgCallback;

import descriptors.AnnotatedOwner;

import annotations.Annotations;

public class LazyDefaultQualifiers implements NoArgCallback {

    public final PrefKey context;

    public final AnnotatedOwner owner;

    public LazyDefaultQualifiers(PrefKey context, AnnotatedOwner owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Annotations annotations = owner.getAnnotations();
        return TypeQualifierResolver.computeNewDefaultTypeQualifiers(context, annotations);
    }
}
