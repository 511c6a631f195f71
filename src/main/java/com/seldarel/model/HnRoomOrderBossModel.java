/*
 * Holds an id, title and content, all set together by the only constructor; title and content can
 * later be replaced through setters.
 */
package com.seldarel.model;

public class HnRoomOrderBossModel extends BaseResponseModel {

    private String id;
    private String title;
    private String content;

    /**
     * There is no no-argument constructor, so every instance needs all three values when it is
     * created.
     */
    public HnRoomOrderBossModel(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
