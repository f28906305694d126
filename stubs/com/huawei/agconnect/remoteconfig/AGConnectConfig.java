// Stand-in for Huawei AppGallery Connect remote config (agconnect-remoteconfig, not served by any
// registry here). It holds the defaults and applied values in memory; with no Huawei service to ask,
// fetch() fails at once, so the getters answer the defaults.
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;

import java.util.HashMap;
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
        return Task.forException(new IllegalStateException("no AppGallery Connect service"));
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
