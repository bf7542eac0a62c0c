package com.belrozo.videobox.confapp;

/**
 * Share session types.
 */
public interface CMM_SHARE_SESSION_TYPE {
    /**
     * Used for invalid value.
     */
    int CMM_SHARE_SESSION_TYPE_UNKNOWN = 0;
    /**
     * Used for application share.
     */
    int CMM_SHARE_SESSION_TYPE_AS = 1;
    /**
     * Used for desktop share.
     */
    int CMM_SHARE_SESSION_TYPE_DS = 2;
    /**
     * Used for whiteboard share.
     */
    int CMM_SHARE_SESSION_TYPE_WB = 3;
    /**
     * Used for airplay share.(mac,iphone,ipad share)
     */
    int CMM_SHARE_SESSION_TYPE_AIRHOST = 4;
    /**
     * Used for camera share.
     */
    int CMM_SHARE_SESSION_TYPE_CAMERA = 5;
    /**
     * Used for data  for sync the zpacp data, use it if your media data need not  for render, the  zpacp send by you will be  redirected to other participants in conference.
     */
    int CMM_SHARE_SESSION_TYPE_DATA = 6;
    /**
     * Used for wired share.(Android tablet,mobile,super board)
     */
    int CMM_SHARE_SESSION_TYPE_WIRED_DEVICE = 7;
    /**
     * Used for frame.
     */
    int CMM_SHARE_SESSION_TYPE_FRAME = 8;
    /**
     * Used for document. Only LiveShare now.
     */
    int CMM_SHARE_SESSION_TYPE_DOCUMENT = 9;
    /**
     * Used for computer audio. Only LiveShare now.
     */
    int CMM_SHARE_SESSION_TYPE_COMPUTER_AUDIO = 10;
    /**
     * Used for dropbox. Only LiveShare now.
     */
    int CMM_SHARE_SESSION_TYPE_DROPBOX = 11;
    /**
     * Used for onedriver. Only LiveShare now.
     */
    int CMM_SHARE_SESSION_TYPE_ONE_DRIVER = 12;
    /**
     * Used for google_driver. Only LiveShare now.
     */
    int CMM_SHARE_SESSION_TYPE_GOOGLE_DRIVER = 13;
    /**
     * Used for box. Only LiveShare now.
     */
    int CMM_SHARE_SESSION_TYPE_BOX = 14;
}
