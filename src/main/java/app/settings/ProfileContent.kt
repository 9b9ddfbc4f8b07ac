/*
 * Builds one of several profile layouts from a single nullable user string, picked by the integer
 * variant. The only method, h, casts its two arguments to a composer and a number. Each branch
 * first checks the same skip condition and otherwise emits content through the composer. Variant 0
 * builds a nested tree of six layout nodes: a column holding a header row, with avatar and
 * details, and a tagline. The other variants emit a single text, or an icon and text row. Every
 * branch returns the same value, read once at the top from o4.r_2.a.
 */
package app.settings

import K.E1_2
import K.J1_2
import K.K1_2
import K.c0_2
import K.x1_2
import java.util.Locale
import theme.AppColors
import u.e0_2
import u.g0_2

/** Composable content that shows [userName] in one of several layouts chosen by [variant]. */
class ProfileContent(@JvmField val userName: String?, @JvmField val variant: Int) : A4.e<Any?, Any?, Any> {
    /**
     * Both parameters are cast with as, so a composer that is not N.p_2, or a changed value that
     * is not a Number, throws ClassCastException before any content is emitted.
     */
    override fun h(composerArg: Any?, changed: Any?): Any {
        // Base modifier that every size and padding chain below starts from; the name row uses it
        // unchanged.
        val modifier = Z.n_2.a
        val unit = o4.r_2.a
        // Values 0 to 4 pick a fixed layout; any other value, negatives included, falls through to
        // else.
        when (variant) {
            0 -> {
                val composer = composerArg as N.p_2
                // Only the low two bits of changed are tested: changed 6 gives 6 and 3 = 2, so D()
                // decides between S() and emitting; changed 7 gives 3, so content is always
                // emitted.
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The same 20f feeds the column padding here and the A.e.a shape argument of
                    // the badge further down.
                    val padding = 20f
                    val columnModifier = androidx.compose.foundation.layout.a.i(modifier, padding)
                    // One spacing value is shared by the outer column and the header row
                    // arrangements.
                    val spacing = 16f
                    val columnArrangement = u.j_2.g(spacing)
                    val start = Z.b_2.v
                    val columnPolicy = u.s.a(columnArrangement, start, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnContent = Z.a.d(composer, columnModifier)
                    val constructor = y0.j_2.b
                    // Every node in this method follows the same order: b0(), then l(constructor)
                    // when O_3 is set or k0() otherwise, then the policy, locals and modifier
                    // setters. The hash and modifier are read before b0(), so reordering would
                    // read them in a different composer state.
                    composer.b0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = y0.j_2.f
                    N.d_2.Y(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = y0.j_2.e
                    N.d_2.Y(setLocals, composer, columnLocals)
                    val setKeyHash = y0.j_2.g
                    // The key hash is written only when O_3 is set or the stored N() value differs
                    // from the hash read before b0(), so an unchanged node skips the write.
                    if (composer.O_3 || composer.N() != columnHash) {
                        m5.a.i(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = y0.j_2.d
                    N.d_2.Y(setModifier, composer, columnContent)

                    // Header row: avatar and user details
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val headerArrangement = u.j_2.g(spacing)
                    val centerVertically = Z.b_2.t
                    val headerPolicy = e0_2.b(headerArrangement, centerVertically, composer, 54)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerContent = Z.a.d(composer, headerModifier)
                    composer.b0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    N.d_2.Y(setMeasurePolicy, composer, headerPolicy)
                    N.d_2.Y(setLocals, composer, headerLocals)
                    if (composer.O_3 || composer.N() != headerHash) {
                        m5.a.i(headerHash, composer, headerHash, setKeyHash)
                    }
                    N.d_2.Y(setModifier, composer, headerContent)

                    // Circular avatar
                    val avatarSize = androidx.compose.foundation.layout.c_2.k(modifier, 68f)
                    val circle = A.e.a
                    val avatarClipped = x3.a.r(avatarSize, circle)
                    val accent = AppColors.accent
                    val rectangle = g0.K_2.a_2
                    val avatarModifier = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.a.b(avatarClipped, accent, rectangle),
                        3f
                    )
                    val topStart = Z.b_2.n
                    val avatarPolicy = u.o_2.e(topStart, false)
                    val avatarHash = composer.P
                    val avatarLocals = composer.m()
                    val avatarContent = Z.a.d(composer, avatarModifier)
                    composer.b0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    N.d_2.Y(setMeasurePolicy, composer, avatarPolicy)
                    N.d_2.Y(setLocals, composer, avatarLocals)
                    if (composer.O_3 || composer.N() != avatarHash) {
                        m5.a.i(avatarHash, composer, avatarHash, setKeyHash)
                    }
                    N.d_2.Y(setModifier, composer, avatarContent)
                    // The inner box clips the c_2.c field, not a call result, to the same circle
                    // and fills it with the same accent.
                    val innerModifier = androidx.compose.foundation.a.b(
                        x3.a.r(androidx.compose.foundation.layout.c_2.c, circle),
                        accent,
                        rectangle
                    )
                    val innerPolicy = u.o_2.e(topStart, false)
                    val innerHash = composer.P
                    val innerLocals = composer.m()
                    val innerContent = Z.a.d(composer, innerModifier)
                    composer.b0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    N.d_2.Y(setMeasurePolicy, composer, innerPolicy)
                    N.d_2.Y(setLocals, composer, innerLocals)
                    if (composer.O_3 || composer.N() != innerHash) {
                        m5.a.i(innerHash, composer, innerHash, setKeyHash)
                    }
                    N.d_2.Y(setModifier, composer, innerContent)
                    val icon = D4.a.E()
                    val iconTint = AppColors.onAccent
                    // Unlike the icon in variant 3, this icon carries a non-null content
                    // description string.
                    c0_2.a(icon, "Profile", androidx.compose.foundation.layout.c_2.k(modifier, 54f), iconTint, composer, 3504, 0)
                    // These two p(true) calls match the inner and avatar b0() calls, so the next
                    // node becomes a sibling of the avatar inside the header row.
                    composer.p(true)
                    composer.p(true)

                    // User details column
                    val infoModifier = g0_2.a(1.0f)
                    val infoPolicy = u.s.a(u.j_2.g(4f), start, composer, 6)
                    val infoHash = composer.P
                    val infoLocals = composer.m()
                    val infoContent = Z.a.d(composer, infoModifier)
                    composer.b0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    N.d_2.Y(setMeasurePolicy, composer, infoPolicy)
                    N.d_2.Y(setLocals, composer, infoLocals)
                    if (composer.O_3 || composer.N() != infoHash) {
                        m5.a.i(infoHash, composer, infoHash, setKeyHash)
                    }
                    N.d_2.Y(setModifier, composer, infoContent)
                    // The name row uses the bare base modifier and 8f spacing, centred vertically
                    // like the header.
                    val nameRowPolicy = e0_2.b(u.j_2.g(8f), centerVertically, composer, 54)
                    val nameRowHash = composer.P
                    val nameRowLocals = composer.m()
                    val nameRowContent = Z.a.d(composer, modifier)
                    composer.b0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    N.d_2.Y(setMeasurePolicy, composer, nameRowPolicy)
                    N.d_2.Y(setLocals, composer, nameRowLocals)
                    if (composer.O_3 || composer.N() != nameRowHash) {
                        m5.a.i(nameRowHash, composer, nameRowHash, setKeyHash)
                    }
                    N.d_2.Y(setModifier, composer, nameRowContent)
                    val name = userName
                    // Display name is the part before '@', first letter upper-cased
                    var displayName = J4.j_2.z0(name ?: "Member", '@')
                    // The guard keeps index 0 and substring(1) off an empty string. If z0 returns
                    // "abc", the result is "Abc"; Locale.ROOT keeps the casing the same on every
                    // device locale.
                    if (displayName.length > 0) {
                        displayName = displayName[0].toString().uppercase(Locale.ROOT) + displayName.substring(1)
                    }
                    val textTheme = K1_2.a
                    // Each text reads its style from composer.k(textTheme) cast to J1_2: field g
                    // for the name, l for the email, k for the tagline.
                    val nameStyle = (composer.k(textTheme) as J1_2).g
                    E1_2.b(displayName, null, AppColors.textPrimary, 0L, null, M0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle,
                        composer, 196992, 0, 65498)
                    // Matches the name row b0(), so the email text and badge below are laid out in
                    // the details column, under the name row.
                    composer.p(true)
                    // The second line shows the raw userName. Only when it is null does a
                    // placeholder string appear, independent of the "Member" fallback above.
                    val email = name ?: "user@mail.example"
                    val emailStyle = (composer.k(textTheme) as J1_2).l
                    val secondary = AppColors.textSecondary
                    E1_2.b(email, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emailStyle, composer, 384,
                        0, 65530)
                    // The badge colour is derived from the accent with the factor 0.12f, and it
                    // uses padding as its shape argument.
                    val badgeColor = g0.t_2.c(0.12f, accent)
                    x1_2.a(null, A.e.a(padding), badgeColor, 0L, 0.0f, 0.0f, null, H.a, composer, 12583296, 121)
                    // These calls match the details column and the header row, returning to the
                    // outer column.
                    composer.p(true)
                    composer.p(true)
                    // The tagline is a fixed string and a direct child of the outer column, below
                    // the header.
                    E1_2.b("Movies. Series. Anytime. Anywhere.", null, secondary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, (composer.k(textTheme) as J1_2).k, composer, 390, 0, 65530)
                    // Last of six p(true) calls, matching the six b0() calls in this branch.
                    composer.p(true)
                }
                return unit
            }
            // The name is shown unsplit and uncapitalised, in the same colour and weight M0.k_2.o
            // used for the display name in variant 0.
            1 -> {
                val composer = composerArg as N.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val color = AppColors.textPrimary
                    val weight = M0.k_2.o
                    E1_2.b(userName, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196992, 0, 131034)
                }
                return unit
            }
            // Uses the same style field k as the variant 0 tagline, with the secondary colour.
            2 -> {
                val composer = composerArg as N.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val color = AppColors.textSecondary
                    val style = (composer.k(K1_2.a) as J1_2).k
                    E1_2.b(userName, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384,
                        0, 65530)
                }
                return unit
            }
            // Builds a single row node with 14f padding and 10f spacing, holding a 22f accent icon
            // without a description and the name. One p(true) matches its b0().
            3 -> {
                val composer = composerArg as N.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a.i(modifier, 14f)
                    val rowPolicy = e0_2.b(u.j_2.g(10f), Z.b_2.s, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowContent = Z.a.d(composer, rowModifier)
                    val constructor = y0.j_2.b
                    composer.b0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    N.d_2.Y(y0.j_2.f, composer, rowPolicy)
                    N.d_2.Y(y0.j_2.e, composer, rowLocals)
                    val setKeyHash = y0.j_2.g
                    if (composer.O_3 || composer.N() != rowHash) {
                        m5.a.i(rowHash, composer, rowHash, setKeyHash)
                    }
                    N.d_2.Y(y0.j_2.d, composer, rowContent)
                    val icon = b5.l_2.B()
                    val accent = AppColors.accent
                    c0_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 22f), accent, composer, 3504, 0)
                    val color = AppColors.textPrimary
                    val style = (composer.k(K1_2.a) as J1_2).l
                    E1_2.b(userName, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384,
                        0, 65530)
                    composer.p(true)
                }
                return unit
            }
            // Passes no style, so the text depends on E1_2.b's own handling of a null style; its
            // final mask 131066 differs from the 65530 used where a style is given.
            4 -> {
                val composer = composerArg as N.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val color = AppColors.textSecondary
                    E1_2.b(userName, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        384, 0, 131066)
                }
                return unit
            }
            else -> {
                // Reached for every variant outside 0 to 4.
                val composer = composerArg as N.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val color = AppColors.accent
                    val style = (composer.k(K1_2.a) as J1_2).l
                    // Text padding is 16f and 8f, built with j rather than the single-value i used
                    // elsewhere, and it is the only branch that passes a modifier to the text
                    // call.
                    val textModifier = androidx.compose.foundation.layout.a.j(modifier, 16f, 8f)
                    E1_2.b(userName, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0,
                        65528)
                }
                return unit
            }
        }
    }
}
