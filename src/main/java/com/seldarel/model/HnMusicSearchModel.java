/*
 * Contributes no fields or methods; everything it offers comes from BaseResponseModel.
 */
package com.seldarel.model;

public class HnMusicSearchModel extends BaseResponseModel {
}
