/*
 * Lists four upload states: uploading, success, error and normal.
 */
package com.bellenor.live.ui.music;

public enum UploadStatus {UPLOADING,SUCCESS,ERROR,NORMAL}
