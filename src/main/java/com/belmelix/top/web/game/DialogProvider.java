package com.belmelix.top.web.game;

import androidx.appcompat.app.AppCompatActivity;

import app.callable.Action2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface DialogProvider {
    @Nullable
    Runnable createDialog(@NotNull AppCompatActivity activity, @NotNull CharSequence title, @NotNull Action2<Unit> positiveAction, @NotNull Action2<Unit> negative);
}
