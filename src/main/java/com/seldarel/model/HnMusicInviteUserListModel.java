/*
 * Declares nothing beyond BaseResponseModel; instances carry only its inherited state and methods.
 */
package com.seldarel.model;

public class HnMusicInviteUserListModel extends BaseResponseModel {
}
