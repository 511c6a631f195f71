/*
 * Response model whose d object wraps one string value. d is null until set, so callers must check
 * it before reading the value.
 */
package com.bellenor.live.ui.relationship.model;

import com.seldarel.model.BaseResponseModel;

/**
 * 申请建立亲密关系的结果，value 为扣费后的金币余额
 */
public class HnRelationShipApplyBuildModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
