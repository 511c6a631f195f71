/*
 * Adds nothing to BaseResponseModel; every field and method it has is inherited.
 */
package com.seldarel.model;

public class HnHomeRecommendHotChatModel extends BaseResponseModel {
}
