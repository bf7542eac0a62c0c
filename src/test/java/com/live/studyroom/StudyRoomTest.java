/*
 * Robolectric tests that drive SRZoomModule the way JavaScript would, each call getting a fresh
 * promise. They check what the promise settles to, which screen opens, which toast shows, what
 * getMeetingStatus reports and which zoomEvent events reach the React context. Before each test,
 * launch sets up a new MainActivity and fetches the host, its React context and the module. After
 * each test, close ends any meeting on the SDK's shared MeetingService and destroys the screen
 * unless the test already did.
 */
package com.live.studyroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
public class StudyRoomTest {
    /**
     * ZoomSDK.getInstance returns its one static instance, so this is the service whose meeting
     * number the join tests inspect.
     */
    private final MeetingService meetings = ZoomSDK.getInstance().getMeetingService();
    private ActivityController<MainActivity> screen;
    private ReactNativeHost host;
    private ReactApplicationContext react;
    private SRZoomModule zoom;

    @Before
    public void launch() {
        // setup runs create, start and resume: the React context is built and its current activity
        // set before the module is fetched.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        host = ((MainApplication) screen.get().getApplication()).getReactNativeHost();
        react = host.getReactContext();
        zoom = react.getNativeModule(SRZoomModule.class);
    }

    @After
    public void close() {
        // Ends a meeting a test left open; on an idle service this changes nothing.
        meetings.leaveCurrentMeeting(false);
        // Some tests destroy the screen themselves, so the controller is destroyed only when that
        // hasn't happened.
        if (!screen.get().isDestroyed()) {
            screen.destroy();
        }
    }

    /**
     * Builds a bridge map from alternating keys and values, e.g. map("a", 1, "b", "x") gives {a=1,
     * b=x}. Integer values go in through putInt and anything else is cast to String, so null is
     * stored as null. An odd argument count throws ArrayIndexOutOfBoundsException.
     */
    private static WritableMap map(Object... keysAndValues) {
        WritableMap map = Arguments.createMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] instanceof Integer) {
                map.putInt((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
            } else {
                map.putString((String) keysAndValues[i], (String) keysAndValues[i + 1]);
            }
        }
        return map;
    }

    /**
     * Callers read result right away, relying on the module settling before it returns; a promise
     * still pending has a null result.
     */
    private static PromiseImpl settle(Consumer<Promise> call) {
        PromiseImpl promise = new PromiseImpl();
        call.accept(promise);
        return promise;
    }

    private PromiseImpl initialize(String clientKey) {
        // Secret and domain are fixed, so only the key decides whether the SDK accepts the
        // credentials; the second argument is an empty map.
        return settle(p -> zoom.initialize(map("clientKey", clientKey, "clientSecret", "secret", "domain", "zoom.us"), map(), p));
    }

    private PromiseImpl join(String meetingNumber) {
        return settle(p -> zoom.joinMeeting(map("meetingNumber", meetingNumber, "userName", "Ann"), p));
    }

    private PromiseImpl start(String meetingNumber) {
        // userType is the one Integer, so map stores it with putInt; classId is what
        // getMeetingStatus later reports back.
        return settle(p -> zoom.startMeeting(map("classId", "math-1", "meetingNumber", meetingNumber, "userId", "host-1",
                "zoomAccessToken", "zak", "userName", "Teacher", "userType", 1), p));
    }

    /**
     * A key missing from the resolved map gives null, as in the classId check after leaving.
     */
    private String status(String key) {
        return ((ReadableMap) settle(zoom::getMeetingStatus).result).getString(key);
    }

    private static Intent nextScreen() {
        // Robolectric removes the intent it returns, so each call consumes one started activity;
        // when none is left it gives null, and assertOpened then fails with NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpened(Class<?> activity) {
        assertEquals(activity.getName(), nextScreen().getComponent().getClassName());
    }

    private static void assertRejected(String code, PromiseImpl promise) {
        // A rejection's result reads "CODE: message", so a prefix match checks the code; the
        // promise's text becomes the failure message.
        assertTrue(promise.toString(), promise.rejected && ((String) promise.result).startsWith(code));
    }

    private List<Object> events() {
        // Flattens each event to "name data", e.g. "zoomEvent {eventType=MEETING_STATUS_IDLE}",
        // using the data map's toString.
        return List.of(react.emittedEvents.stream().map(e -> e.getKey() + " " + e.getValue()).toArray());
    }

    @Test
    public void appStartsWithSRZoomOnTheHost() {
        // The application hands out the very host the screen used, so the whole app shares one
        // React context.
        assertSame(host, ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost());
        assertEquals("SRZoom", zoom.getName());
        // Resume set this activity; with the screen destroyed, initialize is expected to reject.
        assertSame(screen.get(), react.getCurrentActivity());
    }

    @Test
    public void initializeResolvesAndARepeatResolvesAtOnce() {
        // A repeat must not initialize again but resolve straight away with a different message.
        assertEquals("Initialize Zoom SDK successfully.", initialize("key").result);
        assertTrue(ZoomSDK.getInstance().isInitialized());
        assertEquals("Already initialized Zoom SDK successfully.", initialize("key").result);
    }

    @Test
    public void initializeRejectsWithoutActivityOrKeyAndNothingStartsThen() {
        // onHostDestroy clears the context's current activity, leaving initialize without one.
        screen.pause().stop().destroy();
        assertRejected("ERR_UNEXPECTED_EXCEPTION", initialize("key"));
        // The new screen resumes on the same, uncleared context and sets the activity again, so
        // only the empty key causes the next rejection.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        assertRejected("ERR_ZOOM_INITIALIZATION", initialize(""));

        // With initialization failed, start toasts and rejects, join rejects, and the status reads
        // unknown rather than idle.
        assertRejected("ERR_ZOOM_START", start("123456789"));
        assertEquals("ZoomSDK has not been initialized successfully", ShadowToast.getTextOfLatestToast());
        assertRejected("ERR_ZOOM_JOIN", join("123456789"));
        assertEquals("MEETING_STATUS_UNKNOWN", status("meetingStatus"));
    }

    @Test
    public void startMeetingStartsAndTheStatusTellsTheClass() {
        initialize("key");
        // Resolves with the SDK's code 0, and returnToMeeting opens ZoomActivity as the manifest's
        // meeting screen.
        assertEquals(0, start("123456789").result);
        assertOpened(ZoomActivity.class);
        assertEquals("MEETING_STATUS_INMEETING", status("meetingStatus"));
        assertEquals("math-1", status("classId"));
        assertEquals("true", status("isInitialized"));
        // The access token passed to start must appear in no log line.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("zak")));
    }

    @Test
    public void startMeetingToastsOrRejectsOnMissingOptions() {
        initialize("key");
        // A null number is expected to toast and reject; options missing userName, userType and
        // the rest reject as an unexpected exception, and no meeting starts.
        assertRejected("ERR_ZOOM_START", start(null));
        assertEquals("MEETING_ID in Constants can not be NULL", ShadowToast.getTextOfLatestToast());
        assertRejected("ERR_UNEXPECTED_EXCEPTION", settle(p -> zoom.startMeeting(map("meetingNumber", "123456789"), p)));
        assertEquals("MEETING_STATUS_IDLE", status("meetingStatus"));
    }

    @Test
    public void joinMeetingJoinsReturnsToTheSameAndSwitchesToAnother() {
        initialize("key");
        // Joining the meeting already on resolves with a message yet reopens ZoomActivity; a
        // different number switches meetings.
        assertEquals(0, join("123456789").result);
        assertOpened(ZoomActivity.class);
        assertEquals("Already joined zoom meeting", join("123456789").result);
        assertOpened(ZoomActivity.class);
        assertEquals(0, join("987654321").result);
        // The service now holds the second number, as a long.
        assertEquals(987654321L, meetings.getCurrentRtcMeetingNumber());
    }

    @Test
    public void joinMeetingRejectsMalformedNumbers() {
        initialize("key");
        // The one-argument reject gives code EUNSPECIFIED; errorCode 1 is
        // ZOOM_ERROR_INVALID_ARGUMENTS, returned because "12-34" fails the "\d{1,18}" check.
        assertEquals("EUNSPECIFIED: joinMeeting, errorCode=1", join("12-34").result);
        assertEquals("MEETING_STATUS_IDLE", status("meetingStatus"));
        join("123456789");
        // Once in a meeting, a malformed number is expected to reject with ERR_ZOOM_START instead.
        assertRejected("ERR_ZOOM_START", join("abc"));
    }

    @Test
    public void rejoinMeetingOpensTheMeetingScreenAgain() {
        initialize("key");
        join("123456789");
        // Consumes the screen the join opened, so the next check sees only what rejoinMeeting
        // opens.
        nextScreen();
        zoom.rejoinMeeting();
        assertOpened(ZoomActivity.class);
    }

    @Test
    public void statusChangesEmitZoomEventsAndLeavingClearsTheClassId() {
        initialize("key");
        start("123456789");
        // Start gave connecting then in-meeting, and leaving gives disconnecting then idle: four
        // events, each a map holding eventType.
        meetings.leaveCurrentMeeting(false);
        assertEquals(List.of("zoomEvent {eventType=MEETING_STATUS_CONNECTING}",
                "zoomEvent {eventType=MEETING_STATUS_INMEETING}", "zoomEvent {eventType=MEETING_STATUS_DISCONNECTING}",
                "zoomEvent {eventType=MEETING_STATUS_IDLE}"), events());
        // classId is dropped once the meeting ends.
        assertNull(status("classId"));
    }

    @Test
    public void eventsStopWhenTheInstanceIsTornDownOrTheScreenDestroyed() {
        initialize("key");
        // clear calls onCatalystInstanceDestroy on the module and drops the context; events()
        // still reads the old context, which must get nothing from the join.
        host.clear();
        join("123456789");
        assertEquals(List.of(), events());

        // The host builds a fresh context and module for the new screen, so react and zoom are
        // fetched again.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        react = host.getReactContext();
        zoom = react.getNativeModule(SRZoomModule.class);
        initialize("key");
        // If the meeting joined after clear is still on, this leave changes status, yet nothing
        // may reach this context once its screen is destroyed.
        screen.pause().stop().destroy();
        meetings.leaveCurrentMeeting(false);
        assertEquals(List.of(), events());
    }

    @Test
    public void meetingScreenLeavesFullScreenAndBackReturnsToMainActivity() {
        ZoomActivity meeting = Robolectric.buildActivity(ZoomActivity.class).setup().get();
        // The FLAG_FULLSCREEN that MeetingActivity's onCreate adds must be absent on this screen.
        assertEquals(0, meeting.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        meeting.onBackPressed();
        // Back starts MainActivity and finishes the meeting screen.
        assertOpened(MainActivity.class);
        assertTrue(meeting.isFinishing());
    }
}
