// Stand-in for kotlin-stdlib: alias of kotlin.ResultKt (see o4.ResultKt).
package app.result;

public class ResultFactory extends o4.ResultKt {}
