/*
 * Adds no fields or methods and carries only what BaseResponseModel declares.
 */
package com.seldarel.model;

public class HnUpdatePhonographModel extends BaseResponseModel {
}
