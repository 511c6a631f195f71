/*
 * Declares no members, so all its state and accessors come from BaseResponseModel.
 */
package com.seldarel.model;

public class HnHomeRecomdModel extends BaseResponseModel {
}
