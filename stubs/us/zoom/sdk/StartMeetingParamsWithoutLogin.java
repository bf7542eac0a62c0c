/* Stand-in for the meeting SDK's StartMeetingParamsWithoutLogin (see ZoomSDK). */
package us.zoom.sdk;

public class StartMeetingParamsWithoutLogin {
    public String userId;
    public String zoomAccessToken;
    public String meetingNo;
    public String displayName;
    public int userType;
}
