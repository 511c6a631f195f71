/*
 * Maps level values, given as strings or ints, to drawable resources and applies them to Android
 * views. It covers charm, wealth, skill and fans-group badges, plus new-user badges on text views.
 * A static initializer fills ordered resource lists in which position n-1 holds the icon for level
 * n. The getters and setters parse the level, treat empty or "null" input as level 1, and use a
 * fixed fallback drawable when the index is out of range. The multi-view setters show or hide each
 * view by whether its input string is empty, then delegate to the single-icon setters. Fans-group
 * tiers compare a level with thresholds that are parsed from app configuration on the first
 * bindFansLevel call and kept in a static list for later calls.
 */
package com.hn.library.utils;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every field and method is static, so the lists are shared process-wide, and each call works only
 * on the views the caller passes in.
 */
public class LevelIconUtils {
    /**
     * Wealth icon resource ids in ascending level order, read by getWealthIconRes and
     * setWealthLevelIcon; the list is public and mutable, so changing it shifts every wealth
     * lookup.
     */
    public static List<Integer> wealthIcons = new ArrayList<>();
    /**
     * Charm icon resource ids for levels 1 to 99 at indexes 0 to 98, read here by
     * setCharmLevelIcon.
     */
    public static List<Integer> charmIcons = new ArrayList<>();
    /**
     * Five skill icon ids for levels 1 to 5; the skill methods read indexes 0 to 3 directly and
     * replace the last slot with a gender-specific drawable.
     */
    public static List<Integer> skillIcons = new ArrayList<>();
    
    // 粉丝团等级等级背景
    public static List<Integer> fansLevelBackgrounds = new ArrayList<>();
    // 粉丝团等级阀值
    public static List<Integer> fansLevelThresholds ;

    static {
        // Insertion order defines the mapping: the nth add is the icon for level n, so entries
        // must stay in ascending level order.
        charmIcons.add(R.drawable.molive_icon_charm_lv_1);
        charmIcons.add(R.drawable.molive_icon_charm_lv_2);
        charmIcons.add(R.drawable.molive_icon_charm_lv_3);
        charmIcons.add(R.drawable.molive_icon_charm_lv_4);
        charmIcons.add(R.drawable.molive_icon_charm_lv_5);
        charmIcons.add(R.drawable.molive_icon_charm_lv_6);
        charmIcons.add(R.drawable.molive_icon_charm_lv_7);
        charmIcons.add(R.drawable.molive_icon_charm_lv_8);
        charmIcons.add(R.drawable.molive_icon_charm_lv_9);
        charmIcons.add(R.drawable.molive_icon_charm_lv_10);
        charmIcons.add(R.drawable.molive_icon_charm_lv_11);
        charmIcons.add(R.drawable.molive_icon_charm_lv_12);
        charmIcons.add(R.drawable.molive_icon_charm_lv_13);
        charmIcons.add(R.drawable.molive_icon_charm_lv_14);
        charmIcons.add(R.drawable.molive_icon_charm_lv_15);
        charmIcons.add(R.drawable.molive_icon_charm_lv_16);
        charmIcons.add(R.drawable.molive_icon_charm_lv_17);
        charmIcons.add(R.drawable.molive_icon_charm_lv_18);
        charmIcons.add(R.drawable.molive_icon_charm_lv_19);
        charmIcons.add(R.drawable.molive_icon_charm_lv_20);
        charmIcons.add(R.drawable.molive_icon_charm_lv_21);
        charmIcons.add(R.drawable.molive_icon_charm_lv_22);
        charmIcons.add(R.drawable.molive_icon_charm_lv_23);
        charmIcons.add(R.drawable.molive_icon_charm_lv_24);
        charmIcons.add(R.drawable.molive_icon_charm_lv_25);
        charmIcons.add(R.drawable.molive_icon_charm_lv_26);
        charmIcons.add(R.drawable.molive_icon_charm_lv_27);
        charmIcons.add(R.drawable.molive_icon_charm_lv_28);
        charmIcons.add(R.drawable.molive_icon_charm_lv_29);
        charmIcons.add(R.drawable.molive_icon_charm_lv_30);
        charmIcons.add(R.drawable.molive_icon_charm_lv_31);
        charmIcons.add(R.drawable.molive_icon_charm_lv_32);
        charmIcons.add(R.drawable.molive_icon_charm_lv_33);
        charmIcons.add(R.drawable.molive_icon_charm_lv_34);
        charmIcons.add(R.drawable.molive_icon_charm_lv_35);
        charmIcons.add(R.drawable.molive_icon_charm_lv_36);
        charmIcons.add(R.drawable.molive_icon_charm_lv_37);
        charmIcons.add(R.drawable.molive_icon_charm_lv_38);
        charmIcons.add(R.drawable.molive_icon_charm_lv_39);
        charmIcons.add(R.drawable.molive_icon_charm_lv_40);
        charmIcons.add(R.drawable.molive_icon_charm_lv_41);
        charmIcons.add(R.drawable.molive_icon_charm_lv_42);
        charmIcons.add(R.drawable.molive_icon_charm_lv_43);
        charmIcons.add(R.drawable.molive_icon_charm_lv_44);
        charmIcons.add(R.drawable.molive_icon_charm_lv_45);
        charmIcons.add(R.drawable.molive_icon_charm_lv_46);
        charmIcons.add(R.drawable.molive_icon_charm_lv_47);
        charmIcons.add(R.drawable.molive_icon_charm_lv_48);
        charmIcons.add(R.drawable.molive_icon_charm_lv_49);
        charmIcons.add(R.drawable.molive_icon_charm_lv_50);
        charmIcons.add(R.drawable.molive_icon_charm_lv_51);
        charmIcons.add(R.drawable.molive_icon_charm_lv_52);
        charmIcons.add(R.drawable.molive_icon_charm_lv_53);
        charmIcons.add(R.drawable.molive_icon_charm_lv_54);
        charmIcons.add(R.drawable.molive_icon_charm_lv_55);
        charmIcons.add(R.drawable.molive_icon_charm_lv_56);
        charmIcons.add(R.drawable.molive_icon_charm_lv_57);
        charmIcons.add(R.drawable.molive_icon_charm_lv_58);
        charmIcons.add(R.drawable.molive_icon_charm_lv_59);
        charmIcons.add(R.drawable.molive_icon_charm_lv_60);
        charmIcons.add(R.drawable.molive_icon_charm_lv_61);
        charmIcons.add(R.drawable.molive_icon_charm_lv_62);
        charmIcons.add(R.drawable.molive_icon_charm_lv_63);
        charmIcons.add(R.drawable.molive_icon_charm_lv_64);
        charmIcons.add(R.drawable.molive_icon_charm_lv_65);
        charmIcons.add(R.drawable.molive_icon_charm_lv_66);
        charmIcons.add(R.drawable.molive_icon_charm_lv_67);
        charmIcons.add(R.drawable.molive_icon_charm_lv_68);
        charmIcons.add(R.drawable.molive_icon_charm_lv_69);
        charmIcons.add(R.drawable.molive_icon_charm_lv_70);
        charmIcons.add(R.drawable.molive_icon_charm_lv_71);
        charmIcons.add(R.drawable.molive_icon_charm_lv_72);
        charmIcons.add(R.drawable.molive_icon_charm_lv_73);
        charmIcons.add(R.drawable.molive_icon_charm_lv_74);
        charmIcons.add(R.drawable.molive_icon_charm_lv_75);
        charmIcons.add(R.drawable.molive_icon_charm_lv_76);
        charmIcons.add(R.drawable.molive_icon_charm_lv_77);
        charmIcons.add(R.drawable.molive_icon_charm_lv_78);
        charmIcons.add(R.drawable.molive_icon_charm_lv_79);
        charmIcons.add(R.drawable.molive_icon_charm_lv_80);
        charmIcons.add(R.drawable.molive_icon_charm_lv_81);
        charmIcons.add(R.drawable.molive_icon_charm_lv_82);
        charmIcons.add(R.drawable.molive_icon_charm_lv_83);
        charmIcons.add(R.drawable.molive_icon_charm_lv_84);
        charmIcons.add(R.drawable.molive_icon_charm_lv_85);
        charmIcons.add(R.drawable.molive_icon_charm_lv_86);
        charmIcons.add(R.drawable.molive_icon_charm_lv_87);
        charmIcons.add(R.drawable.molive_icon_charm_lv_88);
        charmIcons.add(R.drawable.molive_icon_charm_lv_89);
        charmIcons.add(R.drawable.molive_icon_charm_lv_90);
        charmIcons.add(R.drawable.molive_icon_charm_lv_91);
        charmIcons.add(R.drawable.molive_icon_charm_lv_92);
        charmIcons.add(R.drawable.molive_icon_charm_lv_93);
        charmIcons.add(R.drawable.molive_icon_charm_lv_94);
        charmIcons.add(R.drawable.molive_icon_charm_lv_95);
        charmIcons.add(R.drawable.molive_icon_charm_lv_96);
        charmIcons.add(R.drawable.molive_icon_charm_lv_97);
        charmIcons.add(R.drawable.molive_icon_charm_lv_98);
        charmIcons.add(R.drawable.molive_icon_charm_lv_99);

        // Filled in the same ascending level order; the wealth methods index this list as level
        // minus one.
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_1);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_2);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_3);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_4);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_5);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_6);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_7);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_8);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_9);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_10);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_11);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_12);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_13);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_14);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_15);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_16);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_17);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_18);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_19);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_20);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_21);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_22);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_23);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_24);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_25);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_26);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_27);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_28);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_29);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_30);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_31);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_32);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_33);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_34);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_35);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_36);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_37);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_38);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_39);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_40);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_41);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_42);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_43);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_44);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_45);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_46);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_47);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_48);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_49);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_50);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_51);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_52);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_53);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_54);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_55);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_56);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_57);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_58);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_59);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_60);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_61);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_62);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_63);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_64);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_65);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_66);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_67);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_68);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_69);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_70);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_71);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_72);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_73);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_74);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_75);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_76);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_77);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_78);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_79);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_80);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_81);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_82);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_83);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_84);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_85);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_86);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_87);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_88);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_89);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_90);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_91);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_92);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_93);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_94);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_95);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_95);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_96);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_97);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_98);
        wealthIcons.add(R.drawable.molive_icon_wealth_lv_99);
        

        // The fifth entry is stored so that the list size marks the top skill level, which the
        // skill methods test with size() == index + 1.
        skillIcons.add(R.drawable.icon_skill_lv_1);
        skillIcons.add(R.drawable.icon_skill_lv_2);
        skillIcons.add(R.drawable.icon_skill_lv_3);
        skillIcons.add(R.drawable.icon_skill_lv_4);
        skillIcons.add(R.drawable.icon_skill_lv_5);
        
        // 初始化粉丝团等级背景资源
        fansLevelBackgrounds.add(R.drawable.icon_fans_level_bg_1);
        // There is one background per fans tier; bindFansLevel picks index 0 for levels below the
        // first threshold, up to index 5 for levels at or above the fifth threshold.
        fansLevelBackgrounds.add(R.drawable.icon_fans_level_bg_2);
        fansLevelBackgrounds.add(R.drawable.icon_fans_level_bg_3);
        fansLevelBackgrounds.add(R.drawable.icon_fans_level_bg_4);
        fansLevelBackgrounds.add(R.drawable.icon_fans_level_bg_5);
        fansLevelBackgrounds.add(R.drawable.icon_fans_level_bg_6);
    }

    /**
     * Returns the wealth icon resource id for a level string. The string is parsed to an int,
     * index level-1 is read from wealthIcons when the level is below the list size, and a fixed
     * fallback drawable is returned otherwise.
     */
    public static int getWealthIconRes(String level) {
        // Empty input, null and the literal text "null" all resolve to level 1 before parsing.
        if (TextUtils.isEmpty(level) || "null".equals(level)) {
            level = "1";
        }
        int intLevel = 1;
        // A non-numeric string such as "abc" makes parseInt throw, and the empty catch leaves
        // intLevel at its default of 1. An explicit 0 is also raised to 1, so those inputs read
        // index 0.
        try {
            intLevel = Integer.parseInt(level);
            if (intLevel == 0) {
                intLevel = 1;
            }
        } catch (Exception e) {
        }
        int index = intLevel - 1;
        // The bound is strict: for "7", index 6 is returned because 7 is below the size, while a
        // level equal to or above the size takes the fallback.
        if (intLevel < wealthIcons.size()) {
            return wealthIcons.get(index);
        } else {
            return R.drawable.molive_icon_charm_lv_1;
        }
    }
    /**
     * Applies the same parse and lookup as getWealthIconRes directly to the view; a null view
     * returns before any parsing.
     */
    public static void setWealthLevelIcon(ImageView wealthIcon, String level) {
        if (wealthIcon == null) {
            return;
        }
        if (TextUtils.isEmpty(level) || "null".equals(level)) {
            level = "1";
        }
        int intLevel = 1;
        try {
            intLevel = Integer.parseInt(level);
            if (intLevel == 0) {
                intLevel = 1;
            }
        } catch (Exception e) {
        }
        int index = intLevel - 1;
        if (intLevel < wealthIcons.size()) {
            wealthIcon.setImageResource(wealthIcons.get(index));
        } else {
            wealthIcon.setImageResource(R.drawable.molive_icon_charm_lv_1);
        }
    }
    /**
     * Sets the charm icon with the same parsing as the wealth version.
     */
    /**
     * setWealthLevelIcon under the name the wealth level page calls.
     */
    public static void setLevelIcon(ImageView wealthIcon, String level) {
        // Pure delegation: the same view receives the wealth icon, with no extra checks and no
        // hiding.
        setWealthLevelIcon(wealthIcon, level);
    }

    /**
     * Sets the charm icon on the view using the same empty, "null", non-numeric and zero handling
     * as the wealth setter, then indexes charmIcons with level minus one.
     */
    public static void setCharmLevelIcon(ImageView charmIcon, String level) {
        if (charmIcon == null) {
            return;
        }
        if (TextUtils.isEmpty(level) || "null".equals(level)) {
            level = "1";
        }
        int intLevel = 1;
        try {
            intLevel = Integer.parseInt(level);
            if (intLevel == 0) {
                intLevel = 1;
            }
        } catch (Exception e) {
        }
        int index = intLevel - 1;
        // The bound is inclusive: "99" gives index 98, the last charm entry, while "100" or higher
        // takes the fallback drawable.
        if (intLevel <= charmIcons.size()) {
            charmIcon.setImageResource(charmIcons.get(index));
        } else {
            charmIcon.setImageResource(R.drawable.molive_icon_wealth_lv_1);
        }
    }
    /**
     * Sets the skill icon for a level string. Levels 1 to 4 come straight from skillIcons, level 5
     * uses a drawable chosen by sex, and any other value shows the level 1 icon.
     */
    public static void setSkillIcon(ImageView skillIcon, String sex, String level) {
        if (skillIcon == null) {
            return;
        }
        if (TextUtils.isEmpty(level) || "null".equals(level)) {
            level = "1";
        }
        int intLevel = 1;
        // Unlike the wealth and charm setters, zero is not raised to 1 here; "0" yields index -1,
        // which the range check below sends to the fallback.
        try {
            intLevel = Integer.parseInt(level);
        } catch (Exception e) {
        }
        int index = intLevel - 1;
        if (index >= 0 && index < skillIcons.size()) {
            // size() == index + 1 selects the last list position, so for "5" the stored fifth icon
            // is replaced by the man or woman variant.
            if(skillIcons.size() == index+1){
                // Only the exact string "male" picks the man variant; null, empty or any other sex
                // value picks the woman variant.
                if("male".equals(sex)){
                    skillIcon.setImageResource(R.drawable.icon_skill_lv_5_man);
                }else{
                    skillIcon.setImageResource(R.drawable.icon_skill_lv_5_woman);
                }
            }else {
                skillIcon.setImageResource(skillIcons.get(index));
            }
        } else {
            // Reached when the index is below 0 or at least 5, for example for "0", "-2" or "6".
            skillIcon.setImageResource(R.drawable.icon_skill_lv_1);
        }
    }

    /**
     * Returns the resource id that setSkillIcon would apply, with identical parsing and branches,
     * for callers that set the image themselves.
     */
    public static int getSkillIconRes(String sex,String level) {
        if (TextUtils.isEmpty(level) || "null".equals(level)) {
            level = "1";
        }
        int intLevel = 1;
        try {
            intLevel = Integer.parseInt(level);
        } catch (Exception e) {
        }
        int index = intLevel - 1;
        if (index >= 0 && index < skillIcons.size()) {
            if(skillIcons.size() == index+1){
                if("male".equals(sex)){
                    return R.drawable.icon_skill_lv_5_man;
                }else{
                    return R.drawable.icon_skill_lv_5_woman;
                }
            }else {
                return skillIcons.get(index);
            }
        } else {
            return  R.drawable.icon_skill_lv_1;
        }
    }
    /**
     * Hides the view only for empty or null input. The text "null" is not empty, so the view stays
     * visible and setWealthLevelIcon resolves it to level 1.
     */
    public static void setWealthLevelIconOrHide(ImageView wealthIcon, String level) {
        // wealthIcon is used here before any null check, so the caller must supply a view.
        if (TextUtils.isEmpty(level)) {
            wealthIcon.setVisibility(View.GONE);
            return;
        } else {
            wealthIcon.setVisibility(View.VISIBLE);
            setWealthLevelIcon(wealthIcon, level);
        }
    }
    /**
     * Charm and wealth only: passing a null badge view makes setLevelIconsWithBadge skip the badge
     * branch entirely, so the "-1" URL is never read.
     */
    public static void setLevelIcons(ImageView charmIcon, String charmLevel,ImageView wealthIcon, String wealthLevel) {
        setLevelIconsWithBadge(charmIcon, charmLevel, wealthIcon, wealthLevel, null, "-1");
    }
    /**
     * Shows each level view only when its level string is non-empty, then delegates to the
     * single-icon setter. The badge view is shown and loaded through Fresco when a URL is present,
     * hidden when there is none, and left untouched when the view itself is null.
     */
    public static void setLevelIconsWithBadge(ImageView charmIcon, String charmLevel,
                                              ImageView wealthIcon, String wealthLevel,FrescoImageView badgeImage,String badgeUrl) {
        // charmIcon and wealthIcon get setVisibility before any null check, so both must be
        // non-null even though the delegated setters accept null.
        if (TextUtils.isEmpty(charmLevel)) {
            charmIcon.setVisibility(View.GONE);
        } else {
            charmIcon.setVisibility(View.VISIBLE);
            setCharmLevelIcon(charmIcon, charmLevel);
        }
        if (TextUtils.isEmpty(wealthLevel)) {
            wealthIcon.setVisibility(View.GONE);
        } else {
            wealthIcon.setVisibility(View.VISIBLE);
            setWealthLevelIcon(wealthIcon, wealthLevel);
        }

        // A null badge view is a supported case; setLevelIcons uses it to skip badges.
        if (badgeImage != null) {
            if (!TextUtils.isEmpty(badgeUrl)) {
                badgeImage.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadBigImage(badgeImage, badgeUrl);
            } else {
                badgeImage.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * 设置魅力等级、财富等级、两个徽章图片
     */
    public static void setLevelIconsWithTwoBadges(ImageView charmIcon, String charmLevel,
                                                  ImageView wealthIcon, String wealthLevel,
                                                  FrescoImageView badgeImage1, String badgeUrl1,
                                                  FrescoImageView badgeImage2, String badgeUrl2) {
        // Same charm and wealth handling as setLevelIconsWithBadge. The two badges are then
        // handled independently, so one may show while the other is hidden.
        if (TextUtils.isEmpty(charmLevel)) {
            charmIcon.setVisibility(View.GONE);
        } else {
            charmIcon.setVisibility(View.VISIBLE);
            setCharmLevelIcon(charmIcon, charmLevel);
        }
        if (TextUtils.isEmpty(wealthLevel)) {
            wealthIcon.setVisibility(View.GONE);
        } else {
            wealthIcon.setVisibility(View.VISIBLE);
            setWealthLevelIcon(wealthIcon, wealthLevel);
        }

        // 设置第一个徽章图片
        if (badgeImage1 != null) {
            if (!TextUtils.isEmpty(badgeUrl1)) {
                badgeImage1.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadBigImage(badgeImage1, badgeUrl1);
            } else {
                badgeImage1.setVisibility(View.GONE);
            }
        }
        
        // 设置第二个徽章图片
        if (badgeImage2 != null) {
            if (!TextUtils.isEmpty(badgeUrl2)) {
                badgeImage2.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadBigImage(badgeImage2, badgeUrl2);
            } else {
                badgeImage2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载荣耀等级,魅力值等级，财富等级
     * @param charmIcon
     * @param charmLevel
     * @param wealthIcon
     * @param wealthLevel
     * @param badgeImage
     * @param badgeUrl
     * @param privilegeName
     * @param privilegeValue
     */
    public static void setLevelIconsWithPrivilege(ImageView charmIcon, String charmLevel,
                                                  ImageView wealthIcon, String wealthLevel,
                                                  FrescoImageView badgeImage, String badgeUrl,ImageView privilegeName,
                                                  String privilegeValue) {
        // Same charm, wealth and badge handling as setLevelIconsWithBadge. The privilege view only
        // has its visibility changed and gets no image here, so its drawable must come from the
        // layout or the caller.
        if (TextUtils.isEmpty(charmLevel)) {
            charmIcon.setVisibility(View.GONE);
        } else {
            charmIcon.setVisibility(View.VISIBLE);
            setCharmLevelIcon(charmIcon, charmLevel);
        }
        if (TextUtils.isEmpty(wealthLevel)) {
            wealthIcon.setVisibility(View.GONE);
        } else {
            wealthIcon.setVisibility(View.VISIBLE);
            setWealthLevelIcon(wealthIcon, wealthLevel);
        }

        if (badgeImage != null) {
            if (!TextUtils.isEmpty(badgeUrl)) {
                badgeImage.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadBigImage(badgeImage, badgeUrl);
            } else {
                badgeImage.setVisibility(View.GONE);
            }
        }
        if(privilegeName != null){
            // The privilege view is visible exactly when HnUserControl.isNicknameValid accepts
            // privilegeValue with an empty second argument.
            if(HnUserControl.getInstance().isNicknameValid(privilegeValue, "")){
                privilegeName.setVisibility(View.VISIBLE);
            }else{
                privilegeName.setVisibility(View.GONE);
            }

        }
    }
    /**
     * Sets the charm and wealth icons, then one slot that shows either a fans-group plate or a
     * badge image, then an independent extra image.
     */
    public static void setLevelIconsWithWelviLio(ImageView charmIcon, String charmLevel,
                                                  ImageView wealthIcon, String wealthLevel,
                                                  FrescoImageView badgeImage, String badgeUrl,
                                                  FrescoImageView welviLioImage,String welviLioUrl,
                                                  RelativeLayout familyLayout,TextView familyText,TextView familyLevelText,
                                                  String familyName,int familyLevel) {
        if (TextUtils.isEmpty(charmLevel)) {
            charmIcon.setVisibility(View.GONE);
        } else {
            charmIcon.setVisibility(View.VISIBLE);
            setCharmLevelIcon(charmIcon, charmLevel);
        }
        if (TextUtils.isEmpty(wealthLevel)) {
            wealthIcon.setVisibility(View.GONE);
        } else {
            wealthIcon.setVisibility(View.VISIBLE);
            setWealthLevelIcon(wealthIcon, wealthLevel);
        }

        // The plate-or-badge choice runs only when the badge view and all three family views are
        // non-null; if any one is missing, none of the four is touched.
        if (badgeImage != null && familyLayout != null && familyText != null && familyLevelText != null) {
            // A non-empty familyName wins over badgeUrl, so the badge image stays hidden whenever
            // a plate is shown; when both are empty, both views are hidden.
            if (!TextUtils.isEmpty(familyName)) {
                // 有名称时显示等级牌
                familyLayout.setVisibility(View.VISIBLE);
                // bindFansLevel sets the plate background, margin, font and color from
                // familyLevel; the text set just after writes the same number.
                bindFansLevel(familyLayout, familyLevelText, familyLevel);
                familyText.setText(familyName);
                familyLevelText.setText(familyLevel + "");
                // 显示等级牌时隐藏徽章图
                badgeImage.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(badgeUrl)) {
                // 没有名称时显示徽章图
                badgeImage.setVisibility(View.VISIBLE);
                familyLayout.setVisibility(View.GONE);
                FrescoImageUtilsKt.loadBigImage(badgeImage, badgeUrl);
            } else {
                // 根本没有就隐藏
                badgeImage.setVisibility(View.GONE);
                familyLayout.setVisibility(View.GONE);
            }

        }
        // The extra image does not depend on the family block and is handled even when the family
        // views are null.
        if(welviLioImage != null){
            if(!TextUtils.isEmpty(welviLioUrl)){
                welviLioImage.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadUrlIfChanged(welviLioImage,welviLioUrl);
            }else{
                welviLioImage.setVisibility(View.GONE);
            }
        }

    }
    /**
     * 设置新用户徽章
     * @param badgeImage 徽章ImageView
     * @param isNewUser 新用户标识 "1"-粉色, "2"-蓝色, "3"-紫色
     */
    public static void setNewUserBadge(ImageView badgeImage, String isNewUser) {
        // Picks a new-user badge image. Without an organization the blue badge is shown for every
        // input; otherwise "1", "2" and "3" select pink, blue and violet, and anything else clears
        // the image.
        if (badgeImage == null) {
            return;
        }
        // The organization check comes before the empty check, so even an empty isNewUser shows
        // blue when hasOrganization is false.
        if(!HnUserControl.getInstance().hasOrganization()){
            badgeImage.setImageResource(R.drawable.icon_new_user_blue);
            return;
        }
        if (TextUtils.isEmpty(isNewUser)) {
            badgeImage.setImageDrawable(null);
            return;
        }
        try {
            if ("1".equals(isNewUser)) {
                badgeImage.setImageResource(R.drawable.icon_new_user_pink);
            } else if ("2".equals(isNewUser)) {
                badgeImage.setImageResource(R.drawable.icon_new_user_blue);
            } else if ("3".equals(isNewUser)) {
                badgeImage.setImageResource(R.drawable.icon_new_user_violet);
            } else {
                badgeImage.setImageDrawable(null);
            }
        } catch (Exception e) {
            badgeImage.setImageDrawable(null);
        }
    }

    /**
     * 设置新用户左侧图标（TextView的leftDrawable）
     * @param textView HnSkinTextView
     * @param isNewUser 新用户标识 "1"-粉色, "2"-蓝色, "3"-紫色
     */
    public static void showAgentIcon(HnSkinTextView textView, String agentCategory) {
        // Delegates to setNewUserLeftDrawable, so agentCategory is read with the same "1", "2" and
        // "3" codes as isNewUser.
        setNewUserLeftDrawable(textView, agentCategory);
    }

    /**
     * Left-drawable form of setNewUserBadge with the same rules; 0 is passed wherever no icon
     * should show, as the catch branch also does.
     */
    public static void setNewUserLeftDrawable(HnSkinTextView textView, String isNewUser) {
        if (textView == null) {
            return;
        }
        if(!HnUserControl.getInstance().hasOrganization()){
            textView.setLeftDrawable(R.drawable.icon_new_user_blue);
        }else{
            if (TextUtils.isEmpty(isNewUser)) {
                textView.setLeftDrawable(0);
                return;
            }
            // Codes are compared as exact strings, so " 1" or "01" clear the icon instead of
            // picking a color.
            try {
                if ("1".equals(isNewUser)) {
                    textView.setLeftDrawable(R.drawable.icon_new_user_pink);
                } else if ("2".equals(isNewUser)) {
                    textView.setLeftDrawable(R.drawable.icon_new_user_blue);
                } else if ("3".equals(isNewUser)) {
                    textView.setLeftDrawable(R.drawable.icon_new_user_violet);
                } else {
                    textView.setLeftDrawable(0);
                }
            } catch (Exception e) {
                // 出错时不显示
                textView.setLeftDrawable(0);
            }
        }
    }

    /**
     * 设置新用户左右徽章
     * 在左边的基础上，绘制性别
     * @param textView HnSkinTextView
     * @param isNewUser 新用户标识 "1"-粉色, "2"-蓝色, "3"-紫色
     * @param gender 性别 "male"-男, 其他-女
     */
    public static void setNewUserBadgeByGender(HnSkinTextView textView, String isNewUser, String gender) {
        // Sets a new-user icon on the left and a gender icon on the right in one call. On every
        // path the right icon is the boy icon for "male" and the girl icon for any other gender,
        // including null.
        if (textView == null) {
            return;
        }
        // Here an empty isNewUser is checked before the organization, unlike the left and right
        // variants, so it shows only the gender icon even without an organization.
        if (TextUtils.isEmpty(isNewUser)) {
            if("male".equals(gender)){
                textView.setLeftAndRightDrawable(0, R.drawable.icon_boy_single);
            }else {
                textView.setLeftAndRightDrawable(0, R.drawable.icon_gril_single);
            }
            return;
        }
        // Without an organization, any non-empty isNewUser gets the blue badge, whatever its code.
        if(!HnUserControl.getInstance().hasOrganization()){
            if("male".equals(gender)){
                textView.setLeftAndRightDrawable(R.drawable.icon_new_user_blue, R.drawable.icon_boy_single);
            }else {
                textView.setLeftAndRightDrawable(R.drawable.icon_new_user_blue, R.drawable.icon_gril_single);
            }
            return;
        }
        try {
            if ("1".equals(isNewUser)) {
                // 粉色
                if("male".equals(gender)){
                    textView.setLeftAndRightDrawable(R.drawable.icon_new_user_pink, R.drawable.icon_boy_single);
                }else {
                    textView.setLeftAndRightDrawable(R.drawable.icon_new_user_pink, R.drawable.icon_gril_single);
                }
            } else if ("2".equals(isNewUser)) {
                // 蓝色
                if("male".equals(gender)){
                    textView.setLeftAndRightDrawable(R.drawable.icon_new_user_blue, R.drawable.icon_boy_single);
                }else {
                    textView.setLeftAndRightDrawable(R.drawable.icon_new_user_blue, R.drawable.icon_gril_single);
                }
            } else if ("3".equals(isNewUser)) {
                // 紫色
                if("male".equals(gender)){
                    textView.setLeftAndRightDrawable(R.drawable.icon_new_user_violet, R.drawable.icon_boy_single);
                }else {
                    textView.setLeftAndRightDrawable(R.drawable.icon_new_user_violet, R.drawable.icon_gril_single);
                }
            } else {
                // 其他情况都只显示性别
                if("male".equals(gender)){
                    textView.setLeftAndRightDrawable(0, R.drawable.icon_boy_single);
                }else {
                    textView.setLeftAndRightDrawable(0, R.drawable.icon_gril_single);
                }
            }
        } catch (Exception e) {
            // 其他情况都只显示性别
            if("male".equals(gender)){
                textView.setLeftAndRightDrawable(0, R.drawable.icon_boy_single);
            }else {
                textView.setLeftAndRightDrawable(0, R.drawable.icon_gril_single);
            }
        }
    }

    /**
     * 设置新用户右侧徽章
     * @param textView HnSkinTextView
     * @param isNewUser 新用户标识 "1"-粉色, "2"-蓝色, "3"-紫色
     */
    public static void setNewUserRightDrawable(HnSkinTextView textView, String isNewUser) {
        // Right-drawable form of setNewUserLeftDrawable, with identical rules.
        if (textView == null) {
            return;
        }
        if(!HnUserControl.getInstance().hasOrganization()){
            textView.setRightDrawable(R.drawable.icon_new_user_blue);
        }else{
            if (TextUtils.isEmpty(isNewUser)) {
                textView.setRightDrawable(0);
                return;
            }
            try {
                if ("1".equals(isNewUser)) {
                    textView.setRightDrawable(R.drawable.icon_new_user_pink);
                } else if ("2".equals(isNewUser)) {
                    textView.setRightDrawable(R.drawable.icon_new_user_blue);
                } else if ("3".equals(isNewUser)) {
                    textView.setRightDrawable(R.drawable.icon_new_user_violet);
                } else {
                    textView.setRightDrawable(0);
                }
            } catch (Exception e) {
                // 出错时不显示
                textView.setRightDrawable(0);
            }
        }
    }

    /**
     * 初始化粉丝团等级阀值
     */
    private static void loadFansLevelThresholds() {
        // Appends thresholds parsed from the comma-separated app config value to
        // fansLevelThresholds, creating the list on first use. For a config of "10,20,30,40,50"
        // the list becomes [10, 20, 30, 40, 50].
        if (fansLevelThresholds == null) {
            fansLevelThresholds = new ArrayList<>();
        }

        // An entry that is not a plain integer makes parseInt throw. The catch ends the loop but
        // keeps the values parsed before that entry, so the list can be shorter than the config.
        try {
            if (!TextUtils.isEmpty(HnAppConfigUtil.getWelviLioPrivilegeLevel())) {
                List<String> thresholds = Arrays.asList(HnAppConfigUtil.getWelviLioPrivilegeLevel().split(","));
                for (int i = 0; i < thresholds.size(); i++) {
                    fansLevelThresholds.add(Integer.parseInt(thresholds.get(i)));
                }
            }
        } catch (Exception e) {

        }
    }
    /**
     * 绑定粉丝团等级到View
     *
     * @param view  背景布局
     * @param levelTextView 等级TextView
     * @param fansLevel 粉丝团等级 (原始值)
     */
    /**
     * bindFansLevel under the name the fans rank page calls.
     */
    public static void showFansLevel(RelativeLayout view, TextView levelTextView, int fansLevel) {
        bindFansLevel(view, levelTextView, fansLevel);
    }

    /**
     * Styles a fans-group plate. It sets the level text, its right margin and its font, then picks
     * the background and text color by comparing fansLevel with up to five ascending thresholds.
     */
    public static void bindFansLevel(RelativeLayout view, TextView levelTextView, int fansLevel) {
        if (levelTextView == null) {
            return;
        }
        try {
            // With no backgrounds in the list, only the default background is set and the text
            // view is left as it was.
            if (fansLevelBackgrounds == null || fansLevelBackgrounds.size() == 0) {
                view.setBackgroundResource(R.drawable.icon_fans_level_bg_1);
                return;
            }

            // Thresholds load lazily on the first call that finds the list null or empty; if the
            // config is still empty, later calls retry the load.
            if (fansLevelThresholds == null || fansLevelThresholds.size() <= 0) {
                // 阀值为空的时候，就去初始化。
                loadFansLevelThresholds();
            }

            // Levels of 10 and above get a 4dp right margin, and levels below 10 get 8dp; text
            // views inside other layout types keep their margin.
            if (levelTextView.getLayoutParams() != null && levelTextView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) levelTextView.getLayoutParams();
                if (fansLevel >= 10) {
                    layoutParams.rightMargin = DeviceUtils.dp2px(ViewUtils.getAppContext(), 4f);
                } else {
                    layoutParams.rightMargin = DeviceUtils.dp2px(ViewUtils.getAppContext(), 8f);
                }
                // Setting the params back makes the changed margin take effect in the next layout
                // pass.
                levelTextView.setLayoutParams(layoutParams);
            }
            levelTextView.setText(fansLevel + "");
            // The typeface is created from the asset on every call; a missing asset throws and
            // goes to the catch, which applies tier 0 styling.
            levelTextView.setTypeface(Typeface.createFromAsset(ViewUtils.getAppContext().getAssets(), "fonts/DIN_Alternate_Bold.ttf"));

            // 不满足配置第一等级的配置
            if (fansLevel < fansLevelThresholds.get(0)) {
                // Tiers are checked in order with strict less-than: with thresholds [10, 20, 30,
                // 40, 50], level 9 takes tier 0, level 25 takes tier 2, and level 50 or more takes
                // tier 5.
                view.setBackgroundResource(fansLevelBackgrounds.get(0));
                levelTextView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.color_fans_group_brand_text_1));
                return;
            }
            // 中间等级的配置
            else if (fansLevel < fansLevelThresholds.get(1)) {
                view.setBackgroundResource(fansLevelBackgrounds.get(1));
                levelTextView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.color_fans_group_brand_text_2));
                return;
            } else if (fansLevel < fansLevelThresholds.get(2)) {
                view.setBackgroundResource(fansLevelBackgrounds.get(2));
                levelTextView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.color_fans_group_brand_text_3));
                return;
            } else if (fansLevel < fansLevelThresholds.get(3)) {
                view.setBackgroundResource(fansLevelBackgrounds.get(3));
                levelTextView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.color_fans_group_brand_text_4));
                return;
            } else if (fansLevel < fansLevelThresholds.get(4)) {
                view.setBackgroundResource(fansLevelBackgrounds.get(4));
                levelTextView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.color_fans_group_brand_text_5));
                return;
            } else {
                // Only levels at or above the fifth threshold reach this branch, and it uses the
                // last background and the sixth text color.
                view.setBackgroundResource(fansLevelBackgrounds.get(5));
                levelTextView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.color_fans_group_brand_text_6));
                return;
            }
        } catch (Exception e) {
            // Any failure falls back to the tier 0 background and color, including an empty
            // threshold list, a level that passes every threshold in a list shorter than five, or
            // a font error. Text and margin set before the failure stay in place.
            view.setBackgroundResource(fansLevelBackgrounds.get(0));
            levelTextView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.color_fans_group_brand_text_1));
            return;

        }

    }
}
