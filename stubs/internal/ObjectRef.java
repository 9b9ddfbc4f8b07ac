// Stand-in for kotlin-stdlib: alias of kotlin.jvm.internal.Ref.ObjectRef.
package internal;

public class ObjectRef extends jvm.ObjectRef {}
