/*
 * Carries one gift's data: id, name, coin and score strings, image and source, backpack and wall
 * details, and several boolean flags. Two large constructors cover two shapes. One adds score,
 * wall and fans-group fields; the other adds backpack id, count and category. Fields the chosen
 * constructor skips stay null or false. As a Parcelable, writeToParcel and the Parcel constructor
 * move all seventeen fields in one fixed order, with booleans as single bytes, and CREATOR
 * rebuilds instances from that stream.
 */
package com.seldarel.event;

import android.os.Parcel;
import android.os.Parcelable;

public class HnGiftEvent implements Parcelable {

    /**
     * Among the public constructors, only the twelve-argument one sets this; setBackpack and the
     * Parcel constructor can also set it. The thirteen-argument form leaves it false.
     */
    private boolean backpack;
    private String giftId;
    /**
     * Counts and amounts are kept as Strings. Callers must parse them before doing any arithmetic,
     * so a non-numeric value fails at that point rather than here.
     */
    private String backGiftNum;
    private String giftCoin;
    private String giftScore;
    private boolean giftWallFlg;
    private boolean canDouble;
    /**
     * integral and canDouble are set by both large constructors. giftWallFlg and giftDrawFlg are
     * set only by the thirteen-argument one.
     */
    private boolean integral;
    private boolean giftDrawFlg;
    private String giftBackpackId;
    private String giftType;
    private String knapsack_category;
    private String giftImage;
    private String wallShowDay;
    private String giftName;
    private String giftSource;
    private String fansGroupLevel;

    public HnGiftEvent() {
    }

    /**
     * Minimal form that sets only id, coin and image; every flag stays false and every other
     * string stays null.
     */
    public HnGiftEvent(String giftId, String giftCoin, String giftImage) {
        this.giftId = giftId;
        this.giftCoin = giftCoin;
        this.giftImage = giftImage;
    }

    /**
     * Thirteen arguments, with adjacent Strings and booleans. integral, giftDrawFlg and
     * giftWallFlg arrive in that order, and mixing them up still compiles.
     */
    public HnGiftEvent(String giftId, String giftName, String giftCoin, String giftImage, String giftSource, String giftScore, boolean integral, boolean giftDrawFlg, boolean giftWallFlg, String wallShowDay, String giftType, boolean canDouble, String fansGroupLevel) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftCoin = giftCoin;
        this.giftImage = giftImage;
        this.giftSource = giftSource;
        this.giftScore = giftScore;
        this.integral = integral;
        this.giftDrawFlg = giftDrawFlg;
        this.giftWallFlg = giftWallFlg;
        this.wallShowDay = wallShowDay;
        this.giftType = giftType;
        this.canDouble = canDouble;
        this.fansGroupLevel = fansGroupLevel;
    }

    /**
     * Backpack shape with twelve arguments. It does not set giftScore, giftWallFlg, giftDrawFlg,
     * wallShowDay or fansGroupLevel, so those stay null or false.
     */
    public HnGiftEvent(String giftId, String giftName, String giftCoin, String giftImage, String giftSource, String giftBackpackId, String backGiftNum, boolean backpack, boolean integral, String giftType, String knapsack_category, boolean canDouble) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftCoin = giftCoin;
        this.giftImage = giftImage;
        this.giftSource = giftSource;
        this.giftBackpackId = giftBackpackId;
        this.backGiftNum = backGiftNum;
        this.backpack = backpack;
        this.integral = integral;
        this.giftType = giftType;
        this.knapsack_category = knapsack_category;
        this.canDouble = canDouble;
    }

    public boolean isBackpack() {
        return backpack;
    }

    public void setBackpack(boolean backpack) {
        this.backpack = backpack;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getBackGiftNum() {
        return backGiftNum;
    }

    public void setBackGiftNum(String backGiftNum) {
        this.backGiftNum = backGiftNum;
    }

    public String getGiftCoin() {
        return giftCoin;
    }

    public void setGiftCoin(String giftCoin) {
        this.giftCoin = giftCoin;
    }

    public String getGiftScore() {
        return giftScore;
    }

    public void setGiftScore(String giftScore) {
        this.giftScore = giftScore;
    }

    public boolean isGiftWallFlg() {
        return giftWallFlg;
    }

    public void setGiftWallFlg(boolean giftWallFlg) {
        this.giftWallFlg = giftWallFlg;
    }

    public boolean isCanDouble() {
        return canDouble;
    }

    public void setCanDouble(boolean canDouble) {
        this.canDouble = canDouble;
    }

    public boolean isIntegral() {
        return integral;
    }

    public void setIntegral(boolean integral) {
        this.integral = integral;
    }

    public boolean isGiftDrawFlg() {
        return giftDrawFlg;
    }

    public void setGiftDrawFlg(boolean giftDrawFlg) {
        this.giftDrawFlg = giftDrawFlg;
    }

    public String getGiftBackpackId() {
        return giftBackpackId;
    }

    public void setGiftBackpackId(String giftBackpackId) {
        this.giftBackpackId = giftBackpackId;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getKnapsack_category() {
        return knapsack_category;
    }

    public void setKnapsack_category(String knapsack_category) {
        this.knapsack_category = knapsack_category;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getWallShowDay() {
        return wallShowDay;
    }

    public void setWallShowDay(String wallShowDay) {
        this.wallShowDay = wallShowDay;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftSource() {
        return giftSource;
    }

    public void setGiftSource(String giftSource) {
        this.giftSource = giftSource;
    }

    public String getFansGroupLevel() {
        return fansGroupLevel;
    }

    public void setFansGroupLevel(String fansGroupLevel) {
        this.fansGroupLevel = fansGroupLevel;
    }

    /**
     * Must read exactly the sequence writeToParcel writes: one byte, four strings, four bytes,
     * then eight strings. A new field must go at the same position in both methods; otherwise
     * every later field reads shifted data.
     */
    protected HnGiftEvent(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        backpack = in.readByte() != 0;
        giftId = in.readString();
        backGiftNum = in.readString();
        giftCoin = in.readString();
        giftScore = in.readString();
        giftWallFlg = in.readByte() != 0;
        canDouble = in.readByte() != 0;
        integral = in.readByte() != 0;
        giftDrawFlg = in.readByte() != 0;
        giftBackpackId = in.readString();
        giftType = in.readString();
        knapsack_category = in.readString();
        giftImage = in.readString();
        wallShowDay = in.readString();
        giftName = in.readString();
        giftSource = in.readString();
        fansGroupLevel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as byte 1 for true or 0 for false, and the Parcel constructor turns
        // it back with != 0.
        dest.writeByte((byte) (backpack ? 1 : 0));
        dest.writeString(giftId);
        dest.writeString(backGiftNum);
        dest.writeString(giftCoin);
        dest.writeString(giftScore);
        dest.writeByte((byte) (giftWallFlg ? 1 : 0));
        dest.writeByte((byte) (canDouble ? 1 : 0));
        dest.writeByte((byte) (integral ? 1 : 0));
        dest.writeByte((byte) (giftDrawFlg ? 1 : 0));
        dest.writeString(giftBackpackId);
        dest.writeString(giftType);
        dest.writeString(knapsack_category);
        dest.writeString(giftImage);
        dest.writeString(wallShowDay);
        dest.writeString(giftName);
        dest.writeString(giftSource);
        dest.writeString(fansGroupLevel);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray lets it
     * allocate typed arrays for lists of this class.
     */
    public static final Creator<HnGiftEvent> CREATOR = new Creator<HnGiftEvent>() {
        @Override
        public HnGiftEvent createFromParcel(Parcel in) {
            return new HnGiftEvent(in);
        }

        @Override
        public HnGiftEvent[] newArray(int size) {
            return new HnGiftEvent[size];
        }
    };
}
