// Stand-in for Huawei AppGallery Connect remote config (agconnect-remoteconfig, not served by any
// registry here). It holds the defaults and applied values in memory. fetch() asks the data-server
// stand-in (stubs/server, at the app.server.url setting) for the values its operator set and hands
// them over as a finished task; when the server doesn't answer, the task fails and the defaults stay.
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;
import com.taltanix.bw.root.data.configs.RootConfig;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AGConnectConfig {
    private static AGConnectConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> applied = new HashMap<>();

    private AGConnectConfig() {
    }

    public static synchronized AGConnectConfig getInstance() {
        if (instance == null) {
            instance = new AGConnectConfig();
        }
        return instance;
    }

    public void applyDefault(Map<String, Object> values) {
        defaults.clear();
        if (values != null) {
            defaults.putAll(values);
        }
    }

    public void apply(ConfigValues values) {
        if (values != null) {
            applied.putAll(values.values);
        }
    }

    public void clearAll() {
        applied.clear();
    }

    public Task<ConfigValues> fetch() {
        try {
            // The request runs on the calling thread and can block it for up to about six seconds
            // (three to connect, three to read), unlike the library's fetch, which returns a task
            // that completes in the background.
            HttpURLConnection connection = (HttpURLConnection) new URL(RootConfig.SERVER_URL + "remote-config").openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            try (InputStream in = connection.getInputStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                ConfigValues values = new ConfigValues();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.values.put(key, json.get(key));
                }
                return Task.forResult(values);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return Task.forException(e);
        }
    }

    private Object value(String key) {
        Object value = applied.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getValueAsString(String key) {
        Object value = value(key);
        return value == null ? "" : value.toString();
    }

    public Long getValueAsLong(String key) {
        Object value = value(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public Boolean getValueAsBoolean(String key) {
        Object value = value(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && ("true".equalsIgnoreCase(value.toString().trim()) || "1".equals(value.toString().trim()));
    }
}
