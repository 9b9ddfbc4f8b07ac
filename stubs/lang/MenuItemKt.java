// Stand-in for kotlin-stdlib: alias of kotlin.ResultKt (see o4.ResultKt).
package lang;

public class MenuItemKt extends o4.ResultKt {}
