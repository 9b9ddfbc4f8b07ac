/*
 * Fetches a catalog path with GET and returns its body as JSON text, or null on any failure, and
 * updates two state holders from one resolved value.
 */
package app.remote

import app.ui.UiStateHolder
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

suspend fun MovieRepository.fetchJson(path: String): String? {
    val endpoint = buildCatalogUrl(path)
    return try {
        val request = URL(endpoint).openConnection() as HttpURLConnection
        request.requestMethod = "GET"
        request.connectTimeout = 12000
        request.readTimeout = 12000
        // Redirects are not followed, so a 3xx status falls outside 200..299 and returns null.
        request.instanceFollowRedirects = false
        request.setRequestProperty("Accept", "application/json")
        try {
            if (request.responseCode !in 200..299) {
                return null
            }
            val body = request.inputStream.bufferedReader().use { it.readText() }
            // A body that is not a JSON object throws here and is caught below, giving null.
            JSONObject(body).toString()
        } finally {
            // Also runs on the early return above.
            request.disconnect()
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Resolves the value once, after prepareUpdate, and writes that same result to both owner.state
 * and mutable.
 */
internal suspend fun UiStateHolder.updateBoth(value: Any?) {
    prepareUpdate()
    val resolved = resolveValue(value)
    owner.state.value = resolved
    mutable.value = resolved
}
