/*
 * Coroutine body that fetches the trailer list for one catalog item and returns it. It rejects
 * non-positive ids, builds a request to the public trailers endpoint asking for JSON, and executes
 * it through the shared TrailerSectionKt.httpClient. Failing status codes become
 * TrailerLoadException with a user-facing message, while a success body goes to
 * AppHelpers.parseTrailers. The response is closed on both paths.
 */
package app.trailer.ui;

import K4.A_2;

import T4.u_2;
import T4.w_2;
import T4.x_2;

import app.home2.AppHelpers;
import app.model.CatalogItem;

import java.util.List;

import o4.m_2;
import o4.r_2;

public final class TrailerLookupCoroutine extends u4.i_2 implements A4.e {

    public final CatalogItem $movie;

    public TrailerLookupCoroutine(CatalogItem catalogItem, s4.d_2 completion) {
        super(2, completion);
        this.$movie = catalogItem;
    }

    @Override
    public final s4.d_2 d(Object value, s4.d_2 completion) {
        // Each new completion gets a fresh instance bound to the same item, so no run state is
        // shared.
        return new TrailerLookupCoroutine(this.$movie, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        // Builds a fresh instance for the given completion and runs k with r_2.a as its input.
        return ((TrailerLookupCoroutine) d((A_2) value, (s4.d_2) completion)).k(r_2.a);
    }

    @Override
    public final Object k(Object obj) {
        try {
            m_2.j(obj);

            F2.h_2 requestBuilder = new F2.h_2(4);
            final int i2 = this.$movie.id;
            // Ids of zero or below fail before any request is made; the outer catch rethrows the
            // exception unchanged.
            if (i2 <= 0) throw new IllegalArgumentException("Failed requirement.");
            requestBuilder.C("https://media-service.example/api/public/trailers?tmdb_id=" + i2 + "&language=en");
            requestBuilder.v("Accept", "application/json");
            u_2 httpRequest = requestBuilder.k();
            w_2 response = TrailerSectionKt.httpClient.b(httpRequest).f();
            List list;
            try {
                if (!response.b()) {
                    int code;
                    // 404 yields the not-deployed message, 429 the wait-before-retrying message,
                    // and any other failing code, e.g. 500, the generic try-again message.
                    throw new TrailerLoadException((code = response.m) != 404
                            ? code != 429 ? "Unable to load trailers. Please try again."
                            : "Too many requests. Please wait before retrying." : "Trailer lookup is not deployed yet.");
                }
                x_2 body = response.p;
                String bodyText;
                if (body != null) {
                    bodyText = body.f();
                } else {
                    bodyText = null;
                }
                // A missing body is parsed as an empty string rather than passed as null.
                list = AppHelpers.parseTrailers(bodyText == null ? "" : bodyText);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closes the response, keeping th as the primary failure
                    o3.b_2.f(response, th);
                }
            }
            // On success the response is closed with no primary failure only after the list has
            // been built.
            o3.b_2.f(response, null);
            return list;
        } catch (Throwable thrown) {
            // Any throwable from building, executing or parsing leaves k as-is, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
