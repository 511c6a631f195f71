package com.bellenor.live.ui.newlogin.ui

/**
 * 新登录域异常
 */
class NewLoginException(message: String) : Exception(message)
