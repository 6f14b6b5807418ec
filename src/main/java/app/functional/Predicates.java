/*
 * Static factories for CombinablePredicate: and and or build CombinedPredicate nodes with modes 1
 * and 0, while not and isEqual hand their argument to other implementing types.
 */
package app.functional;

import app.config.DispatchingListener;
import app.ui.PageTransformer;

import java.util.Objects;

public abstract class Predicates {

    public static CombinablePredicate and(CombinablePredicate first, CombinablePredicate second) {
        // A null second throws here, when the predicate is built, rather than later inside test.
        Objects.requireNonNull(second);
        return new CombinedPredicate(first, second, 1);
    }
    public static CombinablePredicate not(CombinablePredicate predicate) {
        return new DispatchingListener(predicate, 7);
    }
    public static CombinablePredicate or(CombinablePredicate first, CombinablePredicate second) {
        Objects.requireNonNull(second);
        return new CombinedPredicate(first, second, 0);
    }
    public static CombinablePredicate isEqual(Object targetRef) {
        return (targetRef == null) ? new PageTransformer(10) : new DispatchingListener(targetRef, 6);
    }
    public static CombinablePredicate negate(CombinablePredicate predicate) {
        Objects.requireNonNull(predicate);
        // Calls the predicate's own negate, which for a CombinedPredicate comes back through not.
        return predicate.negate();
    }
}
