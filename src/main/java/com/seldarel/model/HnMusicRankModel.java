/*
 * Another empty subclass: it adds no field or method to BaseResponseModel.
 */
package com.seldarel.model;

public class HnMusicRankModel extends BaseResponseModel {
}
