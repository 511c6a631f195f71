package com.bellenor.live.ui.chat.model;

/**
 * 私信会话列表需要刷新时通过 EventBus 发出的事件
 */
public class HnMessageListModel {
}
