package H

import app.settings.ProfileContent

/**
 * The badge in the account header (ProfileContent variant 0 puts it in its accent-tinted Surface): the account's plan,
 * Freemium as the app states it elsewhere (the Subscription row and its dialog), laid out as ProfileContent's badge text
 * (variant 5: accent colour, 16 by 8 padding).
 */
object a : A4.e<Any?, Any?, Any> {
    override fun h(p1: Any?, p2: Any?): Any = ProfileContent("Freemium", 5).h(p1, p2)
}
