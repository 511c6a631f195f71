/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.bellenor.live.room.model.pk;

public class HnRoomPkPenaltyModel {
}
