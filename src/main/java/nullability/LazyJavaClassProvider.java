/*
 * Deferred factory: each invoke builds a new VolumeChangeListener from the context held by the
 * captured components object and the type parameter owner.
 */
package nullability;

import functions.NoArgCallback;

import lazy.VolumeChangeListener;

import app.kotlin.descriptors.JavaTypeParameterOwner;

public class LazyJavaClassProvider implements NoArgCallback {
    public final components components;

    public final JavaTypeParameterOwner typeParameter;

    public LazyJavaClassProvider(
            components components,
            JavaTypeParameterOwner typeParameter
    ) {
        this.components = components;
        this.typeParameter = typeParameter;
    }

    @Override
    public Object invoke() {
        components components1 = this.components;
        // No instance is cached, so repeated calls return separate objects.
        return new VolumeChangeListener(components1.context, typeParameter);
    }
}
