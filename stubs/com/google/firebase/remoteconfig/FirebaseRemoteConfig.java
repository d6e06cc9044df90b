// Stand-in for Firebase Remote Config and its server, whose parameters are read from the properties
// file that the system property "remoteconfig.server" names (none named: no parameters).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads the defaults from an XML resource of key and value entries. */
    public void setDefaults(int resourceId) {
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId);
        String key = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (parser.getName().equals("value")) {
                    defaults.put(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException(e);
        } finally {
            parser.close();
        }
    }

    public Info getInfo() {
        return new Info();
    }

    /** Asks the server for its parameters; they take effect once activated. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        Task<Void> task = new Task<>();
        String server = System.getProperty("remoteconfig.server");
        Properties parameters = new Properties();
        if (server != null) {
            try (Reader in = new FileReader(server)) {
                parameters.load(in);
            } catch (IOException e) {
                task.complete(false);
                return task;
            }
        }
        fetched = parameters;
        task.complete(true);
        return task;
    }

    /**
     * Returns nothing, unlike Firebase, whose activateFetched returns whether fetched values were
     * activated.
     */
    public void activateFetched() {
        active = fetched;
    }

    public String getString(String key) {
        return active.getProperty(key, defaults.getOrDefault(key, ""));
    }

    public static class Info {
        public Settings getConfigSettings() {
            return new Settings();
        }
    }

    public static class Settings {
        public boolean isDeveloperModeEnabled() {
            // Fixed at false here, unlike Firebase, which reports the developer mode set in the
            // config settings.
            return false;
        }
    }
}
