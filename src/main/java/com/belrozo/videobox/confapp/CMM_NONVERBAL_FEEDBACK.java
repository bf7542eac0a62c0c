package com.belrozo.videobox.confapp;

/**
 *  Feedback Type about the non verbal  feedback
 */
public interface CMM_NONVERBAL_FEEDBACK {

    /**
     * none,no hand is put up
     */
    int CMM_FEEDBACK_NONE  = 0;
    /**
     * put up hands is current used for its feedback
     */
    int CMM_FEEDBACK_HAND  = 1;
    /**
     * yes feedback is current used for its feedback
     */
    int CMM_FEEDBACK_YES   = 2;
    /**
     * no feedback
     */
    int CMM_FEEDBACK_NO    = 3;
    /**
     * fast feedback
     */
    int CMM_FEEDBACK_FAST  = 4;
    /**
     *   slow feedback
     */
    int CMM_FEEDBACK_SLOW  = 5;
    /**
     *  bad feedback
     */
    int CMM_FEEDBACK_BAD   = 6;
    /**
     * good feedback
     */
    int CMM_FEEDBACK_GOOD  = 7;
    /**
     * clap feedback
     */
    int CMM_FEEDBACK_CLAP  = 8;
    /**
     * coffee feedback
     */
    int CMM_FEEDBACK_COFFEE = 9;
    /**
     * need break feedback
     */
    int CMM_FEEDBACK_CLOCK = 10;
    /**
     * emoji feedback
     */
    int CMM_FEEDBACK_EMOJI = 11;

}
