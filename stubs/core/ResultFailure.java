// Stand-in for kotlin-stdlib: alias of kotlin.Result.Failure; the class every createFailure alias makes.
package core;

public final class ResultFailure extends o4.Failure { public ResultFailure(Throwable t) { super(t); } }
