/* Stand-in for the meeting SDK's ZoomError: result codes (see ZoomSDK). */
package us.zoom.sdk;

public interface ZoomError {
    int ZOOM_ERROR_SUCCESS = 0;
    int ZOOM_ERROR_INVALID_ARGUMENTS = 1;
}
