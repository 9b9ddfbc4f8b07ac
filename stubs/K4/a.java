// Stand-in for kotlinx-coroutines-core: R8 name of kotlinx.coroutines.AbstractCoroutine, used only as a completion.
package K4;

public interface a extends kotlin.coroutines.Continuation<Object> {
    /** resumeWith with a raw Result value (a value or a Result.Failure). */
    default void v(Object result) {
        resumeWith(result);
    }
}
