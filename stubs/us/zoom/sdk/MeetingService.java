/* Stand-in for the meeting SDK's MeetingService (see ZoomSDK): starts, joins and leaves a meeting,
 * tells each status change to its listeners and opens the meeting screen. */
package us.zoom.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingService {
    private final List<MeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    private long meetingNumber;

    public int startMeetingWithParams(Context context, StartMeetingParamsWithoutLogin params, StartMeetingOptions options) {
        boolean valid = !TextUtils.isEmpty(params.userId) && !TextUtils.isEmpty(params.zoomAccessToken);
        return valid ? open(context, params.meetingNo) : ZoomError.ZOOM_ERROR_INVALID_ARGUMENTS;
    }

    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        return TextUtils.isEmpty(params.displayName) ? ZoomError.ZOOM_ERROR_INVALID_ARGUMENTS : open(context, params.meetingNo);
    }

    private int open(Context context, String number) {
        if (number == null || !number.matches("\\d{1,18}")) {
            return ZoomError.ZOOM_ERROR_INVALID_ARGUMENTS;
        }
        meetingNumber = Long.parseLong(number);
        // Listeners hear each status change synchronously, before the call returns, whereas the
        // real SDK reports them later through its callbacks.
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
        returnToMeeting(context);
        return ZoomError.ZOOM_ERROR_SUCCESS;
    }

    public MeetingStatus getMeetingStatus() {
        return status;
    }

    public long getCurrentRtcMeetingNumber() {
        return status == MeetingStatus.MEETING_STATUS_IDLE ? 0 : meetingNumber;
    }

    /** Opens the app's meeting screen, a MeetingActivity that its manifest declares, while a meeting is on. */
    public boolean returnToMeeting(Context context) {
        if (status != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        Class<?> screen = MeetingActivity.class;
        try {
            for (ActivityInfo activity : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                Class<?> declared = Class.forName(activity.name);
                if (MeetingActivity.class.isAssignableFrom(declared)) {
                    screen = declared;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // The SDK's own screen is opened.
        }
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    public void leaveCurrentMeeting(boolean endMeeting) {
        if (status != MeetingStatus.MEETING_STATUS_IDLE) {
            setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING);
            setStatus(MeetingStatus.MEETING_STATUS_IDLE);
        }
    }

    public void addListener(MeetingServiceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    private void setStatus(MeetingStatus newStatus) {
        status = newStatus;
        for (MeetingServiceListener listener : listeners) {
            listener.onMeetingStatusChanged(newStatus, ZoomError.ZOOM_ERROR_SUCCESS, 0);
        }
    }
}
