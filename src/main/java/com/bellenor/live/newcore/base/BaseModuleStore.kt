package com.bellenor.live.newcore.base

/**
 * 模块 Store 基类：状态、一次性事件与 reduce 均来自 [BaseStore]。
 */
abstract class BaseModuleStore<I, S, E>(initState: S) : BaseStore<I, S, E>(initState)
