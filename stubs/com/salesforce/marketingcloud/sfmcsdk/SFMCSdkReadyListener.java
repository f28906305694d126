// Stand-in for the Salesforce Marketing Cloud SDK's ready callback (not served by any registry here).
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
