/*
 * One entry in the home dialog queue. The type is set by the constructor and has no setter, while
 * both arguments start as null and are filled in through the setters.
 */
package com.bellenor.live.model;

/**
 * 首页弹窗队列的一项：类型与两个参数（如通知内容与记录 id）
 */
public class HnHomeDialogModel {

    private int type;
    private String arg_1;
    private String arg_2;

    public HnHomeDialogModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getArg_1() {
        return arg_1;
    }

    public void setArg_1(String arg_1) {
        this.arg_1 = arg_1;
    }

    public String getArg_2() {
        return arg_2;
    }

    public void setArg_2(String arg_2) {
        this.arg_2 = arg_2;
    }
}
