// Stand-in for kotlin-stdlib: alias of kotlin.ResultKt (see o4.ResultKt).
package core;

public class ResultKt extends o4.ResultKt {}
