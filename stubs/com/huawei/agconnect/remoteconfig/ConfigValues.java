// Stand-in for Huawei AppGallery Connect remote config's fetched values (not served by any registry
// here): a plain key/value map.
package com.huawei.agconnect.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class ConfigValues {
    final Map<String, Object> values = new HashMap<>();

    public Map<String, Object> getValues() {
        return values;
    }
}
