/*
 * Exposes the Zoom Android SDK to React Native JavaScript as the native module "SRZoom", returning
 * results through promises and forwarding meeting status changes as "zoomEvent" device events.
 * initialize must succeed first: its SDK callback registers this module as the meeting listener,
 * and the start, join, status and rejoin calls check that the SDK reports itself initialized. The
 * class id passed to startMeeting is kept between calls, reported by getMeetingStatus and cleared
 * once the meeting is disconnecting. The listener is removed when the host is destroyed or the
 * bridge instance is torn down.
 */
package com.live.studyroom;

import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.StartMeetingOptions;
import us.zoom.sdk.StartMeetingParamsWithoutLogin;
import us.zoom.sdk.ZoomError;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitializeListener;

public class SRZoomModule extends ReactContextBaseJavaModule
        implements ZoomSDKInitializeListener, MeetingServiceListener, LifecycleEventListener {
    private static final String TAG = "SRZoom";
    /**
     * Module-side guard against posting a second SDK initialization; it can be true while the SDK
     * itself still reports not initialized, which is why the other methods ask ZoomSDK directly.
     */
    private Boolean isInitialized = false;
    /**
     * Static so that sendEvent can emit without an instance; each new module instance overwrites
     * it, and sendEvent fails if no module has been built yet.
     */
    public static ReactApplicationContext reactContext;
    /**
     * Held from initialize until onZoomSDKInitializeResult settles it.
     */
    private Promise initializePromise;
    /**
     * Settled and cleared in onMeetingStatusChanged on the first failed or in-meeting status;
     * while it is null, status events are only emitted.
     */
    private Promise meetingPromise;
    public SRZoomModule(ReactApplicationContext reactContext) {
        super(reactContext);
        SRZoomModule.reactContext = reactContext;
        reactContext.addLifecycleEventListener(this);
    }

    @Override
    public String getName() {
        return "SRZoom";
    }

    /**
     * The payload's eventType is the MeetingStatus name as text, for example
     * "MEETING_STATUS_INMEETING", so JavaScript compares against those enum names.
     */
    public static void sendEvent(String eventType) {

        WritableMap data = Arguments.createMap();
        data.putString("eventType", eventType);
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("zoomEvent", data);
    }

    @ReactMethod
    public void initialize(final ReadableMap params, ReadableMap options, Promise promise) {
        // The flag is set before the task is posted and cleared again if posting throws or the SDK
        // reports an error, so only a pending or successful initialization resolves here.
        if (isInitialized) {
            promise.resolve("Already initialized Zoom SDK successfully.");
            return;
        }
        try {
            initializePromise = promise;
            isInitialized = true;
            // If there is no current activity this call throws, which lands in the catch below,
            // clears the flag and rejects; otherwise the promise stays pending until the SDK
            // callback.
            reactContext.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ZoomSDK zoomSDK = ZoomSDK.getInstance();
                    zoomSDK.initialize(
                            SRZoomModule.reactContext.getCurrentActivity(),
                            params.getString("clientKey"),
                            params.getString("clientSecret"),
                            params.getString("domain"),
                            SRZoomModule.this
                    );
                }
            });
        } catch (Exception e) {
            isInitialized = false;
            promise.reject("ERR_UNEXPECTED_EXCEPTION", e);
        }
    }

    /**
     * Package-private, set by startMeeting and read by getMeetingStatus; null until a meeting is
     * started and again after a disconnecting status.
     */
    String classId;

    @ReactMethod
    public void startMeeting(final ReadableMap options, Promise promise) {
        try {
            // Logged before validation, so a null meeting number shows here as "null".
            android.util.Log.d("startMeeting", "classId=" + options.getString("classId")
                    + ", meetingNumber=" + options.getString("meetingNumber"));

            classId = options.getString("classId");

            ZoomSDK zoomSDK = ZoomSDK.getInstance();
            // Checks the SDK's own state rather than isInitialized, so a call made while
            // initialization is still pending is rejected.
            if (!zoomSDK.isInitialized()) {
                Toast.makeText(reactContext, "ZoomSDK has not been initialized successfully", Toast.LENGTH_LONG).show();
                promise.reject("ERR_ZOOM_START", "ZoomSDK has not been initialized successfully");
                return;
            }

            String meetingNumber = options.getString("meetingNumber");
            String userId = options.getString("userId");
            String zak = options.getString("zoomAccessToken");
            String userName = options.getString("userName");
            // If this read throws, the catch below rejects with ERR_UNEXPECTED_EXCEPTION.
            int userType = options.getInt("userType");

            if (meetingNumber == null) {
                Toast.makeText(reactContext, "MEETING_ID in Constants can not be NULL", Toast.LENGTH_LONG).show();
                promise.reject("ERR_ZOOM_START", "MEETING_ID in Constants can not be NULL");
                return;
            }

            MeetingService meetingService = zoomSDK.getMeetingService();

            StartMeetingOptions opts = new StartMeetingOptions();
            opts.no_driving_mode = true;
            StartMeetingParamsWithoutLogin params = new StartMeetingParamsWithoutLogin();
            params.userId = userId;
            params.zoomAccessToken = zak;
            params.meetingNo = meetingNumber;
            params.displayName = userName;
            params.userType = userType;

            // The SDK's integer result is resolved as is, zero or not, so the caller must inspect
            // it; joinMeeting by contrast rejects any non-zero result.
            int startMeetingResult = meetingService.startMeetingWithParams(reactContext,params, opts);
            promise.resolve(startMeetingResult);
        } catch (Exception e) {
            promise.reject("ERR_UNEXPECTED_EXCEPTION", e);
        }
    }

    @ReactMethod
    public void joinMeeting(final ReadableMap options, Promise promise) {
        try {
            String meetingNumber = options.getString("meetingNumber");
            String participantId = options.getString("participantID");
            String userName = options.getString("userName");
            String password = options.getString("password");

            final ZoomSDK zoomSDK = ZoomSDK.getInstance();
            if (!zoomSDK.isInitialized()) {
                android.util.Log.d("ERR_ZOOM_JOIN", "ZoomSDK has not been initialized successfully");
                promise.reject("ERR_ZOOM_JOIN", "ZoomSDK has not been initialized successfully");
                return;
            }

            MeetingService meetingService = zoomSDK.getMeetingService();

            // Only while a meeting is active is the requested number compared with the current
            // one; when idle the number is passed to the SDK unparsed.
            if (meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
                long meetingNo = 0;
                try {
                    // A null or non-numeric number, for example "abc", throws
                    // NumberFormatException here and is rejected with the ERR_ZOOM_START code.
                    meetingNo = Long.parseLong(meetingNumber);
                } catch (NumberFormatException e) {
                    promise.reject("ERR_ZOOM_START", "Invalid meeting number: " + meetingNumber);
                    return;
                }

                // The same number, e.g. "123456" while in meeting 123456, brings the existing
                // meeting back to the front instead of joining again; a different number falls
                // through to a fresh join.
                if (meetingService.getCurrentRtcMeetingNumber() == meetingNo) {
                    meetingService.returnToMeeting(reactContext.getCurrentActivity());
                    promise.resolve("Already joined zoom meeting");
                    return;
                }
            }

            JoinMeetingOptions opts = new JoinMeetingOptions();
            if (participantId != null) {
                opts.participant_id = participantId;
            }

            // Audio and video options are only overridden when JavaScript sends the key, leaving
            // the JoinMeetingOptions defaults otherwise.
            if (options.hasKey("noAudio")) {
                opts.no_audio = options.getBoolean("noAudio");
            }
            if (options.hasKey("noVideo")) {
                opts.no_video = options.getBoolean("noVideo");
            }

            JoinMeetingParams params = new JoinMeetingParams();
            params.displayName = userName;
            params.meetingNo = meetingNumber;
            if (password != null) {
                params.password = password;
            }

            int ret = meetingService.joinMeetingWithParams(reactContext, params, opts);
            Log.i(TAG, "joinMeeting, joinMeetingResult=" + ret);
            // Zero is treated as success; any other SDK code becomes the rejection text.
            if(ret != 0) {
                android.util.Log.d("ERR_ZOOM_JOIN", "joinMeeting, errorCode=" + ret);
                promise.reject("joinMeeting, errorCode=" + ret);
            } else {
                promise.resolve(ret);
            }
        } catch (Exception e) {

            promise.reject("ERR_UNEXPECTED_EXCEPTION", e);
        }
    }

    @ReactMethod
    public void getMeetingStatus(Promise promise) {
        try {
            ZoomSDK zoomSDK = ZoomSDK.getInstance();


            WritableMap map = Arguments.createMap();
            // Both fields are strings, so JavaScript receives "true" or "false" and the
            // MeetingStatus name rather than a boolean or enum.
            map.putString("isInitialized", String.valueOf(zoomSDK.isInitialized()));

            if (zoomSDK.isInitialized()) {
                MeetingStatus meetingStatus = zoomSDK.getMeetingService().getMeetingStatus();
                // classId is only included when the SDK is initialized, and may be null.
                map.putString("classId", classId);
                map.putString("meetingStatus", String.valueOf(meetingStatus));
            } else {
                map.putString("meetingStatus", "MEETING_STATUS_UNKNOWN");
            }
            promise.resolve(map);
        } catch (Exception e) {

            promise.reject("ERR_UNEXPECTED_EXCEPTION", e);
        }
    }

    @ReactMethod
    public void rejoinMeeting() {
        try {
            ZoomSDK zoomSDK = ZoomSDK.getInstance();

            if (zoomSDK.isInitialized()) {
                MeetingStatus meetingStatus = zoomSDK.getMeetingService().getMeetingStatus();

                if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
                    zoomSDK.getMeetingService().returnToMeeting(reactContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onCatalystInstanceDestroy() {
        unregisterListener();
    }

    //Callback from Zoom SDK Initialization
    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        Log.i(TAG, "onZoomSDKInitializeResult, errorCode=" + errorCode + ", internalErrorCode=" + internalErrorCode);

        // A failure resets the module flag so a later initialize call posts a new SDK
        // initialization instead of resolving immediately.
        if (errorCode != ZoomError.ZOOM_ERROR_SUCCESS) {
            isInitialized = false;
            initializePromise.reject("ERR_ZOOM_INITIALIZATION", "Error: " + errorCode +
                    ", internalErrorCode=" + internalErrorCode);

        } else {
            // The listener is added before resolving, so status events can reach JavaScript as
            // soon as it proceeds after initialization.
            registerListener();
            initializePromise.resolve("Initialize Zoom SDK successfully.");
        }
    }

    @Override
    public void onZoomAuthIdentityExpired() {

    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        Log.i(TAG, "onMeetingStatusChanged, meetingStatus=" + meetingStatus + ", errorCode=" + errorCode
                + ", internalErrorCode=" + internalErrorCode);

        // Every status is emitted to JavaScript before any promise handling, including when the
        // early return below is taken.
        sendEvent(String.valueOf(meetingStatus));
        if (meetingStatus == MeetingStatus.MEETING_STATUS_DISCONNECTING) {
            classId = null;
        }
        if (meetingPromise == null) {
            return;
        }

        // Only failed and in-meeting statuses settle the promise; any other status leaves it
        // pending.
        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED) {
            meetingPromise.reject("ERR_ZOOM_MEETING", "Error: " + errorCode +
                    ", internalErrorCode=" + internalErrorCode);
            meetingPromise = null;
        } else if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            meetingPromise.resolve("Connected to zoom meeting");
            meetingPromise = null;
        }
    }

    @Override
    public void onHostResume() {

    }

    @Override
    public void onHostPause() {

    }

    private void registerListener() {
        Log.i(TAG, "registerListener");
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        // Guarded against a null meeting service; registration only happens from the successful
        // initialization callback.
        if (meetingService != null) {
            meetingService.addListener(this);
        }
    }

    private void unregisterListener() {
        Log.i(TAG, "unregisterListener");
        ZoomSDK zoomSDK = ZoomSDK.getInstance();

        // Skipped when the SDK is not initialized, so destroying the host before a successful
        // initialize does nothing here.
        if (zoomSDK.isInitialized()) {
            zoomSDK.getMeetingService().removeListener(this);
        }
    }

    @Override
    public void onHostDestroy() {
        unregisterListener();
    }
}
