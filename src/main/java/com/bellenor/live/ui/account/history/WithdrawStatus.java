/*
 * Lists five withdrawal states: pending, reviewing, success, failure and rejection.
 */
package com.bellenor.live.ui.account.history;

public enum WithdrawStatus {
    PENDING,
    SUCCESS,
    FAILED,
    REVIEWING,
    REJECTED
}
