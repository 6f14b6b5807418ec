/*
 * Declares a test over any object that chains: and, or and negate each return another
 * CombinablePredicate, so combinations can nest to any depth.
 */
package app.functional;

import android.annotation.SuppressLint;

public interface CombinablePredicate {

    boolean test(Object obj);
    @SuppressLint({"MissingNullability"})
    public CombinablePredicate and(@SuppressLint({"MissingNullability"}) CombinablePredicate other);
    @SuppressLint({"MissingNullability"})
    public CombinablePredicate negate();
    @SuppressLint({"MissingNullability"})
    public CombinablePredicate or(@SuppressLint({"MissingNullability"}) CombinablePredicate other);
}
