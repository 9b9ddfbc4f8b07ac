// Stand-in for kotlin-stdlib: R8 name of kotlin.NoWhenBranchMatchedException.
package D0;

public final class e extends kotlin.NoWhenBranchMatchedException {
    public e(int unused) {}
}
