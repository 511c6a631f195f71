/*
 * A mutable event with a stopped flag, a file name and a file path. The add-music screen posts one
 * with the flag set from onStop and reads the name and path in addMusic.
 */
package com.bellenor.live.ui.music;

public class MusicDownloadEvent {
    private boolean isStopped;
    private String filePath;
    private String fileName;

    /**
     * The arguments give the name before the path, which is the reverse of the field order.
     */
    public MusicDownloadEvent(boolean isStopped, String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.isStopped = isStopped;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setStopped(boolean stopped) {
        isStopped = stopped;
    }
}
