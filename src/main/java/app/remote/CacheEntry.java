/*
 * Pairs a cached value with its expiry time; equality needs equal expiresAt values first and then
 * values that match under B4.k_2.a.
 */
package app.remote;

/** One cached value and the instant at which it expires. */
public final class CacheEntry {
  public final long expiresAt;
  public final Object value;

  public CacheEntry(long expiresAt, Object value) {
    this.expiresAt = expiresAt;
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CacheEntry)) {
      return false;
    }
    CacheEntry other = (CacheEntry) obj;
    if (expiresAt != other.expiresAt) {
      return false;
    }
    return B4.k_2.a(value, other.value);
  }

  @Override
  public final int hashCode() {
    // A null value adds 0; e.g. expiresAt 5 with a null value hashes to 5 × 31 = 155.
    int result = Long.hashCode(expiresAt) * 31;
    return result + (value == null ? 0 : value.hashCode());
  }

  @Override
  public final String toString() {
    return "Entry(expiresAt=" + expiresAt + ", value=" + value + ")";
  }
}
