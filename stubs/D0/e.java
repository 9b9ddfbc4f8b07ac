// Stand-in for kotlin-stdlib: R8 name of kotlin.NoWhenBranchMatchedException, merged with androidx.startup's StartupException (e(Throwable)).
package D0;

public final class e extends kotlin.NoWhenBranchMatchedException {
    public e(int unused) {}

    public e(Throwable cause) {
        super(cause);
    }
}
