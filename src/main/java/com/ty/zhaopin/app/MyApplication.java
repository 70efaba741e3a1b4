/*
 * Sets up process-wide services when the app starts. onCreate stores the application in the static
 * sContext in every process, but only the main process goes on to set up logging, AutoSize screen
 * adaptation, Hawk storage, JPush, MobSDK, Baidu location and map, the Hyphenate chat client,
 * Meiqia, the X5 web core, OkGo and a notification channel. The static block sets the default
 * SmartRefreshLayout header and footer once, when the class loads. reInitApp depends on sContext
 * having been set by onCreate. APP_STATUS starts at APP_STATUS_KILLED and nothing in this class
 * changes it.
 */
package com.ty.zhaopin.app;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import cn.jpush.android.api.JPushInterface;
import cn.sellario.base.base.BaseApplication;
import cn.sellario.base.utils.ToolUtil;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.push.EMPushConfig;
import com.lzy.okgo.OkGo;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.mob.MobSDK;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.socks.library.KLog;
import com.tencent.smtt.sdk.QbSdk;
import com.ty.zhaopin.R;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.login.activity.SplashActivity;
import com.ty.zhaopin.utils.NotificationUtils;
import com.ty.zhaopin.utils.RomUtil;
import com.vivo.push.PushClient;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class MyApplication extends BaseApplication {
    public static final int APP_STATUS_KILLED = 0;
    public static final int APP_STATUS_NORMAL = 1;
    /**
     * Static fields reset when the process restarts, so this is APP_STATUS_KILLED again after
     * every restart.
     */
    public static int APP_STATUS = APP_STATUS_KILLED;
    /**
     * Set only in the main process, so it stays null in any other process of the app.
     */
    public Vibrator mVibrator;

    /**
     * Assigned at the start of onCreate, before the main-process check, so it is non-null in every
     * process once onCreate has run.
     */
    public static Context sContext;
    /**
     * Like mVibrator, this is created only inside the main-process branch.
     */
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        // All SDK setup is limited to the main process, so it runs once per app launch and not
        // once per process.
        if (ToolUtil.inMainProcess(this)) {
            KLog.init(StringConfig.IS_DEBUG, sContext.getPackageName());
            // Turns off DP and SP conversion and uses only MM subunits, so layouts sized in mm are
            // the ones AutoSize scales.
            AutoSizeConfig.getInstance().setLog(false).setVertical(true).getUnitsManager()
                    .setSupportDP(false)
                    .setSupportSP(false)
                    .setSupportSubunits(Subunits.MM);
            // Hawk storage can be used only after this build() call.
            Hawk.init(this).build();

            //极光推送
            JPushInterface.setDebugMode(StringConfig.IS_DEBUG);
            JPushInterface.init(this);
            //mob验证
            MobSDK.init(this);

            //百度地图
            locationService = new LocationService(getApplicationContext());
            mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

            //在使用SDK各组间之前初始化comtext信息，传入ApplicationContext
            SDKInitializer.initialize(getApplicationContext());
            //设置使用的坐标类型为BD09LL
            SDKInitializer.setCoordType(CoordType.BD09LL);

            // The chat client, Meiqia and X5 are set up only after the map SDK has its coordinate
            // type.
            initHyIM();
            initMeiqia();
            initX5();

            OkGo.getInstance().init(this);

            // Creates the app's notification channel once at startup, in the main process only.
            NotificationUtils.init().createNotificationChannel(this);
        }
    }

    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));


    }

    /**
     * 重启整个APP
     */
    public static void reInitApp() {

        // Uses sContext, so it works only after onCreate. NEW_TASK lets a non-activity context
        // start an activity, and CLEAR_TASK removes the activities of the current task, so
        // SplashActivity becomes the root of a fresh task.
        Intent intent = new Intent(sContext, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        sContext.startActivity(intent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Allows the X5 core to download without Wi-Fi, passes the loader settings, then starts
     * initialization. The result arrives later in onViewInitFinished, where it is only logged.
     */
    private void initX5() {
        //允许非WiFi网络下载内核
        QbSdk.setDownloadWithoutWifi(true);
        // These settings go to QbSdk before initX5Environment is called at the end of this method.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成回调接口
                KLog.e("print", "加载内核是否成功:" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(this, cb);
    }

    /**
     * Builds the Hyphenate options, including vendor push, and only then calls EMClient.init, so
     * every option must be set before that call.
     */
    void initHyIM() {

        EMOptions options = new EMOptions();
        // 创建推送配置 Builder
        EMPushConfig.Builder builder = new EMPushConfig.Builder(this);
        // The checks run in order EMUI, Vivo, MIUI, and the first match wins. On any other ROM the
        // builder is built with no vendor push enabled.
        if (RomUtil.isEmui()) {
            //如果是华为手机
            builder.enableHWPush();
        } else if (RomUtil.isVivo()) {
            // The Vivo push client is initialized and turned on, with its state logged, before
            // Vivo push is enabled in the builder.
            PushClient.getInstance(getApplicationContext()).initialize();
            PushClient.getInstance(getApplicationContext()).turnOnPush(state ->
                    KLog.d("Vivo_Push_State：" + state));
            builder.enableVivoPush();
        } else if (RomUtil.isMiui()) {
            // Registers with the same id and key pair that enableMiPush receives below, so the two
            // must stay in step.
            MiPushClient.registerPush(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
            // Sends the Mi push SDK's logs to KLog under the tag "Pss_Mi"; the tag it supplies is
            // ignored.
            Logger.setLogger(this, new LoggerInterface() {
                @Override
                public void setTag(String tag) {
                    // ignore
                }

                @Override
                public void log(String content, Throwable t) {
                    KLog.d("Pss_Mi", content, t);
                }

                @Override
                public void log(String content) {
                    KLog.d("Pss_Mi", content);
                }
            });
            builder.enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }
        // 将推送配置设置到 SDK Options 中
        options.setPushConfig(builder.build());

        // 添加好友时需要验证
        options.setAcceptInvitationAlways(false);

        options.setAutoTransferMessageAttachments(true);
        //设置自动下载缩略图
        options.setAutoDownloadThumbnail(true);
        // 设置自动登录
        options.setAutoLogin(true);
        // Uses the application stored in sContext, with the options completed above.
        EMClient.getInstance().init(sContext, options);
        //关闭debug模式
        EMClient.getInstance().setDebugMode(false);
    }

    /**
     * Starts Meiqia with StringConfig.MeiQia_Key. Both outcomes are only logged, and on failure
     * the code and message are not included in the log.
     */
    private void initMeiqia() {
        MQConfig.init(this, StringConfig.MeiQia_Key, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                KLog.d("美洽初始化：", "美洽初始化成功");
            }

            @Override
            public void onFailure(int code, String message) {
                KLog.e("美洽初始化：", "美洽初始化失败");
            }
        });
    }
}
