package com.solnoren.minibank.view.kbfarm;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * MquicsConfigManager - the app's settings, read once from mquics-config.properties on the class path.
 */
public class MquicsConfigManager {

    private static final String CONFIG_FILE = "/mquics-config.properties";

    private static Properties config;

    private MquicsConfigManager() {
    }

    /** The value of a setting, or "" when the settings do not name it. */
    public static synchronized String getConfigValue(String key) {
        if (config == null) {
            Properties loaded = new Properties();
            try (InputStream in = MquicsConfigManager.class.getResourceAsStream(CONFIG_FILE)) {
                if (in != null) {
                    loaded.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + CONFIG_FILE, e);
            }
            config = loaded;
        }
        return config.getProperty(key, "");
    }
}
