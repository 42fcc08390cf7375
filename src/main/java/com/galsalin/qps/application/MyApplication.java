/*
 * Application object that sets up and holds process-wide state: shared preferences, the greenDAO
 * session, the HTTP server, the IWXAPI handle, push registration and a socket.io connection.
 * Static fields act as a global cache shared by screens, covering the session, account, pay
 * configuration, area list, brand model and selection maps. Most getters load lazily from
 * preferences or the database, and the setters write through. onCreate has to run before any
 * static accessor, because those accessors depend on the preferences, DAO and Gson it creates.
 * Socket events are relayed as Handler messages to whichever detail or bid handler a screen has
 * registered.
 */
package com.galsalin.qps.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.luck.picture.lib.model.FunctionOptions;
import com.mob.MobApplication;
import com.galsalin.qps.R;
import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.framework.HttpServer;
import com.galsalin.qps.greendao.entity.AreaString;
import com.galsalin.qps.greendao.gen.AreaStringDao;
import com.galsalin.qps.greendao.gen.DaoMaster;
import com.galsalin.qps.greendao.gen.DaoSession;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.model.LoginModel;
import com.galsalin.qps.search.model.IllegalCityModel;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.share.info.InfoPay;
import com.galsalin.qps.share.push.IntentServive;
import com.galsalin.qps.share.push.PushService;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.util.UtilManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.HashMap;

public class MyApplication extends MobApplication {
    private static Context mContext;
    private HttpServer httpServer;
    /**
     * Assigned at the start of onCreate; getInstances returns null before that.
     */
    private static MyApplication instances;
    /**
     * Filled by init from the package info. versionCode is the number SplashActivity compares
     * against the server's update version.
     */
    public static String version;
    public static int versionCode;
    public static int shareType;
    private static AccountModel userInfo;
    public static InfoArea infoArea;
    private static LoginModel loginModel;
    private static AreaStringDao areaDao;
    private static Gson gson;
    private static Socket socket;
    /**
     * Registered by screens through setDetailHandler and setBidSocketHandler. While a handler is
     * null, socket events meant for it are dropped.
     */
    private static Handler detailSocektHandler, bidSocektHandler;
    private static SharedPreferences sp;
    /**
     * Cross-screen selection state, created in onCreate and emptied by logout.
     */
    public static HashMap<Integer, GetBrandModel.BodyBean> select_brand;
    public static HashMap<Integer, GetModelModel.BodyBean> select_model;
    public static HashMap<CarListModel.BodyBean.ListBean, Boolean> select_car;
    public static HashMap<FittingListModel.BodyBean.ListBean, Boolean> select_fitting;
    /**
     * Set by the splash brand step, and reset to null when the brand response is rejected.
     */
    public static GetBrandModel brandModel;
    public static int garage_id;
    public static int accessories_attribute_id;
    public static String car_area, car_area_id, car_area2, car_area_id2, fitting_area, fitting_area_id;
    private static InfoPay payInfo;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    public static HashMap<Integer, GetBrandModel.BodyBean> businessmen_select_brand;
    public static IllegalCityModel cityModel;
    public static Handler rechargeHandler;
    /**
     * IWXAPI 是第三方app和微信通信的openapi接口
     */
    private static IWXAPI api;

    public static SharedPreferences getSharedPreferences() {
        return sp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        gson = new Gson();
        mContext = getApplicationContext();
        // Order matters here. init creates the preferences read by getSession and the pay and
        // account getters, and setDatabase must run before areaDao is taken from the DAO session.
        init();
        setDatabase();
        areaDao = getDaoSession().getAreaStringDao();
        select_brand = new HashMap<>();
        select_model = new HashMap<>();
        select_car = new HashMap<>();
        select_fitting = new HashMap<>();
        businessmen_select_brand = new HashMap<>();
        StatService.start(this);
        StatService.setDebugOn(true);
        // The API handle is created and registered here; getApi repeats this only if the static
        // field is null.
        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        /**
         * 初始化推送sdk
         */
        PushManager.getInstance().initialize(this, PushService.class);

        /**
         * 注册自定义的消息接收服务
         */
        PushManager.getInstance().registerPushIntentService(this, IntentServive.class);
        /**
         * 设置Socket
         */
        try {
            // The socket address can be overridden with the qps.socket system property.
            // Reconnection is enabled so the client retries after a drop.
            socket = IO.socket(System.getProperty("qps.socket", "http://api.server.example:2122"));
            socket.io().reconnection(true);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // Listeners are attached before connect so the first connect event is not missed.
        socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.e("socket", "success");
                // On every connect or reconnect the client sends version 1. If the stored session
                // token is non-empty, it also re-sends user_login, which restores the socket login
                // after a reconnect.
                socket.emit("version", 1);
                if (!TextUtils.isEmpty(MyApplication.getSession().body.session))
                    socketLogin();
            }
        }).on("auction_data", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // auction_data is sent to both handlers with what = 1, and the raw payload string
                // is stored under key msg. The two messages share the same Bundle.
                Log.e("auction_data", args[0].toString());
                Bundle bundle = new Bundle();
                bundle.putString("msg", args[0].toString());
                if (bidSocektHandler != null) {
                    Message message = bidSocektHandler.obtainMessage();
                    message.what = 1;
                    message.setData(bundle);
                    bidSocektHandler.sendMessage(message);
                }
                if (detailSocektHandler != null) {
                    Message message = detailSocektHandler.obtainMessage();
                    message.what = 1;
                    message.setData(bundle);
                    detailSocektHandler.sendMessage(message);
                }
            }
        }).on("auction_user_data", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // auction_user_data goes only to the bid handler, with what = 2.
                Log.e("auction_user_data", args[0].toString());
                if (bidSocektHandler != null) {
                    Message message = bidSocektHandler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", args[0].toString());
                    message.setData(bundle);
                    message.what = 2;
                    bidSocektHandler.sendMessage(message);
                }
            }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.e("error", args[0].toString());
            }
        }).on("new_response_bidprice", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // new_response_bidprice goes only to the bid handler, with what = 3.
                Log.e("error", args[0].toString());
                if (bidSocektHandler != null) {
                    Message message = bidSocektHandler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", args[0].toString());
                    message.setData(bundle);
                    message.what = 3;
                    bidSocektHandler.sendMessage(message);
                }
            }
        });
        // connect returns immediately; the connection completes in the background and is reported
        // through the EVENT_CONNECT listener.
        socket.connect();
    }

    public static void setDetailHandler(Handler handler) {
        detailSocektHandler = handler;
    }

    public static void setBidSocketHandler(Handler handler) {
        bidSocektHandler = handler;
    }

    public static void socketLogin() {
        // Sends the current session token under user_login. getSession restores the token from
        // preferences if no session is cached.
        socket.emit("user_login", MyApplication.getSession().body.session);
    }

    public static void socketLoginOut() {
        // Leaving the socket session is done by disconnecting rather than by emitting a logout
        // event.
        socket.disconnect();
    }

    public static void emitMessage(String url, Object... args) {
        // Emits args as the event's arguments under any event name the caller chooses.
        socket.emit(url, args);
    }

    public static Context getContext() {
        return mContext;
    }

    public HttpServer getHttpServer() {
        // Created on first use and reused for the whole process. Because this is an instance
        // method, callers reach it through getInstances or the application context.
        if (httpServer == null)
            httpServer = HttpServer.Factory.create(1);
        return httpServer;
    }

    public static MyApplication getInstances() {
        return instances;
    }

    public static IWXAPI getApi() {
        // Recreates and registers the handle only when it is null.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", true);
            api.registerApp("WX_APP_ID_PLACEHOLDER");
        }

        return api;
    }

    /**
     * If the package lookup fails, versionCode falls back to 0 and version to 1.0, so any server
     * version above 0 triggers SplashActivity's update prompt.
     */
    private void init() {
        UtilManager.getInstance().init(this);
        sp = getSharedPreferences("7PeiShang_SharedPreference", Context.MODE_PRIVATE);
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            version = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
            version = "1.0";
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        onFinish();
    }

    public static FunctionOptions getSingleOptions() {
        // Picker options for single-image use: compression on, preview and crop off, select mode
        // 2, and a larger setMaxB than the multiple variant.
        return new FunctionOptions.Builder()
                .setType(1) //图片or视频
                .setCompress(true)//是否压缩？true
                .setEnablePixelCompress(true)//是否压缩像素？
                .setEnableQualityCompress(true)//是否压缩质量
                .setSelectMode(2)//单选or多选
                .setEnablePreview(false)//是否打开预览选项
                .setEnableCrop(false)//单选操作下是否裁剪
                .setMaxB(404200)//设置最大压缩范围
                .setBottomBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setImageSpanCount(3)//预览和图集每行数量
                .setCompressFlag(1)//压缩模式，同步压缩or异步压缩
                .setThemeStyle(ContextCompat.getColor(mContext, R.color.appColor))//其他地方的主题颜色
                .setLeftBackDrawable(R.drawable.icon_arrow_left_white)//左边后退按钮的drawable
                .create();
    }

    public static FunctionOptions getMultipleOptions(int maxSelectNum) {
        // Same compression setup as getSingleOptions, but with select mode 1, a caller-given
        // maximum count, preview enabled and a smaller setMaxB.
        return new FunctionOptions.Builder()
                .setType(1) //图片or视频
                .setCompress(true)//是否压缩？true
                .setEnablePixelCompress(true)//是否压缩像素？
                .setEnableQualityCompress(true)//是否压缩质量
                .setMaxSelectNum(maxSelectNum)//最大选择数
                .setSelectMode(1)//单选or多选
                .setEnablePreview(true)//是否打开预览选项
                .setEnableCrop(false)//单选操作下是否裁剪
                .setCheckedBoxDrawable(R.drawable.checkbox_select_image) //勾选框UI
                .setMaxB(202400)//设置最大压缩范围
                .setPreviewColor(ContextCompat.getColor(mContext, R.color
                        .white))
                .setCompleteColor(ContextCompat.getColor(mContext,
                        R.color.white))
                .setPreviewTopBgColor(ContextCompat.getColor(mContext, R.color.appColor))
                .setPreviewBottomBgColor(ContextCompat.getColor(mContext,
                        R.color.black_translucent_80))
                .setBottomBgColor(ContextCompat.getColor(mContext, R.color
                        .black_translucent_80))
                .setImageSpanCount(3)//预览和图集每行数量
                .setCompressFlag(1)//压缩模式，同步压缩or异步压缩
                .setThemeStyle(ContextCompat.getColor(mContext, R.color
                        .appColor))//其他地方的主题颜色
                .setLeftBackDrawable(R.drawable.icon_arrow_left_white)//左边后退按钮的drawable
                .setNumComplete(true)//是否在宫格图selectImage（）方法中，当图片被删除后是否继续执行算法
                .create();
    }

    public static LoginModel getSession() {
        // Creates a LoginModel on first use and restores its body from preferences, so after
        // onCreate this does not return null. setSession replaces the cached model without writing
        // to preferences.
        if (loginModel == null) {
            loginModel = new LoginModel();
            loginModel.body.restore(sp);
        }
        return loginModel;
    }

    public static void setSession(LoginModel account) {
        loginModel = account;
    }

    public static InfoPay getPayInfo() {
        if (payInfo == null) {
            // When the pay key is missing, Gson returns null for the empty default. payInfo then
            // stays null, and the read repeats on each call until setPayInfo runs.
            payInfo = gson.fromJson(sp.getString("pay", ""), InfoPay.class);
        }
        return payInfo;
    }

    public static void setPayInfo(InfoPay model) {
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, before the in-memory copy is replaced.
        editor.putString("pay", gson.toJson(model));
        editor.commit();
        payInfo = model;
    }

    public static AccountModel getUserInfo() {
        if (userInfo == null) {
            userInfo = new AccountModel();
            // The default {} parses to an AccountModel with default field values, so a missing key
            // still yields a non-null account.
            userInfo = gson.fromJson(sp.getString("account", "{}"), AccountModel.class);
        }
        return userInfo;
    }

    public static void setUserInfo(AccountModel model) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("account", gson.toJson(model));
        editor.commit();
        userInfo = model;
    }

    public static InfoArea getArea() {
        if (infoArea == null) {
            // The area list lives in the single AreaString row with id 2. When that row does not
            // exist this returns null and leaves the cache empty, so the next call queries the
            // database again.
            AreaString as = areaDao.load(2l);
            if (as == null)
                return null;
            infoArea = gson.fromJson(as.getArea(), InfoArea.class);
        }
        return infoArea;
    }

    public static void setArea(InfoArea info) {
        infoArea = info;
        AreaString as = new AreaString(2l, gson.toJson(info));
        // Works as an upsert of row 2: update when the row exists, insert otherwise. The in-memory
        // copy has already been replaced at this point.
        if (areaDao.load(2l) != null) {
            areaDao.update(as);
        } else {
            areaDao.insert(as);
        }
    }

    private void onFinish() {
        // Clears the activity stack before the process is killed.
        UtilManager.getInstance().mUtilActivity.clearActivtyStack();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static void logout() {
        SharedPreferences.Editor editor = sp.edit();
        // Only the account entry and the session fields are removed from preferences; pay info and
        // the area row stay. loginModel must be non-null here, as it is after any getSession call.
        editor.remove("account");
        editor.commit();
        loginModel.body.remove(sp);
        // Nulling the cached session makes the next getSession rebuild it from the now-cleared
        // preferences. userInfo becomes an empty AccountModel rather than null.
        loginModel = null;
        userInfo = new AccountModel();
        select_brand.clear();
        select_model.clear();
        select_car.clear();
        select_fitting.clear();
        businessmen_select_brand.clear();
    }

    //配置数据库
    private void setDatabase() {

        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        // 可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        // 注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表，意味着这将导致数据的丢失。
        // 所以，在正式的项目中，你还应该做一层封装，来实现数据库的安全升级。
        mHelper = new DaoMaster.DevOpenHelper(this, "notes-db", null);
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        // getDaoSession returns this session and getDb returns the connection; both stay null
        // until onCreate reaches setDatabase.
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }
}
