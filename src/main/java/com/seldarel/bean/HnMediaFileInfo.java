/*
 * Holds one media file entry as plain mutable fields: ids, paths, a display name, author, size, a
 * selection flag and an integer state. Two constructors fill different subsets of the fields. Any
 * field a constructor skips keeps its Java default (null, false or 0) until a setter assigns it.
 * No getter computes or checks anything.
 */
package com.seldarel.bean;

public class HnMediaFileInfo {

    private String fileName;
    private boolean selected;
    /**
     * Plain int with no range check here. It is 0 unless the four-argument constructor or
     * setMusicState assigns it.
     */
    private int musicState;
    private String fileId;
    private String filePath;
    private String thumbPath;
    private String musicId;
    private String authorName;
    private long fileSize;

    public HnMediaFileInfo() {
    }

    /**
     * Leaves selected false, musicState 0, fileSize 0 and authorName null.
     */
    public HnMediaFileInfo(String fileId, String filePath, String fileName, String thumbPath, String musicId) {
        this.fileId = fileId;
        this.filePath = filePath;
        this.fileName = fileName;
        this.thumbPath = thumbPath;
        this.musicId = musicId;
    }

    /**
     * Leaves fileName, thumbPath, musicId and authorName null, and fileSize 0.
     */
    public HnMediaFileInfo(String filePath, boolean selected, int musicState, String fileId) {
        this.filePath = filePath;
        this.selected = selected;
        this.musicState = musicState;
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getMusicState() {
        return musicState;
    }

    public void setMusicState(int musicState) {
        this.musicState = musicState;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
