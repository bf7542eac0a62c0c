/*
 * Routes each incoming Firebase Cloud Messaging message: pushes the Intercom push client
 * recognises are handed to it with the application, and all others go to the base service's
 * handling.
 */
package com.live.studyroom;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

public class MainMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MainMessagingService";
    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> pushMessageData = remoteMessage.getData();
        // The check uses only the data map, so notification fields play no part in the routing.
        if (intercomPushClient.isIntercomPush(pushMessageData)) {
            Log.d(TAG, "Intercom message received");
            intercomPushClient.handlePush(getApplication(), pushMessageData);
        } else {
            try {
                super.onMessageReceived(remoteMessage);
            } catch (Throwable e) {
                super.onMessageReceived(remoteMessage);
                Log.d("MYFCMLIST", "Error parsing FCM message", e);
            }
        }
    }
}
