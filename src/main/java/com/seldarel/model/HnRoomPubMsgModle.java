package com.seldarel.model;

public class HnRoomPubMsgModle extends BaseResponseModel {
}
