/* Stand-in for the meeting SDK (us.zoom.sdk), whose artifact is not served here and whose meeting
 * service can't be had: it checks its input and runs meetings on this device alone. */
package us.zoom.sdk;

import android.content.Context;
import android.text.TextUtils;

public class ZoomSDK {
    private static final ZoomSDK instance = new ZoomSDK();
    private final MeetingService meetingService = new MeetingService();
    private boolean initialized;

    public static ZoomSDK getInstance() {
        return instance;
    }

    /** Each call starts over: initialized when key, secret and domain are given. */
    public void initialize(Context context, String appKey, String appSecret, String domain,
                           ZoomSDKInitializeListener listener) {
        initialized = !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret) && !TextUtils.isEmpty(domain);
        listener.onZoomSDKInitializeResult(
                initialized ? ZoomError.ZOOM_ERROR_SUCCESS : ZoomError.ZOOM_ERROR_INVALID_ARGUMENTS, 0);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }
}
