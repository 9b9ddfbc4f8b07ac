// Stand-in for an R8 API outline: keeps the result of an API-level call.
package compat;

public final class ApiCompat {
    public static Object retain(Object value) {
        return value;
    }
}
