package com.seldarel.event;

public class HnRecomRoomViewEvent {
}
