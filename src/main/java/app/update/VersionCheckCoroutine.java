/*
 * k fetches update metadata over HTTP and returns an UpdateInfo, or null when nothing acceptable
 * is found. It derives a client from UpdateInstaller.httpClient with a 20-second value set on its
 * builder and reads a bounded body. It passes the parsed JSON to JsonUtils.verifySignedPayload and
 * takes the version fields from the tv object or the root. Cancellation is rethrown, and any other
 * Exception is logged and becomes null.
 */
package app.update;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.security.UpdateChecks;

public final class VersionCheckCoroutine extends u4.i_2 implements A4.e {
    /**
     * The int is forwarded unchanged to super. Instances made by d always pass 2.
     */
    public VersionCheckCoroutine(int i, s4.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final s4.d_2 d(Object obj, s4.d_2 continuation) {
        return new VersionCheckCoroutine(2, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((VersionCheckCoroutine) d((K4.A_2) obj, (s4.d_2) obj2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object obj) {
        o4.m_2.j(obj);
        try {
            T4.r_2 builder = UpdateInstaller.httpClient.a();
            builder.a(20L, TimeUnit.SECONDS);
            T4.s client = new T4.s(builder);
            F2.h_2 requestBuilder = new F2.h_2(4);
            requestBuilder.C("https://teleview.example/version.json");
            T4.w_2 response = client.b(requestBuilder.k()).f();
            UpdateInfo update = null;
            try {
                // A non-success response, a null body, a null result from verifySignedPayload, an
                // incompatible target or a URL rejected by isTrustedUrl all leave update null
                // without throwing.
                if (response.b()) {
                    T4.x_2 responseBody = response.p;
                    if (responseBody != null) {
                        InputStream stream = responseBody.e().F();
                        byte[] body;
                        try {
                            // reads at most one chunk past 128 KiB; larger bodies are rejected below
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            byte[] chunk = new byte[4096];
                            while (buffer.size() <= 131072) {
                                int read = stream.read(chunk);
                                if (read < 0) {
                                    break;
                                }
                                buffer.write(chunk, 0, read);
                            }
                            body = buffer.toByteArray();
                        } catch (Throwable t) {
                            // stream is passed to o3.b_2.f on both paths, with the throwable when
                            // reading fails and with null on success, before the size check runs.
                            o3.b_2.f(stream, t);
                            throw t;
                        }
                        o3.b_2.f(stream, null);
                        // The loop tests the size before each read. A body of exactly 131072 bytes
                        // stops at end of stream and passes. A larger one stops at no more than
                        // 135168 bytes and fails here.
                        if (body.length > 131072) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Charset charset = J4.a.a;
                        JSONObject root = JsonUtils.verifySignedPayload(new JSONObject(new String(body, charset)));
                        if (root != null) {
                            JSONObject tvSection = root.optJSONObject("tv");
                            // When the fields are not nested under a tv object, the root object
                            // itself is read.
                            if (tvSection == null) {
                                tvSection = root;
                            }
                            String target = tvSection.optString("target", "tv");
                            int versionCode = tvSection.optInt("versionCode", 0);
                            B4.k_2.c(target);
                            if (!UpdateChecks.isTvCompatible(target, versionCode)) {
                                // Incompatible metadata is dropped. A warning is logged only when
                                // versionCode is below 26.
                                if (versionCode < 26) {
                                    Log.w("TeleviewUpdater", "Ignored older update metadata");
                                }
                            } else {
                                String downloadUrl = tvSection.optString("downloadUrl");
                                // When J4.j_2.l0(downloadUrl) is true, the APK URL comes from the
                                // root's tvApkUrl instead.
                                String apkUrl = J4.j_2.l0(downloadUrl) ? root.optString("tvApkUrl") : downloadUrl;
                                B4.k_2.c(apkUrl);
                                if (UpdateChecks.isTrustedUrl(apkUrl)) {
                                    String versionName = tvSection.optString("versionName", "New Version");
                                    B4.k_2.e(versionName, "optString(...)");
                                    // A forceUpdate inside tv takes precedence. The root's value
                                    // serves only as the default, and it in turn defaults to
                                    // false.
                                    boolean forceUpdate = tvSection.optBoolean("forceUpdate", root.optBoolean("forceUpdate", false));
                                    update = new UpdateInfo(versionCode, versionName, forceUpdate, apkUrl, target);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                o3.b_2.f(response, t);
                throw t;
            }
            o3.b_2.f(response, null);
            return update;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Log.w("TeleviewUpdater", "Update check failed");
            return null;
        }
    }
}
