/*
 * Keeps two rule records, each pairing a map of string keys to lists of longs with a map of string
 * keys to single longs. The whole object is persisted through ObjectPrefs under the class's full
 * name, which get reads back and put writes under the same key.
 */
package org.melrador.cleaner.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import prefs.ObjectPrefs;

public class NotificationBlockedDefault {
    public RuleDefault1 rule_default1 = new RuleDefault1();
    public RuleDefault2 rule_default2 = new RuleDefault2();

    public class RuleDefault1{
        public HashMap<String, List<Long>> control_notifications = new HashMap<>();
        public HashMap<String, Long> times_when_blocked = new HashMap<>();
    }
    public class RuleDefault2{
        public HashMap<String, List<Long>> control_notifications = new HashMap<>();
        public HashMap<String, Long> times_when_blocked = new HashMap<>();
    }
    public static NotificationBlockedDefault get(Context context){
        NotificationBlockedDefault nbd = null;
        try {
            nbd = (NotificationBlockedDefault) ObjectPrefs.load(context, NotificationBlockedDefault.class.getName(),
                    new TypeToken<NotificationBlockedDefault>(){});
        }catch (Exception ignored){
        }
        // A load that throws or returns null ends up here, so get never returns null.
        if(nbd==null) nbd= new NotificationBlockedDefault();
        return nbd;
    }
    public void put(Context context){
        ObjectPrefs.save(context, NotificationBlockedDefault.class.getName(), this);
    }
}
