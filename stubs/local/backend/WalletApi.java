/*
 * Part of the local stand-in for the app's REST backend (see LocalBackend): money and goods.
 * Recharge answers unpaid (the order is kept, unpaid; no payment service is reachable from here),
 * withdrawal is refused; bills list what moved the balances; points exchange for coins; the
 * dress-up mall, pretty numbers and party licences sell for coins; sign-in and tasks give points;
 * a gift code of the seed credits its coins once to each user.
 */
package local.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApi extends Api {

    private static final String[] DRESS_KINDS = {"avatar_frame", "bubble", "mount", "entrance_effects", "sound_wave",
            "title", "profile_effects"};

    /** Recharge orders, all unpaid. */
    private final List<Map<String, Object>> rechargeOrders = new ArrayList<>();
    /** User id to the bank account they saved. */
    private final Map<String, Map<String, Object>> banks = new LinkedHashMap<>();
    /** "user>ornament id" to the expiry time (seconds) of what the user bought. */
    private final Map<String, Long> owned = new LinkedHashMap<>();
    /** User id to the exchanges made, newest first. */
    private final Map<String, List<Map<String, Object>>> exchangeLog = new LinkedHashMap<>();
    /** "user>task id>day" rewards taken. */
    private final List<String> rewards = new ArrayList<>();
    /** "user>code" gift codes redeemed. */
    private final List<String> redeemed = new ArrayList<>();

    WalletApi(Store s) {
        super(s);
        // recharge
        on("/user/recharge/index", r -> obj("connect_phone", "", "connect_wechat", "",
                "user", obj("user_id", r.uid(), "user_nickname", r.user.get("user_nickname"), "user_avatar", r.user.get("user_avatar"),
                        "user_coin", r.user.get("user_coin"), "user_technician_coin", r.user.get("user_technician_coin"),
                        "user_is_first_recharge", "Y", "device_first_recharge_url", ""),
                "tb_recharge_open", "N", "tb_recharge_url", "", "tb_recharge_discount", "",
                "recharge_category", list(obj("recharg_id", "1", "recharg_name", "Online payment", "recharg_icon", "{base}/img/pay.png",
                        "recharg_url", "/user/recharge/zfb", "guide_url", "", "subscript_img", "")),
                "recharge_combo", combos()));
        on("/user/recharge/zfb", this::recharge);
        on("/user/recharge/wxPartner", this::recharge);
        on("/user/recharge/orderEvent", r -> obj());
        on("/user/recharge/rechargeLog", r -> {
            String uid = r.uid();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> o : rechargeOrders) if (uid.equals(o.get("user_id"))) l.add(0, o);
            Map<String, Object> d = page(r, "list", l);
            d.put("rechargeTotal", "0");
            d.put("showStartTime", "");
            d.put("showEndTime", "");
            return d;
        });
        // withdrawal
        on("/user/withdraw/index", r -> obj("list", list(obj("consume", "1000", "coin", "100"), obj("consume", "5000", "coin", "500")),
                "user_bank_info", banks.get(r.uid()), "remaining_withdraw_limit", "0", "normal_withdraw_limit", "0",
                "noble_daily_withdraw_limit", "0", "vip_withdraw_limit", "0", "noble_daily_withdraw_times", "0",
                "user_coin", r.user.get("user_coin"), "user_dot", r.user.get("user_dot"), "user_cash", r.user.get("user_cash")));
        on("/user/withdraw/calculateServiceCharge", r -> balances(r));
        on("/user/withdraw/add", r -> {
            r.uid();
            throw fail("提现暂不可用");
        });
        on("/user/withdraw/log", r -> {
            Map<String, Object> d = page(r, "list", list());
            d.put("withdrawTotal", "0");
            d.put("showStartTime", "");
            d.put("showEndTime", "");
            return d;
        });
        on("/user/withdraw/account", r -> {
            Map<String, Object> b = banks.get(r.uid());
            return obj("set_flg", b == null ? "N" : "Y", "msg", b == null ? "" : b.get("user_bank_number"));
        });
        on("/user/withdraw/saveBankAccount", r -> {
            String number = r.str("account_number");
            if (number.isEmpty()) throw fail("请输入银行卡号");
            banks.put(r.uid(), obj("user_bank_number", number, "user_bank_name", r.str("account_name"),
                    "user_bank_ifsc", r.str("account_ifsc")));
            return obj("set_flg", "Y");
        });
        // bills
        on("/user/profile/coinLog", r -> bill(r, "coin"));
        on("/user/profile/technicianCoinLog", r -> bill(r, "technician_coin"));
        on("/user/profile/dotLog", r -> bill(r, "dot"));
        on("/user/profile/userFrozenDotLog", r -> page(r, "list", list()));
        on("/user/profile/cashLog", r -> bill(r, "cash"));
        on("/user/profile/scoreLog", r -> bill(r, "score"));
        for (String p : new String[]{"/user/profile/coinLogDetail", "/user/profile/technicianCoinLogDetail",
                "/user/profile/dotLogDetail", "/user/profile/userFrozenDotDetail"}) {
            on(p, r -> {
                for (Map<String, Object> e : s.ledger) {
                    if (r.str("log_id").equals(e.get("log_id")) && r.uid().equals(e.get("user_id"))) {
                        return obj("list", list(obj("title", e.get("category_name"), "value", e.get("amount"),
                                "create_time", e.get("create_time"))));
                    }
                }
                return obj("list", list());
            });
        }
        // exchange points for coins
        on("/user/exchange/index", r -> obj("list", exchangeCombos(), "custom_exchange_combo", obj("combo_id", "0", "coin", "1")));
        on("/user/exchange/add", r -> {
            String uid = r.uid();
            int consume = 0;
            int coin = 0;
            for (Map<String, Object> c : exchangeCombos()) {
                if (r.str("combo_id").equals(c.get("combo_id"))) {
                    consume = Store.num(c, "consume");
                    coin = Store.num(c, "coin");
                }
            }
            if (consume == 0) {
                coin = r.num("coin", r.num("number", 0));
                consume = coin; // one point a coin, as custom_exchange_combo says
            }
            if (coin <= 0) throw fail("请选择兑换数量");
            if (Store.num(r.user, "user_dot") < consume) throw new Fail(INSUFFICIENT, "积分不足");
            s.pay(uid, "dot", -consume, "兑换");
            s.pay(uid, "coin", coin, "兑换");
            exchanges(uid).add(0, obj("consume", String.valueOf(consume), "coin", String.valueOf(coin), "create_time", Store.now()));
            return balances(r);
        });
        on("/user/exchange/log", r -> page(r, "list", exchanges(r.uid())));
        on("/user/exchange/giftPatch", r -> {
            throw fail("碎片不足");
        });
        on("/user/exchange/ornamentPatch", r -> {
            throw fail("碎片不足");
        });
        // uploads go to the S3 stand-in on this machine (S3StandIn); the CDN is its copy on this server
        on("/app/basic/uploadConfig", r -> obj("config", obj("region", "ap-south-1", "bucket", "uploads",
                "image_cdn", "{base}/s3/uploads", "secret_id", "local-key", "secret_key", "local-secret"), "expiredTime", 0));
        on("/app/basic/redeemCode", r -> {
            Map<String, Object> code = null;
            for (Map<String, Object> c : s.maps("gift_codes")) if (r.str("code").equalsIgnoreCase(Store.str(c, "code"))) code = c;
            if (code == null) throw fail("兑换码无效");
            if (redeemed.contains(r.uid() + ">" + code.get("code"))) throw fail("兑换码已使用");
            redeemed.add(r.uid() + ">" + code.get("code"));
            s.pay(r.uid(), "coin", Store.num(code, "coin"), "礼包码");
            return obj("user_coin", Store.str(r.user, "user_coin"), "message", "兑换成功",
                    "list", list(obj("type", "coin", "id", "", "number", Store.str(code, "coin"), "url", "")));
        });
        // mall
        on("/ornament/ornament/list", r -> page(r, "list", ornaments(r, r.str("category"), false)));
        on("/ornament/ornament/ownerList", r -> {
            Map<String, Object> d = page(r, "list", ornaments(r, r.str("category"), true));
            if (!r.str("category").isEmpty()) d.put("user_" + (r.str("category").equals("title") ? "title_id" : r.str("category")), worn(r, r.str("category")));
            return d;
        });
        on("/ornament/ornament/listV2", r -> {
            List<Object> l = new ArrayList<>();
            for (String kind : DRESS_KINDS) {
                List<Map<String, Object>> items = ornaments(r, kind, false);
                if (!items.isEmpty()) l.add(obj("category", kind, "title_name", kind, "subtitle_name", "", "item", items));
            }
            return obj("list", l);
        });
        on("/ornament/ornament/owner", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            for (String kind : DRESS_KINDS) d.put("user_" + (kind.equals("title") ? "title_id" : kind), worn(r, kind));
            return d;
        });
        on("/ornament/ornament/buy", r -> {
            String uid = r.uid();
            Map<String, Object> o = ornament(r.str("ornament_id"));
            int price = Store.num(o, "ornament_price");
            if (s.coin(r.user) < price) throw new Fail(INSUFFICIENT, "余额不足，请先充值");
            s.pay(uid, "coin", -price, "购买装扮");
            String key = uid + ">" + o.get("ornament_id");
            long from = Math.max(Long.parseLong(Store.now()), owned.getOrDefault(key, 0L));
            owned.put(key, from + 86400L * Store.num(o, "ornament_days"));
            return obj("user_coin", r.user.get("user_coin"), "user_score", r.user.get("user_score"));
        });
        on("/ornament/ornament/scoreShop", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            for (String kind : new String[]{"avatar_frame", "bubble", "mount", "entrance_effects", "sound_wave"}) d.put(kind, list());
            return d;
        });
        on("/ornament/ornament/scoreExchangeStars", r -> {
            throw fail("积分不足");
        });
        on("/ornament/specialnumber/index", r -> obj("list", list()));
        on("/ornament/specialnumber/partyLicenseList", r -> obj("list", list()));
        Handler soldOut = r -> {
            throw fail("该商品已售罄");
        };
        on("/ornament/specialnumber/buyUserNumber", soldOut);
        on("/ornament/specialnumber/buyRoomNumber", soldOut);
        on("/ornament/specialnumber/buyPartyLicense", soldOut);
        // sign-in and tasks
        on("/user/task/signinDetail", r -> signin(r));
        on("/user/task/signinAdd", r -> {
            String uid = r.uid();
            String today = uid + ">" + (System.currentTimeMillis() / 86400000L);
            if (s.signins.contains(today)) throw fail("今天已经签到过了");
            s.signins.add(today);
            int days = streak(uid);
            int score = 10 * Math.min(days, 7);
            s.pay(uid, "score", score, "签到");
            r.user.put("user_signin_serial_total", String.valueOf(days));
            return obj("score", String.valueOf(score), "user_score", r.user.get("user_score"), "special_goods_flg", "N",
                    "special_goods_image", "", "special_goods_category", "", "special_goods_name", "");
        });
        on("/user/task/index", r -> {
            Map<String, Object> d = signin(r);
            d.put("user_score", r.user.get("user_score"));
            d.put("once_task_list", list());
            d.put("daily_task_list", list(task(r, "1", "Sign in today", 10,
                    s.signins.contains(r.uid() + ">" + (System.currentTimeMillis() / 86400000L)))));
            d.put("share", obj("title", "Join me", "content", "", "image", "", "url", "{base}/invite/" + r.uid()));
            d.put("exchange_star", list());
            d.put("exchange_rule", "");
            return d;
        });
        on("/user/task/getReward", r -> {
            String uid = r.uid();
            String task = r.str("task_id");
            boolean done = "1".equals(task) && s.signins.contains(uid + ">" + (System.currentTimeMillis() / 86400000L));
            if (!done) throw fail("任务未完成");
            if (rewards.contains(uid + ">" + task + ">" + (System.currentTimeMillis() / 86400000L))) throw fail("奖励已领取");
            rewards.add(uid + ">" + task + ">" + (System.currentTimeMillis() / 86400000L));
            s.pay(uid, "score", 10, "任务奖励");
            return obj("score", "10", "user_score", r.user.get("user_score"), "newUserTask", false, "pos", 0);
        });
    }

    private List<Object> combos() {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : s.maps("recharge_combo")) {
            l.add(with(c, "apple_id", "", "first_reward_vip_day", "0", "user_recharge_is_first", "N",
                    "user_recharge_combo_lottery_num", "0", "user_recharge_tao_pay_url", "", "ext_reward", list()));
        }
        return l;
    }

    private Object recharge(Req r) {
        String uid = r.uid();
        Map<String, Object> combo = null;
        for (Map<String, Object> c : s.maps("recharge_combo")) if (r.str("recharge_combo_id").equals(c.get("recharge_combo_id"))) combo = c;
        // a player's order is paid with a custom amount (custom_money) instead of a combo
        if (combo == null && !r.str("custom_money").isEmpty()) combo = obj("recharge_combo_fee", r.str("custom_money"));
        if (combo == null) throw fail("请选择充值金额");
        String id = s.newId();
        rechargeOrders.add(obj("user_id", uid, "user_recharge_order_id", id, "user_recharge_order_numbe", id,
                "user_recharge_order_status", "N", "user_recharge_order_type", r.path.endsWith("zfb") ? "alipay" : "wechat",
                "user_recharge_order_fee", combo.get("recharge_combo_fee"), "order_create_time", Store.now(),
                "user_recharge_order_create_time", Store.now(), "user_create_time", Store.now()));
        throw fail("支付未完成：本机没有可用的支付渠道");
    }

    private Map<String, Object> balances(Req r) {
        return obj("user_coin", Store.str(r.user, "user_coin"), "user_dot", Store.str(r.user, "user_dot"),
                "user_cash", Store.str(r.user, "user_cash"), "user_technician_coin", Store.str(r.user, "user_technician_coin"));
    }

    private Object bill(Req r, String currency) {
        String uid = r.uid();
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> e : s.ledger) {
            if (!uid.equals(e.get("user_id")) || !currency.equals(e.get("currency"))) continue;
            l.add(0, obj("log_id", e.get("log_id"), "category_id", "1", "category_name", e.get("category_name"),
                    "coin", e.get("amount"), "dot", e.get("amount"), "score", e.get("amount"), "remark", e.get("category_name"),
                    "create_time", e.get("create_time"), "show_detail_flg", "N", "expand", false));
        }
        return page(r, "list", l);
    }

    private List<Map<String, Object>> exchangeCombos() {
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(obj("combo_id", "1", "consume", "100", "coin", "10"));
        l.add(obj("combo_id", "2", "consume", "1000", "coin", "100"));
        return l;
    }

    private List<Map<String, Object>> exchanges(String uid) {
        return exchangeLog.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Map<String, Object> ornament(String id) {
        for (Map<String, Object> o : s.maps("ornaments")) if (id.equals(o.get("ornament_id"))) return o;
        throw fail("商品不存在");
    }

    private Map<String, Object> ornamentView(Map<String, Object> o, Long expires) {
        return obj("ornament_id", o.get("ornament_id"), "ornament_name", o.get("ornament_name"),
                "ornament_category", o.get("ornament_category"), "ornament_static_img", o.get("ornament_img"),
                "ornament_source", o.get("ornament_source"), "ornament_svga_source", "", "ornament_9patch", "",
                "ornament_effective_day", o.get("ornament_days"), "ornament_sale_coin", o.get("ornament_price"),
                "ornament_sale_score", "0", "ornament_buy_category", "coin", "buy_category", "", "ornament_subtitle", "", // buy_category: the card's tag (none)
                "ornament_get_desc", "", "activity_target_info", "", // show_time: the days left, as the screens print it
                "show_time", expires == null ? "" : Math.max(0, (expires - Long.parseLong(Store.now()) + 86399) / 86400) + "天",
                "ornament_expire_time", expires == null ? "" : String.valueOf(expires),
                "expire_flg", expires != null && expires < Long.parseLong(Store.now()) ? "Y" : "N");
    }

    private List<Map<String, Object>> ornaments(Req r, String kind, boolean mine) {
        String uid = r.user == null ? "" : Store.str(r.user, "user_id");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : s.maps("ornaments")) {
            if (!kind.isEmpty() && !kind.equals(o.get("ornament_category"))) continue;
            Long expires = owned.get(uid + ">" + o.get("ornament_id"));
            if (mine && expires == null) continue;
            l.add(ornamentView(o, expires));
        }
        return l;
    }

    /** What the user wears of a kind: the ornament its profile field names, while it hasn't expired. */
    private Map<String, Object> worn(Req r, String kind) {
        String field = "user_" + (kind.equals("title") ? "title_id" : kind);
        String id = Store.str(r.user, field);
        Long expires = owned.get(r.uid() + ">" + id);
        if (id.isEmpty() || expires == null || expires < Long.parseLong(Store.now())) return null;
        return ornamentView(ornament(id), expires);
    }

    private int streak(String uid) {
        long day = System.currentTimeMillis() / 86400000L;
        int n = 0;
        while (s.signins.contains(uid + ">" + (day - n))) n++;
        return n;
    }

    private Map<String, Object> signin(Req r) {
        String uid = r.uid();
        List<Object> config = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            config.add(obj("user_signin_serial_total", i, "user_signin_score", 10 * i, "user_signin_special_flg", i == 7 ? "Y" : "N"));
        }
        boolean today = s.signins.contains(uid + ">" + (System.currentTimeMillis() / 86400000L));
        int days = streak(uid);
        return obj("signin_config", config, "user_signin_serial_total", days, "today_is_signin", today ? "Y" : "N",
                "today_score", 10 * Math.max(1, Math.min(today ? days : days + 1, 7)));
    }

    private Map<String, Object> task(Req r, String id, String name, int score, boolean done) {
        boolean taken = rewards.contains(r.uid() + ">" + id + ">" + (System.currentTimeMillis() / 86400000L));
        return obj("task_id", id, "task_name", name, "task_reward_score", String.valueOf(score),
                "task_flg", done ? "Y" : "N", "reward_flg", taken ? "Y" : done ? "C" : "N"); // C: done, reward not taken
    }
}
