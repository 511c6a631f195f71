/*
 * Adds nothing to BaseResponseModel; only its inherited members carry data.
 */
package com.seldarel.model;

public class HnHeartModel extends BaseResponseModel {
}
