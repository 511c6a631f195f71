/*
 * Carries a list of price ranges, each made of an int min, an int max and a selection flag; only
 * the flag is a boxed type.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillFilterModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<PriceBean> price;

        public List<PriceBean> getPrice() {
            return price;
        }

        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }

        public static class PriceBean {

            private int min;
            private int max;
            /**
             * A boxed Boolean, so it starts null rather than false, and unboxing it, for example
             * in if (bean.getIsCheck()), throws NullPointerException until setIsCheck has been
             * called.
             */
            private Boolean isCheck;

            public PriceBean() {
            }

            /**
             * Stores both bounds exactly as given, without comparing them, and leaves isCheck
             * null.
             */
            public PriceBean(int min, int max) {
                this.min = min;
                this.max = max;
            }

            public int getMin() {
                return min;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public int getMax() {
                return max;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public Boolean getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(Boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
