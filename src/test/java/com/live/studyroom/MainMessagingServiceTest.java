/*
 * Robolectric test that feeds MainMessagingService two Firebase data messages and counts the
 * notifications posted. A message without a "source" of "intercom" must post nothing. An Intercom
 * message must post exactly one notification, whose text is the message's "body".
 */
package com.live.studyroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMessagingServiceTest {
    @Test
    public void intercomPushesAreShownAndOthersLeftToFirebase() {
        MainMessagingService service = Robolectric.setupService(MainMessagingService.class);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        Bundle other = new Bundle();
        other.putString("body", "Class starts at 9");
        service.onMessageReceived(new RemoteMessage(other));
        // Zero shows that the service posts nothing itself for a message lacking the Intercom
        // source.
        assertEquals(0, shadowOf(notifications).size());

        Bundle intercom = new Bundle();
        // A "source" of "intercom" is what IntercomPushClient checks before it treats the push as
        // its own.
        intercom.putString("source", "intercom");
        intercom.putString("title", "Support");
        intercom.putString("body", "We replied to you");
        service.onMessageReceived(new RemoteMessage(intercom));
        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("We replied to you", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
