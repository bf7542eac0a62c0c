/* Stand-in for the meeting SDK's MeetingServiceListener (see ZoomSDK). */
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
