// Stand-in for kotlin-stdlib: R8 name of kotlin.jvm.internal.Ref.ObjectRef (j = element).
package B4;

public final class v_2 {
    public Object j;
    public v_2() {}
    public v_2(int unused) {}
}
