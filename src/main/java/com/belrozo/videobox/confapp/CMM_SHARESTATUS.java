package com.belrozo.videobox.confapp;

/**
 *
 *  the status of share
 */
public interface CMM_SHARESTATUS {
    /**
     * share status, idle, none share now
     */
    int CMM_SHARESTATUS_NONE          = 0;
    /**
     * share status, connecting now. then you can send the wb, screen content
     */
    int CMM_SHARESTATUS_CONNECTING    = 1;
    /**
     * share status, in sharing, ready for send screen content
     */
    int CMM_SHARESTATUS_INSHARING_SEND   = 2;
    /**
     * share status, in sharing,receive screen
     */
    int CMM_SHARESTATUS_INSHARING_RECEIVE   = 3;
}
