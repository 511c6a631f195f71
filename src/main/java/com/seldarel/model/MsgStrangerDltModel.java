/*
 * Adds no members; only what BaseResponseModel declares is available.
 */
package com.seldarel.model;

public class MsgStrangerDltModel extends BaseResponseModel {
}
