/*
 * Wraps a strictly positive pixel count as a q0.c_2 dimension; zero and negatives are rejected.
 * Equality, hash and text all come from the count, so new a(240) hashes to 240 and prints "240".
 */
package i3;

public final class a extends q0.c_2 {
    public final int i;

    public a(int i) {
        this.i = i;
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof a) && this.i == ((a) obj).i;
    }

    @Override
    public final int hashCode() {
        return this.i;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.i);
    }
}
