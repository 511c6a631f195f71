/*
 * Adds nothing to BaseResponseModel, so only that base type's fields are carried.
 */
package com.seldarel.model;

public class HnCommunityTagModel extends BaseResponseModel {
}
