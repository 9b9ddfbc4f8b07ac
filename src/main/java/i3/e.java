/*
 * A size resolver that returns g_2.c, the undefined-by-undefined size, directly from k.
 */
package i3;

public final class e implements h_2 {
    @Override
    public final boolean equals(Object obj) {
        // Every e equals every other e, because the comparison only checks g_2.c against itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof e)) {
            return false;
        }
        ((e) obj).getClass();
        g_2 size = g_2.c;
        return size.equals(size);
    }

    @Override
    public final int hashCode() {
        return g_2.c.hashCode();
    }

    @Override
    public final Object k(X2.f_2 continuation) {
        return g_2.c;
    }
}
