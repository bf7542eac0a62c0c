/*
 * Runs as a Robolectric JUnit test, so the activity, React host and SRZoomModule exist without a
 * device. The meeting number and user name come from system properties. Each PromiseImpl prints as
 * pending, resolved or rejected, followed by its result.
 */
package com.live.studyroom;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Plays the JavaScript side's part: starts the app, then calls SRZoom's initialize, joinMeeting and
 * getMeetingStatus, and prints each outcome and each event.
 * mvn -q test -Dtest=StudyRoomExample -DmeetingNumber=123456789 -DuserName=Ann
 */
@RunWith(RobolectricTestRunner.class)
public class StudyRoomExample {
    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up MainActivity already built the host's React context, and with it SRZoomModule
        // through SRZoomPackage.
        ReactApplicationContext react =
                ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactContext();
        SRZoomModule zoom = react.getNativeModule(SRZoomModule.class);

        WritableMap params = Arguments.createMap();
        params.putString("clientKey", "example-key");
        params.putString("clientSecret", "example-secret");
        params.putString("domain", "zoom.us");
        PromiseImpl initialized = new PromiseImpl();
        // Initialization must come first: StudyRoomTest expects joinMeeting to reject with
        // ERR_ZOOM_JOIN on an uninitialized SDK.
        zoom.initialize(params, Arguments.createMap(), initialized);
        System.out.println("initialize: " + initialized);

        WritableMap options = Arguments.createMap();
        // Without -DmeetingNumber this stores null, and getString hands that null back.
        options.putString("meetingNumber", System.getProperty("meetingNumber"));
        options.putString("userName", System.getProperty("userName"));
        PromiseImpl joined = new PromiseImpl();
        zoom.joinMeeting(options, joined);
        System.out.println("joinMeeting: " + joined);

        PromiseImpl status = new PromiseImpl();
        zoom.getMeetingStatus(status);
        System.out.println("getMeetingStatus: " + status);
        // Read after all calls, because emittedEvents collects every emitted event in order.
        for (Map.Entry<String, Object> event : react.emittedEvents) {
            System.out.println(event.getKey() + ": " + event.getValue());
        }
    }
}
