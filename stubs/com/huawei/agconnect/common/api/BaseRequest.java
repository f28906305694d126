// Stand-in for AppGallery Connect core's request base class (agconnect-core, not served by any registry
// here): it keeps the SDK service name and version.
package com.huawei.agconnect.common.api;

public class BaseRequest {
    private String sdkServiceName;
    private String sdkVersion;

    public void setSdkServiceName(String sdkServiceName) {
        this.sdkServiceName = sdkServiceName;
    }

    public String getSdkServiceName() {
        return sdkServiceName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}
