/*
 * Zoom meeting screen that clears the fullscreen window flag on creation, suppresses transition
 * animations on resume, and sends Back to MainActivity.
 */
package com.live.studyroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import us.zoom.sdk.MeetingActivity;

public class ZoomActivity extends MeetingActivity {
    Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // leave full screen mode
        disableFullScreenMode();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void disableFullScreenMode() {
        // With FLAG_FULLSCREEN as the mask and its complement as the value, the masked bit becomes
        // zero, so only fullscreen is cleared.
        getWindow().setFlags(~WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
    }

}
