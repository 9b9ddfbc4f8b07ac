// Stand-in for androidx.media3.datasource.DataSpec: where and which byte range of a resource to read.
package androidx.media3.datasource;

import android.net.Uri;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable. Every DataSpec this stand-in makes is a {@code C1.l_2} (the most derived alias), so it
 * can be handed to app code that declares the R8 name.
 */
public class DataSpec {
    public static final int HTTP_METHOD_GET = 1;
    public static final int HTTP_METHOD_POST = 2;
    public static final int HTTP_METHOD_HEAD = 3;
    public static final int FLAG_ALLOW_GZIP = 1;
    public static final int FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN = 1 << 1;
    public static final int FLAG_ALLOW_CACHE_FRAGMENTATION = 1 << 2;

    /**
     * Media3's DataSpec also carries a customData object that subrange, withUri and the builder
     * pass along; this stub has no such field, so nothing like it is kept or copied.
     */
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long absoluteStreamPosition;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri) {
        this(uri, 0, -1);
    }

    public DataSpec(Uri uri, long position, long length) {
        this(uri, 0, HTTP_METHOD_GET, null, Collections.emptyMap(), position, length, null, 0);
    }

    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody,
            Map<String, String> httpRequestHeaders, long position, long length, String key, int flags) {
        if (uri == null) {
            throw new NullPointerException("uri");
        }
        if (uriPositionOffset + position < 0 || position < 0 || (length <= 0 && length != -1)) {
            throw new IllegalArgumentException("Invalid range: position=" + position + " length=" + length);
        }
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody != null && httpBody.length != 0 ? httpBody : null;
        this.httpRequestHeaders = Collections.unmodifiableMap(
                new HashMap<>(httpRequestHeaders == null ? Collections.emptyMap() : httpRequestHeaders));
        this.absoluteStreamPosition = uriPositionOffset + position;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /** Makes the most derived alias with these values. */
    static DataSpec create(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody,
            Map<String, String> headers, long position, long length, String key, int flags) {
        return new C1.l_2(uri, uriPositionOffset, httpMethod, httpBody, headers, position, length, key, flags);
    }

    public final boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    public final String getHttpMethodString() {
        // Any httpMethod other than POST or HEAD gives "GET" here, whereas Media3 throws
        // IllegalStateException for a value that is not one of its three method constants.
        return httpMethod == HTTP_METHOD_POST ? "POST" : httpMethod == HTTP_METHOD_HEAD ? "HEAD" : "GET";
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public DataSpec subrange(long offset) {
        return subrange(offset, length == -1 ? -1 : length - offset);
    }

    public DataSpec subrange(long offset, long length) {
        if (offset == 0 && this.length == length) {
            return this;
        }
        return create(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position + offset, length, key, flags);
    }

    public DataSpec withUri(Uri uri) {
        return create(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags);
    }

    public DataSpec withAdditionalHeaders(Map<String, String> additional) {
        Map<String, String> headers = new HashMap<>(httpRequestHeaders);
        headers.putAll(additional);
        return create(uri, uriPositionOffset, httpMethod, httpBody, headers, position, length, key, flags);
    }

    @Override
    public String toString() {
        return "DataSpec[" + getHttpMethodString() + " " + uri + ", " + position + ", " + length + ", " + key + ", " + flags + "]";
    }

    /** Builds DataSpecs; the fields keep the values set so far. */
    public static class Builder {
        protected Uri uri;
        protected long uriPositionOffset;
        protected int httpMethod = HTTP_METHOD_GET;
        protected byte[] httpBody;
        protected Map<String, String> httpRequestHeaders = Collections.emptyMap();
        protected long position;
        protected long length = -1;
        protected String key;
        protected int flags;

        public Builder() {
        }

        protected Builder(DataSpec spec) {
            uri = spec.uri;
            uriPositionOffset = spec.uriPositionOffset;
            httpMethod = spec.httpMethod;
            httpBody = spec.httpBody;
            httpRequestHeaders = spec.httpRequestHeaders;
            position = spec.position;
            length = spec.length;
            key = spec.key;
            flags = spec.flags;
        }

        public Builder setUri(Uri uri) { this.uri = uri; return this; }
        public Builder setUri(String uri) { this.uri = Uri.parse(uri); return this; }
        public Builder setUriPositionOffset(long offset) { this.uriPositionOffset = offset; return this; }
        public Builder setHttpMethod(int method) { this.httpMethod = method; return this; }
        public Builder setHttpBody(byte[] body) { this.httpBody = body; return this; }
        public Builder setHttpRequestHeaders(Map<String, String> headers) { this.httpRequestHeaders = headers; return this; }
        public Builder setPosition(long position) { this.position = position; return this; }
        public Builder setLength(long length) { this.length = length; return this; }
        public Builder setKey(String key) { this.key = key; return this; }
        public Builder setFlags(int flags) { this.flags = flags; return this; }

        public DataSpec build() {
            if (uri == null) {
                throw new IllegalStateException("The uri must be set.");
            }
            return create(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags);
        }
    }
}
