package com.bellenor.live.newcore.base;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog contract: initUI sets up views, observeData starts collecting state.
 */
public interface MviDialog<VB extends ViewBinding> {

    @NotNull
    VB getBinding();

    /**
     * UI 初始化
     */
    void initUI();

    void observeData();
}
