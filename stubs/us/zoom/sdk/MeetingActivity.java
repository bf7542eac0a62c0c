/* Stand-in for the meeting SDK's MeetingActivity (see ZoomSDK): the meeting screen, full screen. */
package us.zoom.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class MeetingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
