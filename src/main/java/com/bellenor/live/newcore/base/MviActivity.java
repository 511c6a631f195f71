package com.bellenor.live.newcore.base;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Activity contract: initUI sets up views once, observe starts collecting state.
 */
public interface MviActivity<VB extends ViewBinding> {

    @NotNull
    VB getBinding();

    /**
     * UI init
     */
    void initUI();

    void observe();
}
