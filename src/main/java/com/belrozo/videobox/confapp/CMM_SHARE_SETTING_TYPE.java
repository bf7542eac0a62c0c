package com.belrozo.videobox.confapp;

/**
 * Share setting type,update by host.
 */
public interface CMM_SHARE_SETTING_TYPE {
    /**
     * Only host can share.
     */
    int CMM_SHARE_SETTING_HOST_GRAB = 0;
    /**
     * Lock share, no one can share except host.
     */
    int CMM_SHARE_SETTING_LOCK_SHARE = 1;
    /**
     * Anyone can grab to share.
     */
    int CMM_SHARE_SETTING_ANYONE_GRAB = 2;
    /**
     * Multi share, anyone can be multiple sharing source.
     */
    int CMM_SHARE_SETTING_MULTI_SHARE = 3;
}
