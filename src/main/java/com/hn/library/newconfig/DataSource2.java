/*
 * Enumerates where configuration data came from: none, disk or network.
 */
package com.hn.library.newconfig;

/**
 * 配置数据来源。
 */
public enum DataSource2 {
    EMPTY,
    DISK,
    NETWORK;
}
