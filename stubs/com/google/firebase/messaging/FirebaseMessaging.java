// Stand-in for Firebase Messaging (its server can't be had here): keeps the topics subscribed.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging a() {
        return instance;
    }

    public void a(String topic) {
        topics.add(topic);
    }
}
