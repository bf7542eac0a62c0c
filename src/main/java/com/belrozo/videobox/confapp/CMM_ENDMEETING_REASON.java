package com.belrozo.videobox.confapp;

/**
 * define the reason of the end meeting
 */
public interface CMM_ENDMEETING_REASON {
    /**
     * you  leave conference by yourself
     */
    int END_BY_SELF                       = 0;
    /**
     * you  leave conference becaused you are kicked.
     */
    int KICK_BY_HOST                      = 1;
    /**
     * you  leave conference  because the  host ends the meeting.
     */
    int END_BY_HOST                       = 2;
    /**
     * you  join before host ,and time is out
     */
    int END_FOR_JBHTIMEOUT                = 3;
    /**
     * you  start a  free meeting,and time is out
     */
    int END_FOR_FREEMEET_TIMEOUT          = 4;
    /**
     * you  leave conference  because n one attendee join this meeting,only you. In p2p call, if you are alone, the other side don't join conference.
     */
    int END_FOR_NOATEENDEE                = 5;
    /**
     * you  leave conference and start another one.
     */
    int END_BY_HOST_START_ANOTHERMEETING  = 6;
    /**
     * you  leave conference becaused the SDK has been disconnected. it might be caused by network issue or you had login from another place.
     */
    int END_BY_SDK_CONNECTION_BROKEN      = 7;
    /**
     * you  leave conference because you use login to join the meeting.
     */
    int END_BY_LOGIN_TO_JOIN              = 8;
}
