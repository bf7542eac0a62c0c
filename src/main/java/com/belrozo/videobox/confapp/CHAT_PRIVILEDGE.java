package com.belrozo.videobox.confapp;

/**
 * A specific priviledge used by host to control what kind of chat priviledge the user can have in current meeting.
 */
public interface CHAT_PRIVILEDGE {
    /**
     * allow to chat with all participants
     */
    int CHAT_PRIVILEDGE_ALL = 1;
    /**
     * allow to chat with panelist participants
     */
    int CHAT_PRIVILEDGE_ALL_PANELIST = 2;

    /**
     * allow attendee to chat only with host
     */
    int CHAT_PRIVILEDGE_HOST = 3;
    /**
     * not allow to chat
     */
    int CHAT_PRIVILEDGE_DISABLE_ATTENDEE_CHAT = 4;
    /**
     * allow to chat with except attendees
     */
    int CHAT_PRIVILEDGE_HOST_PUBLIC = 5;
    /**
     * end of the value range
     */
    int CHAT_PRIVILEDGE_END = 6;
}
