/*
 * An empty subclass of BaseResponseModel; only its type sets it apart from sibling responses.
 */
package com.seldarel.model;

public class HnMusicListModel extends BaseResponseModel {
}
