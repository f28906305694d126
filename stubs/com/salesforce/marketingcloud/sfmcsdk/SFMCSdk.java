// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk, not served by any registry here):
// the identity keeps the profile id and attributes in memory and sends nothing.
package com.salesforce.marketingcloud.sfmcsdk;

import java.util.HashMap;
import java.util.Map;

public final class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();

    private final Identity identity = new Identity();

    private SFMCSdk() {
    }

    /** Hands the SDK to the listener at once. */
    public static void requestSdk(SFMCSdkReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public Identity getIdentity() {
        return identity;
    }

    public static final class Identity {
        private String profileId;
        private final Map<String, String> profileAttributes = new HashMap<>();

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public String getProfileId() {
            return profileId;
        }

        public void setProfileAttributes(Map<String, String> attributes) {
            profileAttributes.putAll(attributes);
        }

        public Map<String, String> getProfileAttributes() {
            return profileAttributes;
        }
    }
}
