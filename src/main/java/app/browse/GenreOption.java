/*
 * Immutable pair of a nullable Integer id and a label. Equality compares both fields through
 * B4.k_2.a, and the hash mixes the same two fields, so equal options hash alike.
 */
package app.browse;

public final class GenreOption {
    public final Integer id;
    public final String label;

    public GenreOption(Integer id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreOption)) {
            return false;
        }
        GenreOption genreOption = (GenreOption) obj;
        return B4.k_2.a(this.id, genreOption.id) && B4.k_2.a(this.label, genreOption.label);
    }

    @Override
    public final int hashCode() {
        // A null id adds 0, so the hash is the label hash plus 31 times the id hash; with id 5 it
        // is label.hashCode() + 155. label must be non-null here, or hashCode throws a
        // NullPointerException.
        Integer num = this.id;
        return this.label.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "GenreOption(id=" + this.id + ", label=" + this.label + ")";
    }
}
