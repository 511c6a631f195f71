/*
 * Like the other empty models here, it extends BaseResponseModel and declares no member of its
 * own.
 */
package com.seldarel.model;

public class HnMusicRoomListBean extends BaseResponseModel {
}
