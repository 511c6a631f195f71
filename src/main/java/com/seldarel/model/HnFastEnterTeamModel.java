/*
 * Adds no fields or methods, so it carries only what BaseResponseModel defines.
 */
package com.seldarel.model;

public class HnFastEnterTeamModel extends BaseResponseModel {
}
