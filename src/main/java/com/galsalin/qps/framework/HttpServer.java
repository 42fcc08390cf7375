/*
 * Describes a remote HTTP API as a Retrofit interface and builds working implementations of it.
 * Factory.create assembles an OkHttpClient, wraps it in Retrofit with a base URL picked by its int
 * argument, and returns a proxy whose method calls become POST requests. Callers supply a query
 * map and, for most methods, an already-encoded RequestBody. The proxy sends them and decodes the
 * reply into the declared model type, either through an Observable or through a Call the caller
 * runs. Paths starting with '/' resolve at the host root, while the three unrooted paths (lstype,
 * carorg, query) resolve under the base URL's own path.
 */
package com.galsalin.qps.framework;

import com.galsalin.qps.auction.model.AuctionDetailModel;
import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.auction.model.AuctionNoticeModel;
import com.galsalin.qps.auction.model.AuctionStatusModel;
import com.galsalin.qps.auction.model.BidListModel;
import com.galsalin.qps.auction.model.BidModel;
import com.galsalin.qps.auction.model.PayPledgeModel;
import com.galsalin.qps.business.model.LogisticsInfoModel;
import com.galsalin.qps.business.model.LogisticsListModel;
import com.galsalin.qps.buyers.model.AddressModel;
import com.galsalin.qps.buyers.model.AfterSalesDetailModel;
import com.galsalin.qps.buyers.model.AfterSalesModel;
import com.galsalin.qps.buyers.model.BuyersOrderDetailModel;
import com.galsalin.qps.buyers.model.ConfirmOrderListModel;
import com.galsalin.qps.buyers.model.DeleteModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.buyers.model.OrderModel;
import com.galsalin.qps.buyers.model.RefundReasonModel;
import com.galsalin.qps.buyers.model.ShoppingCarListModel;
import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.home.model.AdModel;
import com.galsalin.qps.home.model.CarDetailModel;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.home.model.EnterGarageModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.model.UserInfoModel;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.model.GetPhoneModel;
import com.galsalin.qps.login.model.LoginModel;
import com.galsalin.qps.login.model.RegisterModel;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.news.model.NewsModel;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.search.model.BrandSearchModel;
import com.galsalin.qps.search.model.CheckingVinModel;
import com.galsalin.qps.search.model.DeleteMessageModel;
import com.galsalin.qps.search.model.IllegalCardModel;
import com.galsalin.qps.search.model.IllegalCityModel;
import com.galsalin.qps.search.model.ServiceDetailModel;
import com.galsalin.qps.search.model.ServiceHistoryModel;
import com.galsalin.qps.search.model.VinHistoryModel;
import com.galsalin.qps.search.model.VinSearchModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.share.info.InfoOrder;
import com.galsalin.qps.share.info.InfoPay;
import com.galsalin.qps.share.info.UpdateModel;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.supply.model.FittingDetailModel;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.transport.model.BuyingDetailModel;
import com.galsalin.qps.transport.model.BuyingListModel;
import com.galsalin.qps.transport.model.TransportDetailModel;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.user.model.AddressListModel;
import com.galsalin.qps.user.model.BalanceModel;
import com.galsalin.qps.user.model.CardModel;
import com.galsalin.qps.user.model.ConsumeModel;
import com.galsalin.qps.user.model.RecordModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HttpServer {

    /**
     * Holds no state. Each create call reads the host system properties afresh and builds its own
     * OkHttpClient and Retrofit. Instances from separate calls therefore share neither connection
     * pools nor dispatchers. A property changed at runtime affects only instances made after the
     * change.
     */
    class Factory{
        /**
         * Responses go through Gson into the declared model types, a String one as it is. The RxJava adapter is what
         * allows the Observable return types. Without it, every Observable method throws
         * IllegalArgumentException on first use, while the Call methods still work.
         */
        public static HttpServer create(int type){
            // Any type other than 1, including 0 or a negative, selects the second host.
            // Converters are asked in the order added, so Scalars must stay ahead of Gson;
            // otherwise Gson would claim the String reply of IllegalSearch and decode it as a JSON
            // value instead of returning the raw text. A base URL with a path must end in '/', or
            // Retrofit throws IllegalArgumentException, which matters when overriding
            // qps.illegal.host. Example: with type 2, the unrooted path query resolves to
            // /illegal/query on that host, while a rooted path like /account drops /illegal/ and
            // lands at the host root.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(type == 1 ? System.getProperty("qps.host", "https://api.carparts.example") : System.getProperty("qps.illegal.host", "https://api.jisuapi.com/illegal/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // Returns a dynamic proxy. Retrofit parses each method's annotations the first time
            // that method is invoked, not here, so a bad annotation shows up as an exception on
            // first use. Observable methods send nothing until subscription, and each new
            // subscriber sends its own request. With the plain create() adapter, that request runs
            // on the subscribing thread, so callers pick a thread with subscribeOn. Call methods
            // send nothing until execute or enqueue, and a Call runs only once, so clone it to
            // retry. POST methods without @Body, such as getCard, send an empty body.
            return retrofit.create(HttpServer.class);
        }

        /**
         * Called once per create, so each HttpServer proxy gets a client of its own and no other
         * code in this document keeps a reference to it.
         */
        private static OkHttpClient getHttpClient() {
            // Added through addInterceptor, so it sees each request once as the application issued
            // it, before OkHttp follows redirects or retries. Even Level.BASIC would print every
            // full URL, including the query-map parameters. HEADERS or BODY would add headers and
            // payloads for every endpoint served by this client.
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            // request bodies carry passwords and tokens, so they are not logged
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Each limit is 20 * 1000 ms, that is 20 s. The read and write limits apply to each
            // socket operation, not to the whole transfer, so a slow but steady upload is not cut
            // off. A peer that stays silent for 20 s raises SocketTimeoutException, an
            // IOException. Observable callers receive it through onError, and Call callers receive
            // it from execute or in onFailure.
            return new OkHttpClient.Builder()
                    .addInterceptor(logInterceptor)
                    .connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                    .build();
        }
    }

    // ------------------------------------------------login------------------------------------------------
    // 用户注册
    @POST("/account")
    Observable<RegisterModel> register(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 用户登陆
    @POST("/account")
    Observable<LoginModel> login(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取信息
    @POST("/account")
    Observable<GetPhoneModel> getUserPhone(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 登录忘记密码
    @POST("/account")
    Observable<BaseModel> resetPassword(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取验证码
    @POST("/account")
    Observable<BaseModel> getCode(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 测试验证码
    @POST("/account")
    Observable<BaseModel> testCode(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 修改用户信息
    @POST("/account")
    Observable<BaseModel> modifyUser(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 图片上传
    @POST("/album")
    Observable<UploadModel> upload(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取用户信息
    @POST("/account")
    Observable<AccountModel> getUserInfo(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 品牌
    @POST("/category")
    Observable<GetBrandModel> getBrand(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 车型
    @POST("/category")
    Observable<GetModelModel> getModel(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 车系(末端品类系类)
    @POST("/category")
    Observable<GetSeriesModel> getSeries(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //提现
    @POST("/account")
    Observable<BaseModel> withdraw(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //账户余额
    @POST("/account")
    Observable<BalanceModel> getBalance(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //提现记录
    @POST("/account")
    Observable<RecordModel> getRecord(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //消费记录
    @POST("/account")
    Observable<ConsumeModel> getComsume(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //地址列表
    @POST("/account")
    Observable<AddressListModel> getAddressList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //获取地址
    @POST("/account")
    Observable<AddressModel> getAddress(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //添加地址
    @POST("/account")
    Observable<BaseModel> addAddress(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //删除地址
    @POST("/account")
    Observable<BaseModel> deleteAddress(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //修改地址
    @POST("/account")
    Observable<BaseModel> modifyAddress(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //添加银行卡
    @POST("/account")
    Observable<BaseModel> bindBank(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 绑定提现账户
    @POST("/account")
    Call<BaseModel> bindCid(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //分享成功
    @POST("/account")
    Observable<BaseModel> shareSuccess(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // ---------------------------------------------------------------------商家---------------------------------------------------------------------
    //商家列表
    @POST("/account")
    Observable<BusinessmenListModel> getBusinessmenList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //商家车辆列表
    @POST("/favorite")
    Observable<BusinessmenListModel> getBusinessmenCar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //商家详情
    @POST("/account")
    Observable<BusinessmenDetailModel> getBusinessmenDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //商家搜索
    @POST("/Common")
    Observable<BusinessmenListModel> findBusinessmen(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 浏览记录列表
    @POST("/history")
    Observable<BusinessmenListModel> getUserHistory(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // ---------------------------------------------------------------------车辆---------------------------------------------------------------------
    //车辆列表
    @POST("/product")
    Observable<CarListModel> getCarList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 车辆详情
    @POST("/product")
    Observable<CarDetailModel> getCarDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 用户详情
    @POST("/product")
    Observable<UserInfoModel> getUser(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //车辆搜索
    @POST("/Common")
    Observable<CarListModel> findCar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //收藏车辆
    @POST("/favorite")
    Observable<BaseModel> addFavorite(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //收藏车辆列表
    @POST("/favorite")
    Observable<CarListModel> getStarCar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //关注车辆列表
    @POST("/account")
    Observable<CarListModel> getAttentionCar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 车辆列表
    @POST("/product")
    Observable<CarListModel> getUserGarage(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 改价
    @POST("/product")
    Observable<BaseModel> modifyPrice(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 评价列表
    @POST("/product")
    Observable<CommentListModel> getComment(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 发表评价
    @POST("/product")
    Observable<BaseModel> comment(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 充值数据
    @POST("/Cache")
    Observable<InfoPay> getPayInfo(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 发布车辆
    @POST("/product")
    Observable<BaseModel> publishCar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 编辑保存
    @POST("/product")
    Observable<BaseModel> editCar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // ---------------------------------------------------------------------配件---------------------------------------------------------------------
    // 配件列表
    @POST("/accessories")
    Observable<FittingListModel> getFittingList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 配件详情
    @POST("/accessories")
    Observable<FittingDetailModel> getFittingDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 配件搜索
    @POST("/Common")
    Observable<FittingListModel> findFitting(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 发布配件
    @POST("/accessories")
    Observable<BaseModel> publishFitting(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 编辑配件
    @POST("/accessories")
    Observable<BaseModel> editFitting(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // ---------------------------------------------------------------------服务---------------------------------------------------------------------
    //vin码搜索
    @POST("/search")
    Observable<VinSearchModel>vinSearch(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //车辆相关查询
    @POST("/Common")
    Observable<CardModel>cardSearch(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //查进库
    @POST("/Common")
    Observable<EnterGarageModel>enterCarage(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //违章查询
    @POST("lstype")
    Call<IllegalCardModel> getCard(@QueryMap Map<String, Object> query);

    //违章查询
    @POST("carorg")
    Call<IllegalCityModel> getCity(@QueryMap Map<String, Object> query);

    //扣分查询
    @POST("query")
    Call<String> IllegalSearch(@QueryMap Map<String, Object> query);

    //扣分查询
    @POST("/search")
    Observable<InfoOrder> ServiceSearch(@QueryMap Map<String, Object> query, @Body RequestBody body);


    //删除记录
    @POST("/search")
    Observable<DeleteMessageModel>deleteHistory(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //vin码历史
    @POST("/search")
    Observable<VinHistoryModel>vinHistory(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //查档详情
    @POST("/search")
    Observable<ServiceDetailModel>serviceDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //查档历史--也是扣分查询
    @POST("/search")
    Observable<ServiceHistoryModel>serviceHistory(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //品牌查证
    @POST("/search")
    Observable<BrandSearchModel>brandSearch(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //校验vin号
    @POST("/search")
    Observable<CheckingVinModel>checkingVin(@QueryMap Map<String, Object> query, @Body RequestBody body);




    // ---------------------------------------------------------------------出价---------------------------------------------------------------------
    // 拍卖列表
    @POST("/auction")
    Observable<AuctionListModel>getAuctionList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 拍卖详情
    @POST("/auction")
    Observable<AuctionDetailModel>getAuctionDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 出价
    @POST("/auction")
    Observable<BaseModel>bidPrice(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 出价列表
    @POST("/auction")
    Observable<BidListModel>getBidList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取保证金数据
    @POST("/auction")
    Observable<PayPledgeModel>getPledge(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取竞拍资格
    @POST("/auction")
    Observable<AuctionStatusModel>getAuctionStatus(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 拍卖公告
    @POST("/auction")
    Observable<AuctionNoticeModel>getAuctionNotice(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 用户参拍
    @POST("/auction")
    Observable<AuctionListModel>getUserAuction(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 提交审核
    @POST("/auction")
    Observable<BaseModel>approveCommit(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 拍卖收藏
    @POST("/favorite")
    Observable<AuctionListModel>getAuctionStar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 拍卖公告出价递增、加价幅度
    @POST("/auction")
    Observable<BidModel>getBidPrice(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 余额支付
    @POST("/order")
    Observable<BalancePayModel>balancePay(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // ---------------------------------------------------------------------购物车---------------------------------------------------------------------
    // 购物车列表
    @POST("/Cart")
    Observable<ShoppingCarListModel>shoppingCarList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 修改数量
    @POST("/Cart")
    Observable<BaseModel>changeNum(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 修改状态
    @POST("/Cart")
    Observable<BaseModel>changeStatus(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 确认订单
    @POST("/Cart")
    Observable<ConfirmOrderListModel>confirmOrderMultiple(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 单个确认订单
    @POST("/Cart")
    Observable<ConfirmOrderListModel>confirmOrderSingle(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 创建订单
    @POST("/Cart")
    Observable<OrderModel>createOrder(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 删除商品
    @POST("/Cart")
    Observable<DeleteModel>deleteProduct(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 加入购物车
    @POST("/Cart")
    Observable<BaseModel>addToShoppingCar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // --------------------------------------------------------------------- 资讯 ---------------------------------------------------------------------
    // 获取广告
    @POST("/Advertising")
    Observable<AdModel>getAd(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 资讯列表
    @POST("/Content")
    Observable<NewsModel>getNews(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // ---------------------------------------------------------------------求购专区---------------------------------------------------------------------
    // 求购列表
    @POST("/Buying")
    Observable<BuyingListModel>getBuyingList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 求购详情
    @POST("/Buying")
    Observable<BuyingDetailModel>getBuyingDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 删除求购
    @POST("/Buying")
    Observable<BaseModel>buyingDelete(@QueryMap Map<String, Object> query, @Body RequestBody body);

    //  发布求购
    @POST("/Buying")
    Observable<BaseModel>publishBuying(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // --------------------------------------------------------------------- 运输 ---------------------------------------------------------------------
    // 运输信息
    @POST("/Logistics")
    Observable<TransportListModel>getTransportList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 运输详情
    @POST("/Logistics")
    Observable<TransportDetailModel>getTransportDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 运输评价
    @POST("/content")
    Observable<CommentListModel>getTransportComment(@QueryMap Map<String, Object> query, @Body RequestBody body);


    // 车辆收藏
    @POST("/Cart")
    Observable<DeleteModel>addStar(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 评论运输信息
    @POST("/content")
    Observable<BaseModel>transportComment(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 发布运输信息
    @POST("/Logistics")
    Observable<BaseModel>publishTransport(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 运输删除
    @POST("/Logistics")
    Observable<BaseModel>transportDelete(@QueryMap Map<String, Object> query, @Body RequestBody body);


    // 获取分享网页内容
    @POST("/Common")
    Observable<HtmlShareModel> getShareHtmlContent(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取版本更新信息
    @POST("/Common")
    Observable<UpdateModel> getUpdateInfo(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取地区
    @POST("/area")
    Observable<InfoArea> getArea(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取订单
    @POST("/order")
    Observable<OrderListModel> getOrderList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取订单详情
    @POST("/order")
    Observable<BuyersOrderDetailModel> getOrderDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 申请退款
    @POST("/order")
    Observable<BaseModel> orderRefund(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取售后列表
    @POST("/order")
    Observable<AfterSalesModel> getAfterSalesList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 获取售后详情
    @POST("/order")
    Observable<AfterSalesDetailModel> getAfterSalesDetail(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 及获取退款理由
    @POST("/order")
    Observable<RefundReasonModel> getRefundReason(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 拒绝退款
    @POST("/order")
    Observable<RefundReasonModel> getRefuseReason(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 填写物流单号
    @POST("/order")
    Observable<BaseModel> fillLogistics(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 物流详情
    @POST("/order")
    Observable<LogisticsInfoModel> getLogisticsInfo(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 物流列表
    @POST("/express")
    Observable<LogisticsListModel> getLogisticsList(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 阿里支付宝
    @POST("/order")
    Observable<AliPayModel> getOrderInfo(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 微信支付
    @POST("/order")
    Observable<WXPayModel> getWXOrderInfo(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 修改订单
    @POST("/order")
    Observable<ModifyModel> modifyOrder(@QueryMap Map<String, Object> query, @Body RequestBody body);

    // 下单
    @POST("/order")
    Observable<CreatOrderModel> creatOrder(@QueryMap Map<String, Object> query, @Body RequestBody body);

}
