/*
 * Runs one settings action when a() is called, picked by classId and using the stored Context. The
 * actions are cancelling an update download through a service intent, showing placeholder toasts,
 * clearing image caches, opening the system app-details screen, and opening one of four policy
 * pages through SettingsLinks.openUrl. Every branch returns o4.r_2.a. Failures while clearing the
 * caches or opening app settings are reported by toast instead of propagating.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.talbefen.tv.core.update.UpdateDownloadService;

import java.util.LinkedHashMap;

import app.ui.settings.SettingsLinks;

public final class SettingsActions implements A4.a {
    public final int classId;
    public final Context local;

    public SettingsActions(Context context, int classId) {
        this.classId = classId;
        this.local = context;
    }

    @Override
    public final Object a() {
        switch (classId) {
            case 0: {
                UpdateManager manager = UpdateManager.INSTANCE;
                Context context = this.local;
                B4.k_2.f(context, "context");
                // The cancel request is only an intent with a cancel action sent through
                // startService to UpdateDownloadService. This branch does no stopping work itself.
                context.startService(new Intent(context, UpdateDownloadService.class).setAction("com.talbefen.tv.update.CANCEL"));
                return o4.r_2.a;
            }
            case 1:
                // The literal 0 passed to makeText is Toast.LENGTH_SHORT, the same in every toast
                // here.
                Toast.makeText(this.local, "Device management coming soon", 0).show();
                return o4.r_2.a;
            case 2:
                Toast.makeText(this.local, "Help & support coming soon", 0).show();
                return o4.r_2.a;
            case 3: {
                Context context2 = this.local;
                try {
                    // Two values are read from the object returned by X2.a.a. The one under d has
                    // a() called on it. The one under c has a.j() called, then its b handle has j
                    // set to 0 and map k cleared. Either value may be null and is then skipped.
                    X2.i_2 imageLoader = X2.a.a(context2);
                    a3.i_2 diskCache = (a3.i_2) imageLoader.d.getValue();
                    if (diskCache != null) {
                        diskCache.a();
                    }
                    f3.c_2 access2 = (f3.c_2) imageLoader.c.getValue();
                    if (access2 != null) {
                        access2.a.j();
                        Q1.z_2 handle = access2.b;
                        // The counter reset and the map clear happen inside one synchronized block
                        // on handle. Other code locking the same object never sees one done
                        // without the other.
                        synchronized (handle) {
                            handle.j = 0;
                            ((LinkedHashMap) handle.k).clear();
                        }
                    }
                    Toast.makeText(context2, "Image cache cleared.", 0).show();
                } catch (Exception e) {
                    Toast.makeText(context2, "Could not clear the image cache.", 0).show();
                }
                return o4.r_2.a;
            }
            case 4: {
                Context context3 = this.local;
                o4.r_2 unit = o4.r_2.a;
                Object result;
                try {
                    // Opens the details screen for this app's own package through a package: URI.
                    // Any Throwable is passed to o4.m_2.g and the return stored in result. The
                    // toast appears only when o4.l_2.a(result) is non-null; on success result is
                    // the unit value.
                    context3.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context3.getPackageName())));
                    result = unit;
                } catch (Throwable e) {
                    result = o4.m_2.g(e);
                }
                if (o4.l_2.a(result) != null) {
                    Toast.makeText(context3, "Could not open Android app settings.", 0).show();
                }
                return unit;
            }
            case 5:
                SettingsLinks.openUrl(this.local, "https://teleview.example/privacy");
                return o4.r_2.a;
            case 6:
                SettingsLinks.openUrl(this.local, "https://teleview.example/terms");
                return o4.r_2.a;
            case 7:
                SettingsLinks.openUrl(this.local, "https://teleview.example/cookies");
                return o4.r_2.a;
            default:
                SettingsLinks.openUrl(this.local, "https://teleview.example/copyright");
                return o4.r_2.a;
        }
    }
}
