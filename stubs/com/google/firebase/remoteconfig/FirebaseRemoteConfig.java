// Stand-in for Firebase Remote Config: com.google.firebase.remoteconfig.FirebaseRemoteConfig (defaults only, no server;
// the defaults are kept in the app's private storage, so a later process answers from them).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile FirebaseRemoteConfigSettings settings;
    private static final String STORE = "remote_config_defaults";

    private volatile Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    /**
     * This works without a default FirebaseApp, while the library's getInstance throws
     * IllegalStateException.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only kept, and no fetch is throttled by them.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a <defaultsMap><entry><key/><value/></entry></defaultsMap> XML resource and keeps it as the defaults. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // This parses and stores on the calling thread and returns a finished task, where the
        // library's task completes later.
        Map<String, String> parsed = new HashMap<>();
        try {
            XmlResourceParser parser = applicationContext().getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            parser.close();
            SharedPreferences.Editor store = applicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().clear();
            for (Map.Entry<String, String> entry : parsed.entrySet()) {
                store.putString(entry.getKey(), entry.getValue());
            }
            store.apply();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults = parsed;
        return Tasks.forResult(null);
    }

    /** There is no server to fetch from, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public long getLong(String key) {
        String value = defaults().get(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** "1", "true", "t", "yes", "y" and "on" (any case) are true; anything else or a missing key is false. */
    public boolean getBoolean(String key) {
        String value = defaults().get(key);
        return value != null && value.matches("(?i)1|true|t|yes|y|on");
    }

    public String getString(String key) {
        String value = defaults().get(key);
        return value == null ? "" : value;
    }

    /** The defaults set in this process, else those a former process stored. */
    @SuppressWarnings("unchecked")
    private Map<String, String> defaults() {
        if (defaults.isEmpty()) {
            try {
                defaults = new HashMap<>((Map<String, String>) applicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).getAll());
            } catch (Exception e) {
                return Collections.emptyMap();
            }
        }
        return defaults;
    }

    /** The default FirebaseApp's context; without one (no google_app_id), the process's Application. */
    private static Context applicationContext() throws Exception {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        }
    }
}
