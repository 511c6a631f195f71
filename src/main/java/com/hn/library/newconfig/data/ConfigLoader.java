/*
 * Remote configuration source: fetch hands its outcome to a callback as a Kotlin Result, holding
 * either the config data or a failure.
 */
package com.hn.library.newconfig.data;

import kotlin.jvm.functions.Function1;

import com.seldarel.model.HnConfigModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.Unit;

/**
 * 配置远程数据源接口。
 */
public interface ConfigLoader {
    void fetch(@NotNull Function1<? super Result<? extends HnConfigModel.DBean>, Unit> onResult);
}
