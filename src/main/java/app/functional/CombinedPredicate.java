/*
 * Joins two child predicates into one node and sends further chaining to the Predicates factory,
 * so a.or(b).and(c) builds a mode-1 node whose first child is the mode-0 node of a and b.
 */
package app.functional;

// Mode 0 combines the two predicates with OR, any other mode with AND.
public final class CombinedPredicate implements CombinablePredicate {
    public final int mode;
    public final CombinablePredicate first;
    public final CombinablePredicate second;

    public CombinedPredicate(CombinablePredicate first, CombinablePredicate second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object value) {
        switch (mode) {
            case 0:
                // Short-circuits, so second is tested only when first returns false.
                return first.test(value) || second.test(value);
            default:
                // Short-circuits, so second is tested only when first returns true.
                return first.test(value) && second.test(value);
        }
    }

    @Override
    public final CombinablePredicate and(CombinablePredicate other) {
        return Predicates.and(this, other);
    }

    @Override
    public final CombinablePredicate negate() {
        switch (mode) {
            case 0:
                return Predicates.not(this);
            default:
                return Predicates.not(this);
        }
    }

    @Override
    public final CombinablePredicate or(CombinablePredicate other) {
        return Predicates.or(this, other);
    }
}
