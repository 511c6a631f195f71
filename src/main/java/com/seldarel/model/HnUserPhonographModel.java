/*
 * Declares no members of its own, so it carries only what BaseResponseModel provides.
 */
package com.seldarel.model;

public class HnUserPhonographModel extends BaseResponseModel {
}
