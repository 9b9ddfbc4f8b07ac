// Stand-in for kotlin-stdlib: R8 name of kotlin.Result.Failure (final there; see ResultKt).
package o4;

public class k_2 implements java.io.Serializable {
    public final Throwable exception;
    public k_2(Throwable exception) { this.exception = exception; }
    @Override public String toString() { return "Failure(" + exception + ")"; }
}
