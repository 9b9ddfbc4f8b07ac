/*
 * Holds three mutable BigInteger fields, coefficient, exponent and modulus, and gives them value
 * equality. A null coefficient matches only another null coefficient and adds 0 to the hash.
 * Exponent and modulus are dereferenced on both sides, so a null there throws
 * NullPointerException.
 */
package app.crypto.keys;

import java.math.BigInteger;

public final class BigIntTriple {
    public BigInteger coefficient;
    public BigInteger exponent;
    public BigInteger modulus;

    public BigIntTriple() {
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof BigIntTriple)) {
            return false;
        }
        BigIntTriple bigIntTriple = (BigIntTriple) object;
        BigInteger coefficient = this.coefficient;
        if (coefficient != null) {
            if (!coefficient.equals(bigIntTriple.coefficient)) {
                return false;
            }
        } else if (bigIntTriple.coefficient != null) {
            return false;
        }
        return bigIntTriple.exponent.equals(this.exponent) && bigIntTriple.modulus.equals(this.modulus);
    }

    @Override
    public final int hashCode() {
        int hash = this.exponent.hashCode() ^ this.modulus.hashCode();
        BigInteger coefficient = this.coefficient;
        return hash ^ (coefficient != null ? coefficient.hashCode() : 0);
    }
}
