// Stand-in for kotlin-stdlib: alias of kotlin.jvm.internal.Ref.BooleanRef.
package jvm;

public class BooleanRef { public boolean element; }
