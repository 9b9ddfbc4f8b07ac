// Stand-in for the R8 static F1.l0_2.k: Kotlin's Regex flag helper ensureUnicodeCase (CASE_INSENSITIVE also turns on UNICODE_CASE).
package F1;

import java.util.regex.Pattern;

public final class l0_2 {
    private l0_2() {}

    public static int k(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
