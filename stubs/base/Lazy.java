// Stand-in for kotlin-stdlib: alias of kotlin.Lazy; Of wraps the real lazy{} implementation.
package base;

public interface Lazy<T> extends o4.o_2<T> {
    final class Of<T> implements Lazy<T> {
        private final kotlin.Lazy<T> real;
        public Of(kotlin.jvm.functions.Function0<? extends T> init) { real = kotlin.LazyKt.lazy(init); }
        @Override public T getValue() { return real.getValue(); }
        @Override public boolean isInitialized() { return real.isInitialized(); }
    }
}
