/*
 * Builds a dialog for an activity from a title and two functions, one for the positive choice and
 * one for the negative choice. It returns a Runnable or null.
 */
package com.belmelix.top.web.game;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface DialogProvider {
    @Nullable
    Runnable createDialog(@NotNull AppCompatActivity activity, @NotNull CharSequence title, @NotNull Function0<Unit> positiveAction, @NotNull Function0<Unit> negative);
}
