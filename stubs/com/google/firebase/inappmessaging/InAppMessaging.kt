// Stand-in for the Kotlin extension of Firebase In-App Messaging (firebase-inappmessaging-ktx, not
// served by any registry here): Firebase.inAppMessaging gives the stand-in instance.
package com.google.firebase.inappmessaging

import com.google.firebase.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
