// Stand-in for kotlin-stdlib: R8 name of kotlin.jvm.internal.FunctionReference.
package B4;

public class i_2 extends kotlin.jvm.internal.FunctionReference {
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
