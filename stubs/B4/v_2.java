// Stand-in for kotlin-stdlib: R8 name of kotlin.jvm.internal.Ref.ObjectRef (j = element).
// Also a jvm/internal.ObjectRef so one ref can be handed to code that spells it either way; Java fields
// cannot share storage, so code reading `element` sees what was written through `element`, not through `j`.
package B4;

public final class v_2 extends internal.ObjectRef {
    public Object j;
    public v_2() {}
    public v_2(int unused) {}
}
