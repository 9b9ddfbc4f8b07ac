/*
 * The size resolvers c_2 and e implement this: k takes a continuation, and both shown
 * implementations return a g_2.
 */
package i3;

public interface h_2 {
    Object k(X2.f_2 continuation);
}
