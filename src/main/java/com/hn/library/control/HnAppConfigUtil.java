/*
 * Holds the app's runtime configuration in static fields and exposes typed getters over it.
 * Configuration arrives through AppConfig when that module reports itself installed, or else
 * through a direct config request whose whole response is cached as JSON in SharedPrefs. Both
 * paths end by setting the static config the getters read, and a single ConfigListener hears the
 * result. Getters that read the field directly return built-in fallbacks until something has
 * loaded it, while getConfig and getConfigOrDefault load it lazily. The class also keeps
 * OpenInstall attribution data and sends device activation and location reports.
 */
package com.hn.library.control;

import android.content.Context;
import android.text.TextUtils;

import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.R;
import com.hn.library.config.NetConstant;
import com.hn.library.newconfig.AppConfig;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.SharedPrefs;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnConfigModel;
import com.seldarel.model.HnConfigModel.DBean;
import com.seldarel.model.HnOpenInstallModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class HnAppConfigUtil {
    // 配置获取监听器
    private static ConfigListener configListener;

    // OpenInstall安装数据
    private static HnOpenInstallModel openInstallModel;
    // 应用配置数据
    private static HnConfigModel.DBean config;

    /**
     * Created lazily by requestConfig the first time it serializes a response; stays null until
     * then unless setGson is called.
     */
    private static Gson gson;

    public static void activeDevice(String inviteCode) {
        // The flag is set before the request, so repeated calls do nothing while one is in flight;
        // a failed request clears it so the next call retries, and a success leaves it set for
        // good.
        boolean activity_device = SharedPrefs.getBoolean("ACTIVITY_DEVICE", false);
        if (activity_device) {
            return;
        }
        SharedPrefs.putBoolean2("ACTIVITY_DEVICE", true);
        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/app/basic/activeDevice"))
                .params("invite_code", inviteCode)
                .params("shumei_device_id", HnUserControl.getInstance().getDeviceId());
        postRequest.isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String errorMsg) {
                SharedPrefs.putBoolean2("ACTIVITY_DEVICE", true);
            }

            @Override
            public void onRequestFailure(int statusCode, String errorMsg) {
                SharedPrefs.putBoolean2("ACTIVITY_DEVICE", false);
            }
        });
    }


    /**
     * 应用OpenInstall安装数据
     */
    public static void applyOpenInstall(AppData configModel) {
        if (configModel == null) {
            return;
        }
        try {
            String channelCode = configModel.getChannel();
            String data = configModel.getData();
            // Attribution needs either data or a channel code; with neither, nothing is stored and
            // any earlier model stays.
            if (!TextUtils.isEmpty(data)) {
                HnOpenInstallModel openInstallModel = new HnOpenInstallModel();
                if (!TextUtils.isEmpty(channelCode)) {
                    openInstallModel.setChannelCode(channelCode);
                }
                JSONObject jsonObject = new JSONObject(data);
                openInstallModel.setType(jsonObject.optString("type"));
                openInstallModel.setExtra(jsonObject.optString("extra"));
                String invite_code = "";
                try {
                    // invite_code may arrive as an array, whose first element is used, or as a
                    // plain string; getJSONArray throws on the string form, and optString then
                    // reads it, giving an empty string when the key is absent.
                    JSONArray jsonArray = jsonObject.getJSONArray("invite_code");
                    invite_code = jsonArray.getString(0);
                } catch (Exception e) {
                    invite_code = jsonObject.optString("invite_code");
                }
                openInstallModel.setInvite_code(invite_code);
                HnAppConfigUtil.setOpenInstall(openInstallModel);
            } else if (!TextUtils.isEmpty(channelCode)) {
                HnOpenInstallModel openInstallModel = new HnOpenInstallModel();
                openInstallModel.setChannelCode(channelCode);
                HnAppConfigUtil.setOpenInstall(openInstallModel);
            }
        } catch (Exception e) {
            new StringBuilder().append("applyOpenInstall error ").append(e.getMessage());
        }
    }

    /**
     * 应用配置信息
     */
    public static void setConfig(HnConfigModel.DBean config) {
        // The in-memory field is replaced even with null; only a non-null config is handed to
        // AppConfig, and only when AppConfig is installed.
        HnAppConfigUtil.config = config;
        boolean newConfigInstalled = AppConfig.isInstalled();
        if (newConfigInstalled) {
            if (config != null) {
                AppConfig.saveConfig(config);
            }
        }
    }

    /**
     * 设置OpenInstall安装数据
     */
    public static void setOpenInstall(HnOpenInstallModel openInstallModel) {
        HnAppConfigUtil.openInstallModel = openInstallModel;
    }

    /**
     * 从配置中更新
     */
    private static boolean loadNewConfig() {
        // Copies AppConfig's stored config into the field and reports whether one existed; without
        // AppConfig it returns false and leaves the field as it was.
        boolean newConfigInstalled = AppConfig.isInstalled();
        if (!newConfigInstalled) {
            return false;
        }
        DBean dBean = AppConfig.getConfig();
        if (dBean != null) {
            config = dBean;
            return true;
        }
        return false;
    }

    public static void updateUserLocation(String city, String province, String zone) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        PostRequest postRequest =
                OkGo.post(NetConstant.setHttpUrl("/user/user/updateUserLocation"))
                        .params("province", province)
                        .params("city", city)
                        .params("zone", zone);
        postRequest.isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String errorMessage) {


            }

            @Override
            public void onRequestFailure(int statusCode, String errorMsg) {

            }
        });
    }

    /**
     * 是否有应用配置信息
     */
    public static boolean hasConfig() {
        // Not a pure check: a true result also replaces the in-memory config with AppConfig's
        // copy.
        return loadNewConfig();
    }

    /**
     * 重新获取应用本地缓存配置
     */
    public static void reloadLocalConfig() {
        loadConfigFromCache();
    }

    public static ConfigListener getConfigListener() {
        return configListener;
    }

    public static Gson getGson() {
        return gson;
    }

    public static Gson setGson(Gson gson) {
        HnAppConfigUtil.gson = gson;
        return gson;
    }

    public static DBean getConfig() {
        // Loads lazily from the cached response under USER_CONFIG_MSG and falls back to
        // createDefaultConfig when the cache is empty or has no d object; unlike
        // loadConfigFromCache, the result is not passed on to AppConfig.
        if (config == null) {
            String cache = SharedPrefs.getString("USER_CONFIG_MSG", "");
            if (!TextUtils.isEmpty(cache)) {
                HnConfigModel appConfig = GsonFactory.getSingletonGson()
                        .fromJson(cache, HnConfigModel.class);
                if (appConfig != null && appConfig.getD() != null) {
                    config = appConfig.getD();
                } else {
                    config = createDefaultConfig();
                }
            } else {
                config = createDefaultConfig();
            }
        }
        return config;
    }

    public static String getDefCoinName() {
        return ViewUtils.getStringById(R.string.def_coin_name);
    }

    public static void fetchConfig() {
        boolean isNewConfig = AppConfig.isInstalled();
        // AppConfig makes the request when installed; otherwise the direct config endpoint is
        // called.
        if (isNewConfig) {
            AppConfig.requestConfig(new AppConfig.Callback2() {
                @Override
                public void onSuccess() {
                    // Called for its side effect of pulling AppConfig's fresh config into the
                    // field before the listener is told.
                    hasConfig();
                    if (getConfigListener() != null) {
                        getConfigListener().onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Falls back to the SharedPrefs cache or the defaults only when AppConfig has
                    // nothing stored.
                    if (!hasConfig()) {
                        reloadLocalConfig();
                    }
                    if (getConfigListener() != null) {
                        getConfigListener().onError(code, msg);
                    }
                }
            });
        } else {
            requestConfig();
        }
    }

    private static void requestConfig() {
        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/app/basic/config"));
        postRequest.execute(new JsonCallback<HnConfigModel>() {
            @Override
            public void onRequestSuccess(HnConfigModel baseResponseModel, String errorMsg) {
                // A c of 0 means success; the whole response, not just d, is cached so getConfig
                // and loadConfigFromCache can parse it back as HnConfigModel.
                int status = baseResponseModel.getC();
                if (status == 0) {
                    if (getGson() == null) {
                        setGson(GsonFactory.getSingletonGson());
                    }
                    SharedPrefs.putString2("USER_CONFIG_MSG",
                            getGson().toJson(baseResponseModel));
                    setConfig(baseResponseModel.getD());
                    if (getConfigListener() != null) {
                        getConfigListener().onSuccess();
                    }
                } else {
                    // On a non-zero status, as on a failed request below, the last cached config
                    // or the defaults are loaded before the listener hears the error.
                    reloadLocalConfig();
                    if (getConfigListener() != null) {
                        getConfigListener().onError(baseResponseModel.getC(),
                                baseResponseModel.getM());
                    }
                }
            }

            @Override
            public void onRequestFailure(int statusCode, String errorMsg) {
                reloadLocalConfig();
                if (getConfigListener() != null) {
                    getConfigListener().onError(statusCode, errorMsg);
                }
            }
        });
    }


    public static String getCustomerServiceUrl() {
        // Only values starting with http are returned, which admits https too; a bare host name or
        // an empty value gives an empty string.
        if (config != null
                && !TextUtils.isEmpty(config.getCustomer_service_url())
                && config.getCustomer_service_url().startsWith("http")) {
            return config.getCustomer_service_url();
        } else {
            return "";
        }
    }

    public static String getCoinName() {
        // Reads the field without loading it, so before any config is loaded this gives the
        // default coin name; the value comes from technician_coin_name, whereas getExchangeName
        // reads coin_name.
        if (config != null && !TextUtils.isEmpty(config.getTechnician_coin_name())) {
            return config.getTechnician_coin_name();
        } else {
            return ViewUtils.getStringById(R.string.def_coin_name);
        }
    }

    public static String getDotName() {
        if (config != null && !TextUtils.isEmpty(config.getDot_name())) {
            return config.getDot_name();
        } else {
            return ViewUtils.getStringById(R.string.def_dot_name);
        }
    }

    /**
     * 粉丝团特权等级配置
     */
    public static String getWelviLioPrivilegeLevel() {
        if (config != null) {
            // Returns an empty string only when no config is loaded; otherwise the config's value
            // as it stands.
            return config.getFans_group_privilege_level();
        } else {
            return "";
        }
    }


    public static boolean isMallTreasureOpen() {
        // Only the exact string Y turns the switch on; null, a lowercase y or any other value
        // leaves it off, and the same rule holds for the other Y switches below.
        return config != null && "Y".equals(config.getMall_treasure_open());
    }


    public static int getPrivateRedpacketRate() {
        // Falls back to 3 only while no config is loaded; a loaded config supplies its own rate.
        return config == null ? 3 : config.getPrivate_redpacket_rate();
    }

    public static int getRedpacketRate() {
        return config == null ? 3 : config.getRedpacket_rate();
    }

    public static DBean getConfigOrDefault() {
        // Prefers AppConfig's stored config and copies it into the field; otherwise defers to
        // getConfig's lazy load, so callers get a loaded config rather than the raw field.
        boolean newConfig = AppConfig.isInstalled();
        if (newConfig) {
            DBean dBean = AppConfig.getConfig();
            if (dBean != null) {
                config = dBean;
                return dBean;
            }
        }
        return getConfig();
    }

    /**
     * 设置配置监听器
     */
    public static void setOnConfigListener(ConfigListener listener) {
        // Only one listener is kept; a new one replaces the old, and clearConfigListener removes
        // it.
        configListener = listener;
    }

    /**
     * 获取OpenInstall安装数据
     */
    public static HnOpenInstallModel getOpenInstall() {
        return openInstallModel;
    }

    public interface ConfigListener {
        /**
         * 请求成功
         */
        void onSuccess();

        /**
         * 请求失败
         */
        void onError(int statusCode, String errorMsg);
    }

    // ------------------------------------------------------------------
    // Names and switches the screens read from the config
    // ------------------------------------------------------------------

    public static String getTechnicianCoinName() {
        return getCoinName();
    }

    /**
     * 收益名称（即收益点数的名称）
     */
    public static String getEarningName() {
        return getDotName();
    }

    /**
     * 兑换所得的名称（即金币名称）
     */
    public static String getExchangeName() {
        // Unlike getCoinName, this goes through getConfigOrDefault, so it loads the config when
        // needed and reads coin_name, with the default coin name for an empty value.
        String name = getConfigOrDefault().getCoin_name();
        return TextUtils.isEmpty(name) ? getDefCoinName() : name;
    }

    public static String getAppName() {
        Context context = ViewUtils.getAppContext();
        // Uses the application label as loaded through the package manager.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getCustomerServiceName() {
        return ViewUtils.getStringById(R.string.lib_customer_service_name);
    }

    /**
     * 客服联系方式（微信）
     */
    public static String getCustomerServiceContact() {
        String contact = getConfigOrDefault().getService_wechat();
        // Gives an empty string when the config has no WeChat contact.
        return contact == null ? "" : contact;
    }

    /**
     * The config carries no alternate tab icon set, so the default icons are used.
     */
    public static boolean useAltTabIcons() {
        return false;
    }

    /**
     * 审核模式下隐藏首页顶部头像
     */
    public static boolean isTopHeadHidden() {
        // This and shouldHideTopHead both follow the examine flag and so always agree.
        return isExamineFlg();
    }

    public static boolean shouldHideTopHead() {
        return isExamineFlg();
    }

    /**
     * 全服礼物公告开关
     */
    public static boolean isEggGiftNoticeEnabled() {
        // Follows the can_show_public_super switch, which the default config turns on.
        return canShowPublicSuper();
    }

    public static boolean isShowActivityTab() {
        return config != null && "Y".equals(config.getShow_activity_tab());
    }

    public static boolean canShowPublicSuper() {
        return config != null && "Y".equals(config.getCan_show_public_super());
    }

    public static boolean isExamineFlg() {
        return config != null && "Y".equals(config.getExamine_flg());
    }

    /**
     * 加载应用配置信息
     */
    private static void loadConfigFromCache() {
        // Always overwrites the field and, through setConfig, also hands the result to AppConfig
        // when it is installed; with no cache the built-in defaults are used.
        String cache = SharedPrefs.getString("USER_CONFIG_MSG", "");
        if (!TextUtils.isEmpty(cache)) {
            HnConfigModel appConfigModel =
                    GsonFactory.getSingletonGson().fromJson(cache, HnConfigModel.class);
            setConfig(appConfigModel.getD());
        } else {
            setConfig(createDefaultConfig());
        }
    }

    private static DBean createDefaultConfig() {
        // Used when no server config is available; only the two Y switches set here are on, so the
        // other switch getters stay off.
        DBean config = new DBean();
        config.setCoin_name(ViewUtils.getStringById(R.string.def_coin_name));
        config.setDot_name(ViewUtils.getStringById(R.string.def_dot_name));
        config.setTechnician_coin_name(ViewUtils.getStringById(R.string.def_diamond_name));
        config.setWechat_model("MWEB");
        config.setAlipay_model("APP");
        config.setWithdraw_min_money("100");
        config.setUser_change_nickname_interval_day("7");

        config.setCan_show_public_super("Y");
        config.setRedEnvelopeFlg("Y");
        return config;
    }

    /**
     * 清除配置监听器
     */
    public static void clearConfigListener() {
        HnAppConfigUtil.configListener = null;
    }
}
