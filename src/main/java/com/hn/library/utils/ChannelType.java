package com.hn.library.utils;

/**
 * Name of the page in front, set by the chat screen when it resumes.
 */
public class ChannelType {

    private static volatile String sCurrentPage;

    public static void setCurrentPage(String page) {
        sCurrentPage = page;
    }
}
