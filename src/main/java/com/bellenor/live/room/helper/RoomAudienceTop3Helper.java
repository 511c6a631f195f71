/*
 * The single static entry point feeds both lists through one shared helper, so the three-item cap
 * and the set of seen ids span both lists.
 */
package com.bellenor.live.room.helper;

import android.text.TextUtils;

import com.bellenor.live.room.model.HnRoomOnlineUserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 房间顶部的前三位观众头像：先取贵宾席的用户，再按顺序取普通观众，同一用户只取一次。
 */
public class RoomAudienceTop3Helper {

    /**
     * Null lists add nothing. Example: vip [A with avatar a, B without avatar] and normal [A, C,
     * D, E] gives [a, c, d], and E is never read.
     */
    public static List<String> buildTop3AvatarUrls(List<HnRoomOnlineUserModel.DBean.ListBean> vipUsers,
                                                   List<HnRoomOnlineUserModel.DBean.ListBean> normalUsers) {
        List<String> urls = new ArrayList<>();
        // user_id goes through String.valueOf, so every user whose id is null shares the key
        // "null" and only the first of them is taken.
        Set<String> userIds = new HashSet<>();
        addAvatars(vipUsers, urls, userIds);
        addAvatars(normalUsers, urls, userIds);
        return urls;
    }

    private static void addAvatars(List<HnRoomOnlineUserModel.DBean.ListBean> users, List<String> urls,
                                   Set<String> userIds) {
        if (users == null) {
            return;
        }
        for (HnRoomOnlineUserModel.DBean.ListBean user : users) {
            if (urls.size() >= 3) {
                return;
            }
            // The id is recorded only after the null and avatar checks pass. An entry skipped for
            // an empty avatar therefore does not block a later entry of the same user that has
            // one.
            if (user == null || TextUtils.isEmpty(user.getUser_avatar()) || !userIds.add(String.valueOf(user.getUser_id()))) {
                continue;
            }
            urls.add(user.getUser_avatar());
        }
    }
}
