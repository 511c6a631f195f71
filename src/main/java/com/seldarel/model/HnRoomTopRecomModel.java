/*
 * Adds nothing to BaseResponseModel and carries only the inherited state.
 */
package com.seldarel.model;

public class HnRoomTopRecomModel extends BaseResponseModel {
}
