// Stand-in for kotlin-stdlib: alias of kotlin.jvm.internal.FunctionReference (flags come before owner here).
package jvm;

public class FunctionReference extends B4.i_2 {
    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
