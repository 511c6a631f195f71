/*
 * Groups three strings for one mood entry: an id, a source path and a source URL, all null until
 * set.
 */
package com.seldarel.bean;

public class HnMoodDownBean {

    private String moodId;
    /**
     * Nothing here ties the path to the URL; callers fill each one separately through its own
     * setter.
     */
    private String moodSourcePath;
    private String moodSourceUrl;

    public String getMoodId() {
        return moodId;
    }

    public void setMoodId(String moodId) {
        this.moodId = moodId;
    }

    public String getMoodSourcePath() {
        return moodSourcePath;
    }

    public void setMoodSourcePath(String moodSourcePath) {
        this.moodSourcePath = moodSourcePath;
    }

    public String getMoodSourceUrl() {
        return moodSourceUrl;
    }

    public void setMoodSourceUrl(String moodSourceUrl) {
        this.moodSourceUrl = moodSourceUrl;
    }
}
