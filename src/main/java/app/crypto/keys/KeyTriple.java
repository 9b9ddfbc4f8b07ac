/*
 * Groups an order, bound and generator with an encoded ByteKey. Equality and hashing use only the
 * three BigIntegers, so two triples that differ only in encodedKey are equal. All three
 * BigIntegers must be non-null, or equals and hashCode throw.
 */
package app.crypto.keys;

import java.math.BigInteger;

public final class KeyTriple {
    public final BigInteger bound;
    public final ByteKey encodedKey;
    public final BigInteger generator;
    public final BigInteger order;

    public KeyTriple(BigInteger order, BigInteger bound, BigInteger generator, ByteKey encodedKey) {
        this.encodedKey = encodedKey;
        this.generator = generator;
        this.order = order;
        this.bound = bound;
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof KeyTriple) && ((KeyTriple) object).order.equals(this.order) && ((KeyTriple) object).bound.equals(this.bound) && ((KeyTriple) object).generator.equals(this.generator);
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode() ^ this.bound.hashCode() ^ this.generator.hashCode();
    }
}
