package com.seldarel.model;

public class HnCollectInfoCategoryModel extends BaseResponseModel {

    public static class CollectInfo {
    }
}
