/*
 * Serializes org.json values to compact JSON text and uses that text to check Ed25519-signed
 * payloads. verifySignedPayload re-serializes the payload through toJson, which recurses into
 * objects and arrays via JsonValueEncoder and escapes strings with quote. It then checks the
 * signature over the UTF-8 bytes against a public key embedded in the code. A signature verifies
 * only if toJson reproduces byte for byte the text that was signed, so key order, number
 * formatting and escaping here must stay as they are.
 */
package app.update;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.home2.ComposeHelpers;
import collections.CollectionUtils;
import engine.Engine;
import engine.EngineHolder;
import kotlin.jvm.internal.Intrinsics;
import keys.WindowInsetsHelper;
import sequences.IteratorUtils;
import signature.SignatureVerifier;
import text.Strings;

public final class JsonUtils {
    // Writes an org.json value as compact JSON text.
    public static String toJson(Object v) {
        if (v instanceof JSONObject) {
            Iterator<String> itKeys = ((JSONObject) v).keys();
            Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
            // Object keys are written in the order JSONObject.keys() yields them, with no sorting,
            // and encoder mode 0 renders each key as a quoted key, a colon and the value.
            return CollectionUtils.joinToString$default(CollectionUtils.toList(IteratorUtils.constrainOnce(IteratorUtils.asSequence(itKeys))), ",", "{", "}", new JsonValueEncoder(0, v), 24);
        }
        if (v instanceof JSONArray) {
            // Arrays walk indices 0 until length, and encoder mode 1 serializes each element at
            // its index.
            return CollectionUtils.joinToString$default(ComposeHelpers.intRangeUntil(0, ((JSONArray) v).length()), ",", "[", "]", new JsonValueEncoder(1, v), 24);
        }
        if (v instanceof String) {
            return quote((String) v);
        }
        if (v instanceof Number) {
            // Numbers use their own toString, so a Double 1.0 stays 1.0 and an Integer 1 stays 1.
            return v.toString();
        }
        if (v instanceof Boolean) {
            return String.valueOf(((Boolean) v).booleanValue());
        }
        // JSONObject.NULL and Java null both print as null; any other type is written as the
        // quoted text of its toString().
        return (Intrinsics.areEqual(v, JSONObject.NULL) || v == null) ? "null" : quote(v.toString());
    }

    public static String quote(String str) {
        StringBuilder sb = new StringBuilder(str.length() + 2);
        sb.append('\"');
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            if (cCharAt == '\"') {
                sb.append("\\\"");
            } else if (cCharAt == '\\') {
                sb.append("\\\\");
            } else if (cCharAt == '\b') {
                sb.append("\\b");
            } else if (cCharAt == '\f') {
                sb.append("\\f");
            } else if (cCharAt == '\n') {
                sb.append("\\n");
            } else if (cCharAt == '\r') {
                sb.append("\\r");
            } else if (cCharAt == '\t') {
                sb.append("\\t");
            } else if (cCharAt < ' ' && 0 <= cCharAt) {
                sb.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(cCharAt)}, 1)));
            } else {
                sb.append(cCharAt);
            }
        }
        sb.append('\"');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    // Returns the payload only if its Ed25519 signature verifies, otherwise null.
    public static JSONObject verifySignedPayload(JSONObject jSONObject) {
        // Each early null return (wrong algorithm, no payload object, blank signature) rejects the
        // document without attempting verification.
        if (!Intrinsics.areEqual(jSONObject.optString("signatureAlgorithm"), "Ed25519")) {
            return null;
        }
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("payload");
        if (jSONObjectOptJSONObject == null) {
            return null;
        }
        String string = jSONObject.optString("signature");
        Intrinsics.checkNotNull(string);
        if (Strings.isBlank(string)) {
            return null;
        }
        try {
            // The public key comes from a fixed Base64 constant, while the signature field is
            // decoded as standard Base64.
            WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(Base64.getDecoder().decode("RCJNk/tYfh4hY8SFZpRJFY4NQsPNbiQ0Slu5yD2HLbE="));
            byte[] bArrDecode = Base64.getDecoder().decode(string);
            SignatureVerifier signatureVerifier = new SignatureVerifier();
            ((Engine) EngineHolder.engine.get()).getClass();
            signatureVerifier.reset();
            // The signed bytes are this method's own re-serialization of the payload, not the raw
            // text that was received.
            String json = toJson(jSONObjectOptJSONObject);
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] bytes = json.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            signatureVerifier.write(bytes, 0, bytes.length);
            if (signatureVerifier.verify(windowInsetsHelper, bArrDecode)) {
                return jSONObjectOptJSONObject;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
