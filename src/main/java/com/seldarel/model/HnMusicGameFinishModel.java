/*
 * Adds no members to BaseResponseModel, so it exposes only what that class declares.
 */
package com.seldarel.model;

public class HnMusicGameFinishModel extends BaseResponseModel {
}
