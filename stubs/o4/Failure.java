// Stand-in for kotlin-stdlib: alias of kotlin.Result.Failure.
package o4;

public class Failure extends k_2 { public Failure(Throwable t) { super(t); } }
