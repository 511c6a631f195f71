package com.calnotix.chatui.enity;

/**
 * One entry of the chat function grid: its action type, label and icon.
 */
public class MessageFunctionEntity {
    private final int type;
    private final String name;
    private final int imageId;

    public MessageFunctionEntity(int type, String name, int imageId) {
        this.type = type;
        this.name = name;
        this.imageId = imageId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
