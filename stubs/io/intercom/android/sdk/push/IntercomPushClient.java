/* Stand-in for Intercom's push client, whose SDK is not served here and talks to Intercom's
 * servers. A push is Intercom's when its data has "source" set to "intercom"; it is shown as a
 * notification with the data's "title" and "body". */
package io.intercom.android.sdk.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.Map;

public class IntercomPushClient {
    private static final String CHANNEL = "intercom";

    public boolean isIntercomPush(Map<String, String> data) {
        return "intercom".equals(data.get("source"));
    }

    public void handlePush(Application application, Map<String, String> data) {
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL, "Intercom", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(data.hashCode(), new Notification.Builder(application, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .build());
    }
}
