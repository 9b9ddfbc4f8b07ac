// Stand-in for kotlin-stdlib: alias of kotlin.jvm.internal.Ref.BooleanRef.
package internal;

public class BooleanRef extends jvm.BooleanRef {}
