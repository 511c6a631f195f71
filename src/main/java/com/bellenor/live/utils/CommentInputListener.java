/*
 * Callback for a comment input. Only onTextMsg must be implemented. The defaults chain
 * onCommentSent to onSend to onInputSubmit, which does nothing unless it is overridden.
 */
package com.bellenor.live.utils;

/**
 * 评论输入框回调
 */
public interface CommentInputListener {

    /**
     * 发送
     *
     * @param text 输入的内容
     * @param flag 调用方自定的标记（如是否回复）
     */
    default void onSend(String text, boolean flag) {
        onInputSubmit(text, flag);
    }

    default void onInputSubmit(String text, boolean flag) {
    }

    default void onCommentSent(String text, boolean flag) {
        onSend(text, flag);
    }

    /**
     * 输入框关闭时的草稿，空串表示没有草稿
     */
    void onTextMsg(String text);
}
