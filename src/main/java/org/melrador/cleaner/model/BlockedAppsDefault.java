/*
 * Supplies the set of package names blocked by default and stores it through ObjectPrefs under the
 * class name. get first tries to load the saved object. When nothing can be loaded, it builds a
 * new set from Defaults.messengerPackages, keeps only those the package manager reports as
 * installed, and then adds the list returned by InstalledAppsKt.getInstalledPackageNames with
 * TRUE. A rebuilt set is not stored by get; a caller must call put to persist it.
 */
package org.melrador.cleaner.model;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;

import com.google.gson.reflect.TypeToken;

import app.build.Defaults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Iterator;

import prefs.ObjectPrefs;

import util.InstalledAppsKt;

public class BlockedAppsDefault {
    private static final String[] system_apps = {"com.android.vending", "com.google.android.youtube", "com.google.android.gm", "com.google.android.gm.exchange", "com.android.chrome", "demo.com.googlemap", "com.google.android.play.games", "com.google.android.gms", "com.google.android.videos", "com.google.android.music"};
    public static final String[] PACKAGES_LOCK_PRIORITY_TOP = {"com.skype.raider", "com.whatsapp", "org.telegram.messenger", "com.viber.voip", "com.instagram.android", "com.facebook.katana", "com.facebook.orca", "com.twitter.android", "ru.ok.android"};

    private static final String[] blocked_app_list_default1 = {"com.zhiliaoapp.musically", "org.telegram.messenger", "com.whatsapp", "com.viber.voip",
            "com.instagram.android", "com.facebook.katana", "com.facebook.orca",
            "com.google.android.play.games", "com.google.android.music", "com.google.android.videos", "com.google.android.gms",
            "demo.com.googlemap", "com.google.android.gm", "com.google.android.gm.exchange", "com.android.vending",
            "com.sec.android.app.sbrowser", "com.android.chrome", "com.mi.globalbrowser", "com.opera.browser", "com.opera.mini.native",
            "org.mozilla.firefox", "org.mozilla.fenix", "com.microsoft.emmx", "com.google.android.youtube", "com.yandex.browser", "com.yandex.browser.lite"};

    /**
     * A HashSet, so a package found in both sources is kept once; it is the only instance state,
     * and thus everything put stores.
     */
    public HashSet<String> listApps = new HashSet<>();

    public static BlockedAppsDefault get(Context context) {
        BlockedAppsDefault blockedAppsDefault = null;
        // Any exception while loading, including a failed cast, is swallowed and treated as
        // missing data, so an unreadable entry falls back to rebuilding the defaults.
        try {
            blockedAppsDefault = (BlockedAppsDefault) ObjectPrefs.load(context, BlockedAppsDefault.class.getName(),
                    new TypeToken<BlockedAppsDefault>() {});
            Logger.log("BlockedAppsDefault: " + blockedAppsDefault);
        } catch (Exception e) {
        }
        // Null here when nothing was stored or when loading threw.
        if (blockedAppsDefault == null) {
            blockedAppsDefault = new BlockedAppsDefault();
            blockedAppsDefault.listApps.addAll(Defaults.messengerPackages);

            // keep only the default apps that are installed
            for (Iterator<String> itr = blockedAppsDefault.listApps.iterator(); itr.hasNext(); ) {
                String packageName = itr.next();
                boolean found = false;
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed; flag 0 asks for no extra data.
                try {
                    context.getPackageManager().getApplicationInfo(packageName, 0);
                    found = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (!found) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the set is being walked.
                    itr.remove();
                }
            }
            List<String> res = InstalledAppsKt.getInstalledPackageNames(context, Boolean.TRUE);
            // Added after the filter, so these entries are not checked against the package
            // manager.
            blockedAppsDefault.listApps.addAll(res);
        }
        return blockedAppsDefault;
    }

    public void put(Context context) {
        // Overwrites the stored entry under the same key that get reads.
        ObjectPrefs.save(context, BlockedAppsDefault.class.getName(), this);
    }
}
