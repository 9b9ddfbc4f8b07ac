// Stand-in for kotlin-stdlib: alias of kotlin.jvm.internal.Ref.ObjectRef.
package jvm;

public class ObjectRef { public Object element; }
