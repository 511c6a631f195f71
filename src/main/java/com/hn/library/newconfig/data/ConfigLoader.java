package com.hn.library.newconfig.data;

import app.callable.Function1;

import com.seldarel.model.HnConfigModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.Unit;

/**
 * 配置远程数据源接口。
 */
public interface ConfigLoader {
    void load(@NotNull Function1<? super Result<? extends HnConfigModel.DBean>, Unit> onResult);
}
