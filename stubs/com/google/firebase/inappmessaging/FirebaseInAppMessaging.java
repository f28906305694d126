// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry here):
// it keeps the suppressed flag and the triggered events, and shows nothing.
package com.google.firebase.inappmessaging;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    private boolean messagesSuppressed;
    private final List<String> triggeredEvents = new ArrayList<>();

    private FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed != null && suppressed;
    }

    public boolean areMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void triggerEvent(String eventName) {
        triggeredEvents.add(eventName);
    }
}
