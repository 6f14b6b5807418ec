/*
 * Holds two values compared by value: equals checks both slots through ObjectUtils.equals and
 * hashCode mixes both hashes, so equal pairs share a hash.
 */
package app.functional;

public class Pair2 {

    public final Object first;
    public final Object second;

    public static <A, B> Pair2 create(A first, B second) {
        return new Pair2(first, second);
    }

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null.
        if(!(obj instanceof Pair2)) return false;
        Pair2 pair = (Pair2) obj;
        return ObjectUtils.equals(pair.first, first) && ObjectUtils.equals(pair.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes (a, b) and (b, a) hash alike, and a null slot counts as 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
