/*
 * Builds fixed lookup data once, in the static initializer that runs when the class is first used.
 * It produces three rule actions, three plan entries, three default rules, a list of package ids,
 * and a map from package id to a notification icon drawable. The class keeps no other state, and
 * callers read these static fields directly.
 */
package app.build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.PlanInfo;
import org.melrador.cleaner.model.RuleAction;
import org.melrador.cleaner.model.RuleInfo;
import org.melrador.cleaner.model.SettingsRule;

public abstract class Defaults {

    public static final List actions;
    public static final List<RuleInfo> defaultRules;
    public static final HashMap notificationIcons;
    public static final List<String> messengerPackages;
    public static final List plans;


    static {
        // Three RuleAction entries, each with title and description string resources, an icon
        // drawable, one of the ACTION1 to ACTION3 codes, and false for its final flag.
        actions = kotlin.collections.CollectionsKt.listOf(new RuleAction[]{new RuleAction(R.string.action_1_title, R.string.action_1_description, R.drawable.ic_mute, RuleAction.Companion.getACTION1(), false), new RuleAction(R.string.action_2_title, R.string.action_2_description, R.drawable.ic_unmute, RuleAction.Companion.getACTION2(), false), new RuleAction(R.string.action_3_title, R.string.action_3_description, R.drawable.ic_copy, RuleAction.Companion.getACTION3(), false)});
        // Each PlanInfo pairs a label resource with a gradient background, two flags, a long
        // value, an SKU id string and an integer. Only the six_months entry has its first flag
        // set, and the six_months and twelve_months entries have the second flag set.
        plans = kotlin.collections.CollectionsKt.listOf(new PlanInfo[]{new PlanInfo(R.string.one_month, "---", R.drawable.gradient_bottom_rounded_1, false, false, 7776000000L, "sku_id_1_months", 30, "---"), new PlanInfo(R.string.six_months, "---", R.drawable.gradient_bottom_rounded_2, true, true, 2592000000L, "sku_id_6_months", 30, "---"), new PlanInfo(R.string.twelve_months, "---", R.drawable.gradient_bottom_rounded_3, false, true, 604800000L, "sku_id_12_months", 50, "---")});
        // The three default rules differ only in their action, ACTION_DEF1 to ACTION_DEF3. Each
        // one stores the Gson serialization of an empty ArrayList, which is the JSON text [], and
        // a newly serialized default SettingsRule, so every rule starts with the settings of a
        // fresh SettingsRule.
        defaultRules = kotlin.collections.CollectionsKt.listOf(new RuleInfo[]{new RuleInfo("", "", new Gson().toJson(new ArrayList()), 0, 0, 0, 0, "", RuleAction.Companion.getACTION_DEF1(), "", false, new Gson().toJson(new SettingsRule()).toString(), true, true, true, 0), new RuleInfo("", "", new Gson().toJson(new ArrayList()), 0, 0, 0, 0, "", RuleAction.Companion.getACTION_DEF2(), "", false, new Gson().toJson(new SettingsRule()).toString(), true, true, true, 0), new RuleInfo("", "", new Gson().toJson(new ArrayList()), 0, 0, 0, 0, "", RuleAction.Companion.getACTION_DEF3(), "", false, new Gson().toJson(new SettingsRule()).toString(), true, true, true, 0)});
        // Exact package ids kept in a fixed order. A contains check on this list is a linear scan
        // and matches only identical strings.
        messengerPackages = kotlin.collections.CollectionsKt.listOf(new String[]{"com.zhiliaoapp.musically", "com.zhiliao.musically.livewallpaper", "org.telegram.messenger", "org.thunderdog.challegram", "com.whatsapp", "com.whatsapp.w4b", "com.viber.voip", "com.instagram.android", "com.facebook.katana", "com.facebook.orca", "com.google.android.play.games", "com.google.android.music", "com.google.android.videos", "com.google.android.gms", "demo.com.googlemap", "com.google.android.gm", "com.google.android.gm.exchange", "com.android.vending", "com.sec.android.app.sbrowser", "com.android.chrome", "com.mi.globalbrowser", "com.google.android.youtube", "com.opera.browse", "com.opera.mini.native", "com.skype.raider", "com.microsoft.office.lync15", "com.skype.insiders"});
        // Icon lookup by package id. Several ids share one drawable. Two keys,
        // com.google.android.apps.docs and com.google.android.gsf, do not appear in the package
        // list above. Several listed packages have no entry, so get returns null for them.
        HashMap hashMap = new HashMap();
        hashMap.put("com.android.chrome", Integer.valueOf(R.drawable.ic_notif_chrome));
        hashMap.put("com.facebook.katana", Integer.valueOf(R.drawable.ic_notif_facebook));
        hashMap.put("com.facebook.orca", Integer.valueOf(R.drawable.ic_notif_facemsng));
        hashMap.put("com.google.android.apps.docs", Integer.valueOf(R.drawable.ic_notif_gdrive));
        hashMap.put("com.google.android.gm", Integer.valueOf(R.drawable.ic_notif_gmail));
        hashMap.put("com.android.vending", Integer.valueOf(R.drawable.ic_notif_gplay));
        hashMap.put("com.google.android.play.games", Integer.valueOf(R.drawable.ic_notif_gplay));
        hashMap.put("com.google.android.gsf", Integer.valueOf(R.drawable.ic_notif_gplayservice));
        hashMap.put("com.instagram.android", Integer.valueOf(R.drawable.ic_notif_insta));
        hashMap.put("com.opera.browse", Integer.valueOf(R.drawable.ic_notif_opera));
        hashMap.put("com.opera.mini.native", Integer.valueOf(R.drawable.ic_notif_opera));
        hashMap.put("com.skype.raider", Integer.valueOf(R.drawable.ic_notif_skype));
        hashMap.put("com.microsoft.office.lync15", Integer.valueOf(R.drawable.ic_notif_skype));
        hashMap.put("com.skype.insiders", Integer.valueOf(R.drawable.ic_notif_skype));
        hashMap.put("org.telegram.messenger", Integer.valueOf(R.drawable.ic_notif_telega));
        hashMap.put("org.thunderdog.challegram", Integer.valueOf(R.drawable.ic_notif_telega));
        hashMap.put("com.zhiliaoapp.musically", Integer.valueOf(R.drawable.ic_notif_tikto));
        hashMap.put("com.zhiliao.musically.livewallpaper", Integer.valueOf(R.drawable.ic_notif_tikto));
        hashMap.put("com.viber.voip", Integer.valueOf(R.drawable.ic_notif_viber));
        hashMap.put("com.whatsapp", Integer.valueOf(R.drawable.ic_notif_whatsap));
        hashMap.put("com.whatsapp.w4b", Integer.valueOf(R.drawable.ic_notif_whatsap));
        hashMap.put("com.google.android.youtube", Integer.valueOf(R.drawable.ic_notif_youtube));
        notificationIcons = hashMap;
    }

}
