/*
 * Adds no fields or methods, so it carries only what BaseResponseModel holds.
 */
package com.seldarel.model;

public class HnPhonographModel extends BaseResponseModel {
}
