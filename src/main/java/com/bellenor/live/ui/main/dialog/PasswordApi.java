package com.bellenor.live.ui.main.dialog;

import com.seldarel.model.HnAboutUsModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method is a suspending call seen from Java: it takes a Continuation, and the result arrives
 * wrapped in a Result that carries success or failure.
 */
public interface PasswordApi {
    @Nullable
    Object sendVerifyCode(@NotNull String mobile,
                          @NotNull Continuation<? super Result<Unit>> continuation);


    @Nullable
    Object setPassword(@NotNull String mobile, @NotNull String password,
                       @NotNull Continuation<? super Result<Unit>> continuation);


    @Nullable
    Object getAboutUs(
            @NotNull Continuation<? super Result<? extends HnAboutUsModel.DBean>> continuation);

    @Nullable
    Object getVerifyToken(@NotNull String str,
                          @NotNull Continuation<? super Result<String>> continuation);

    @Nullable
    Object setLoginPassword(@NotNull String pwd, @NotNull String confirmPwd,
                            @Nullable String verfyToken, @NotNull Continuation<? super Result<Unit>> continuation
    );

    @Nullable
    Object sendSetPasswordVerifyCode(@Nullable String mobile,
                                     @NotNull Continuation<? super Result<Unit>> continuation);

    final class DefaultImpls {
        /**
         * Bit 0 of defaultsMask marks mobile as omitted, so it falls back to null; a non-null obj
         * means a super call, which throws.
         */
        public static Object sendSetPasswordVerifyCode(PasswordApi passwordApi, String mobile, Continuation continuation, int defaultsMask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSetPasswordVerifyCode-gIAlu-s");
            } else {
                if ((defaultsMask & 1) != 0) {
                    mobile = null;
                }
                return passwordApi.sendSetPasswordVerifyCode(mobile, continuation);
            }
        }

        /**
         * Bit 2 of defaultsMask is the third parameter, verfyToken, so only that one can default
         * to null; pwd and confirmPwd must always be passed.
         */
        public static Object setLoginPassword(PasswordApi passwordApi, String pwd, String confirmPwd, String verfyToken, Continuation continuation, int defaultsMask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setLoginPassword-BWLJW6A");
            } else {
                if ((defaultsMask & 4) != 0) {
                    verfyToken = null;
                }
                return passwordApi.setLoginPassword(pwd, confirmPwd, verfyToken, continuation);
            }
        }
    }
}
