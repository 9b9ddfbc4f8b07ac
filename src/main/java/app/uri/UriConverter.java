/*
 * Maps one kind of request value to another form, with the kind fixed at construction. Byte arrays
 * become buffers, URIs become files, resource ids and android.resource names become numeric
 * resource URIs, and strings become parsed URIs. In the file and resource cases, input that does
 * not fit yields null, except a named resource that cannot be found. Any throwable raised inside
 * convert is passed on unchanged through sneakyThrow.
 */
package app.uri;

import J4.j_2;

import T4.o_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import h3.m_2;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import k3.e;

import p4.k_2;

/**
 * Converts request data (byte arrays, file URIs, URL objects, resource ids,
 * resource URIs and strings) into the form used for loading, selected by {@link #kind}.
 */
public final class UriConverter {
    public final int kind;

    public UriConverter(int i) {
        this.kind = i;
    }

    public final Object convert(Object obj, m_2 mediaCache) {
        try {
            switch (this.kind) {
                case 0:
                    // ByteBuffer.wrap shares the array, so later changes to the array show through
                    // the buffer.
                    return ByteBuffer.wrap((byte[]) obj);
                case 1:
                    Uri uri = (Uri) obj;
                    File file = null;
                    if (!e.c(uri)) {
                        String scheme = uri.getScheme();
                        if (scheme == null || scheme.equals("file")) {
                            String path = uri.getPath();
                            if (path == null) {
                                path = "";
                            }
                            if (j_2.v0(path, '/') && (String) k_2.G(uri.getPathSegments()) != null) {
                                if (B4.k_2.a(uri.getScheme(), "file")) {
                                    String path2 = uri.getPath();
                                    if (path2 != null) {
                                        file = new File(path2);
                                    }
                                } else {
                                    file = new File(uri.toString());
                                }
                            }
                        }
                    }
                    return file;
                case 2:
                    return ((o_2) obj).h;
                case 3:
                    Context context = mediaCache.a_2;
                    int intValue = ((Number) obj).intValue();
                    try {
                        if (context.getResources().getResourceEntryName(intValue) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException unused) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
                case 4:
                    Uri uri2 = (Uri) obj;
                    if (!B4.k_2.a(uri2.getScheme(), "android.resource")) {
                        return null;
                    }
                    String authority = uri2.getAuthority();
                    if (authority != null && !j_2.l0(authority) && uri2.getPathSegments().size() == 2) {
                        String authority2 = uri2.getAuthority();
                        if (authority2 == null) {
                            authority2 = "";
                        }
                        // For an unknown package this call throws the checked
                        // NameNotFoundException, which reaches the caller through the catch below.
                        Resources resourcesForApplication = mediaCache.a_2.getPackageManager().getResourcesForApplication(authority2);
                        List<String> pathSegments = uri2.getPathSegments();
                        int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority2);
                        // getIdentifier returns 0 when no such resource exists, and this branch
                        // then throws instead of returning null.
                        if (identifier != 0) {
                            return Uri.parse("android.resource://" + authority2 + "/" + identifier);
                        }
                        throw new IllegalStateException(("Invalid android.resource URI: " + uri2).toString());
                    }
                    return null;
                default:
                    return Uri.parse((String) obj);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing and the original throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
