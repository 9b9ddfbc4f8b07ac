// Stand-in for kotlin-stdlib: kotlin.ResultKt (createFailure, throwOnFailure), Result.exceptionOrNull, compareValues.
package o4;

public class ResultKt {
    /**
     * Kotlin's createFailure gives a kotlin.Result.Failure; this one gives a core.ResultFailure.
     */
    public static Object createFailure(Throwable t) { return new core.ResultFailure(t); }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof k_2) return ((k_2) result).exception;
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        Throwable t = exceptionOrNull(result);
        if (t != null) kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(t));
    }

    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
