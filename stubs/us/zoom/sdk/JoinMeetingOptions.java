/* Stand-in for the meeting SDK's JoinMeetingOptions (see ZoomSDK). */
package us.zoom.sdk;

public class JoinMeetingOptions {
    public String participant_id;
    public boolean no_audio;
    public boolean no_video;
}
