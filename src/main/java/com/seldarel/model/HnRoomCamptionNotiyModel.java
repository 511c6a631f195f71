package com.seldarel.model;

public class HnRoomCamptionNotiyModel extends BaseResponseModel {
}
