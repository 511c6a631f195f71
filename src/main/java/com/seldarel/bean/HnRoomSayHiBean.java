package com.seldarel.bean;

public class HnRoomSayHiBean {
}
