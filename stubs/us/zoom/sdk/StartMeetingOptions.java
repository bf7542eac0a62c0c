/* Stand-in for the meeting SDK's StartMeetingOptions (see ZoomSDK). */
package us.zoom.sdk;

public class StartMeetingOptions {
    public boolean no_driving_mode;
}
