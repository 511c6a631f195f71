/*
 * Local store for configuration data: read may return null, save needs non-null data, and a
 * timestamp is kept alongside it.
 */
package com.hn.library.newconfig.data;

import com.seldarel.model.HnConfigModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 配置缓存接口
 */
public interface ConfigCache {
    @Nullable
    HnConfigModel.DBean read();

    void save(@NotNull HnConfigModel.DBean data);

    long getTimestamp();

    void setTimestamp(long timestamp);
}
