/*
 * Per-element callback that toJson passes to joinToString. In mode 0 it turns an object key into a
 * quoted key, a colon and the recursively serialized value; in any other mode it serializes the
 * array element at the given index.
 */
package app.update;

import org.json.JSONArray;
import org.json.JSONObject;

import functions.ActionWithParam;
import kotlin.jvm.internal.Intrinsics;

public final class JsonValueEncoder implements ActionWithParam {
    public final int i;
    public final Object container;

    public JsonValueEncoder(int i, Object obj) {
        this.i = i;
        this.container = obj;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.i) {
                case 0:
                    String key = (String) obj;
                    Intrinsics.checkNotNull(key);
                    // The key comes from the object's own key iterator, so get finds a value for
                    // it.
                    return JsonUtils.quote(key) + ":" + JsonUtils.toJson(((JSONObject) this.container).get(key));
                default:
                    return JsonUtils.toJson(((JSONArray) this.container).get(((Integer) obj).intValue()));
            }
        } catch (Throwable th) {
            // Any exception, including a checked JSONException, propagates unchanged instead of
            // being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
