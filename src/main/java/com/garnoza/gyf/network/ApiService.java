/*
 * Retrofit interface with one POST method per backend action; ApiWrapper turns it into a proxy
 * with the Gson converter and the RxJava call adapter, and each wrapper method forwards to one
 * method here. A method with arguments sends them as an application/x-www-form-urlencoded body. A
 * method without any has no @FormUrlEncoded, since Retrofit rejects a form-encoded method with no
 * @Field. Answers are read as Response<T> when they carry a payload, or as ResponseNodata, which
 * Response extends, when only the outcome matters. Nothing is sent when a method is called; the
 * request goes out when the Observable is subscribed, and again for each further subscription.
 */
package com.garnoza.gyf.network;

import com.garnoza.gyf.beans.AddCarBean;
import com.garnoza.gyf.beans.AddressListBean;
import com.garnoza.gyf.beans.BannerList;
import com.garnoza.gyf.beans.ByGoods;
import com.garnoza.gyf.beans.CarBean;
import com.garnoza.gyf.beans.ClientBean;
import com.garnoza.gyf.beans.ClientRecommendBean;
import com.garnoza.gyf.beans.ClientTagsBean;
import com.garnoza.gyf.beans.CommitOrderBean;
import com.garnoza.gyf.beans.CommonProblemBean;
import com.garnoza.gyf.beans.ComplaintBean;
import com.garnoza.gyf.beans.CouponsBean;
import com.garnoza.gyf.beans.DetailsCommentBean;
import com.garnoza.gyf.beans.ExpressBean;
import com.garnoza.gyf.beans.GetRecommendedLineBean;
import com.garnoza.gyf.beans.GoodsBean;
import com.garnoza.gyf.beans.InformationBean;
import com.garnoza.gyf.beans.IntegralBean;
import com.garnoza.gyf.beans.IsCollectBean;
import com.garnoza.gyf.beans.LoginBean;
import com.garnoza.gyf.beans.MapCategoryBean;
import com.garnoza.gyf.beans.MapPlaceBean;
import com.garnoza.gyf.beans.OrderByStateBean;
import com.garnoza.gyf.beans.OrderByStateNameBean;
import com.garnoza.gyf.beans.OrderStateNum;
import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.beans.ReportType;
import com.garnoza.gyf.beans.SelScenicList;
import com.garnoza.gyf.beans.SearchBean;
import com.garnoza.gyf.beans.SelExpressCompanySelectBean;
import com.garnoza.gyf.beans.SetUrlBase;
import com.garnoza.gyf.beans.ShopBean;
import com.garnoza.gyf.beans.ShopDetailsListBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend's endpoints. Parameters are form fields; a null one is left out, which leaves that
 * value as it is on the server. Third-party types are "1" WeChat, "2" QQ and "3" Weibo.
 */
public interface ApiService {
    /**
     * Only a success flag and a message come back. ApiWrapper hands this on whole, so a refusal
     * arrives through onNext, not onError. Each subscription sends a new request, so subscribing
     * twice asks for two messages.
     */
    @FormUrlEncoded
    @POST("client/sendSms")
    Observable<ResponseNodata> sendSms(@Field("phone") String phone);

    /** A phone that is not yet known is registered by its first login. */
    @FormUrlEncoded
    @POST("client/loginByCode")
    Observable<Response<LoginBean.DataBean>> loginByCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Answers the same LoginBean.DataBean as loginByCode and thirdLogin, so every login path
     * yields one bean shape; ApiWrapper unwraps it and turns a refusal into onError.
     */
    @FormUrlEncoded
    @POST("client/loginByPassword")
    Observable<Response<LoginBean.DataBean>> loginByPassword(@Field("phone") String phone, @Field("password") String password);

    /** An account that is not yet bound to any user gets a new user. */
    @FormUrlEncoded
    @POST("client/thirdLogin")
    Observable<Response<LoginBean.DataBean>> thirdLogin(@Field("type") String type, @Field("openid") String openid, @Field("name") String name);

    /**
     * Answers ClientBean.DataBean, the same bean that updClient and updClientPhone answer with.
     * clientId is the only field, and a null one is left out of the form altogether.
     */
    @FormUrlEncoded
    @POST("client/selClient")
    Observable<Response<ClientBean.DataBean>> selClient(@Field("clientId") String clientId);

    /** tagIds are the chosen interest tags' ids, joined with ",". */
    @FormUrlEncoded
    @POST("client/updClient")
    Observable<Response<ClientBean.DataBean>> updClient(@Field("clientId") String clientId, @Field("name") String name,
                                                        @Field("gender") String gender, @Field("photo") String photo,
                                                        @Field("push") String push, @Field("tagIds") String tagIds);

    /**
     * Sends the new phone and a code in one request; the answer is the profile bean, which
     * ApiWrapper unwraps, so a refusal reaches onError with the server's message.
     */
    @FormUrlEncoded
    @POST("client/updClientPhone")
    Observable<Response<ClientBean.DataBean>> updClientPhone(@Field("clientId") String clientId, @Field("phone") String phone, @Field("code") String code);

    /** An empty openid and name unbind. */
    @FormUrlEncoded
    @POST("client/unbindThirdParty")
    Observable<ResponseNodata> unbindThirdParty(@Field("clientId") String clientId, @Field("type") String type,
                                                @Field("openid") String openid, @Field("name") String name);

    /**
     * Keyed by phone and code, and it sends no clientId. It answers ResponseNodata, which
     * ApiWrapper hands on whole, so the caller checks success in onNext.
     */
    @FormUrlEncoded
    @POST("client/updPassword")
    Observable<ResponseNodata> updPassword(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * Posts with an empty body. The answer is decoded straight into a List of
     * ClientTagsBean.DataBean, and ApiWrapper hands the caller the bare list, with a refusal
     * turned into onError.
     */
    @POST("client/selClientTags")
    Observable<Response<List<ClientTagsBean.DataBean>>> selClientTags();

    /** Answers the uploaded picture's URL. */
    @POST("upload")
    Observable<Response<String>> uploadFile(@Body RequestBody file);

    /** The user's messages, newest first; with a messageId, that message alone, which is then marked read. */
    @FormUrlEncoded
    @POST("client/information")
    Observable<Response<List<InformationBean.DataBean>>> information(@Field("clientId") String clientId, @Field("messageId") String messageId);

    /**
     * A raw Response: its data has no bean type, so only success and message are of use.
     * ApiWrapper hands it on whole.
     */
    @FormUrlEncoded
    @POST("client/allRead")
    Observable<Response> allRead(@Field("clientId") String clientId);

    /**
     * Takes msgId, while information takes messageId. Form names must match the server's exactly,
     * so neither may be renamed to match the other.
     */
    @FormUrlEncoded
    @POST("client/delMsg")
    Observable<Response> delMsg(@Field("msgId") String msgId);

    /**
     * Answers IntegralBean.DataBean. signiIn and getAddIntegral answer no balance, so this is the
     * only read here that returns points.
     */
    @FormUrlEncoded
    @POST("client/selClientIntegral")
    Observable<Response<IntegralBean.DataBean>> selClientIntegral(@Field("clientId") String clientId);

    /**
     * Answers one ClientRecommendBean.DataBean for clientId; ApiWrapper unwraps it, so a refusal
     * reaches onError.
     */
    @FormUrlEncoded
    @POST("client/selRecommendClient")
    Observable<Response<ClientRecommendBean.DataBean>> selRecommendClient(@Field("clientId") String clientId);

    /**
     * Answers a single ComplaintBean.DataBean rather than a List, as selReportType does, so
     * ApiWrapper hands the caller one object.
     */
    @POST("client/selComplaintType")
    Observable<Response<ComplaintBean.DataBean>> selComplaintType();

    /**
     * Answers ResponseNodata, which ApiWrapper hands on whole, so a refused complaint comes
     * through onNext with success false.
     */
    @FormUrlEncoded
    @POST("client/addComplaint")
    Observable<ResponseNodata> addComplaint(@Field("clientId") String clientId, @Field("complaintTypeId") String complaintTypeId,
                                            @Field("content") String content);

    /** The common problems whose title holds keyWord; with a commonProblemId, that problem alone. */
    @FormUrlEncoded
    @POST("client/selCommonProblem")
    Observable<Response<CommonProblemBean.DataBean>> selCommonProblem(@Field("commonProblemId") String commonProblemId, @Field("keyWord") String keyWord);

    /** The user's addresses, the default one first; an id answers that one alone. */
    @FormUrlEncoded
    @POST("client/selClientAddress")
    Observable<Response<List<AddressListBean.DataBean>>> selClientAddress(@Field("clientId") String clientId, @Field("id") String id);

    /** Adds an address, or with an id changes that one. A user's first address is the default. */
    @FormUrlEncoded
    @POST("client/saveClientAddress")
    Observable<Response<AddressListBean.DataBean>> saveClientAddress(@Field("clientId") String clientId, @Field("id") String id,
                                                                     @Field("recipients") String recipients, @Field("phone") String phone,
                                                                     @Field("area") String area, @Field("address") String address);

    /**
     * Sends both clientId and id, while setDefaultClientAddress below sends id alone. Each answers
     * a raw Response.
     */
    @FormUrlEncoded
    @POST("client/delClientAddress")
    Observable<Response> delClientAddress(@Field("clientId") String clientId, @Field("id") String id);

    /**
     * Only the address id goes up; the user is not named in the form.
     */
    @FormUrlEncoded
    @POST("client/setDefaultClientAddress")
    Observable<Response> setDefaultClientAddress(@Field("id") String id);

    /** ccState: "1" unused, "2" used, "3" expired; pages of 10 from pageIndex 1. */
    @FormUrlEncoded
    @POST("client/selCoupons")
    Observable<Response<List<CouponsBean.DataBean>>> selCoupons(@Field("pageIndex") String pageIndex, @Field("clientId") String clientId, @Field("ccState") String ccState);

    /** The user's coupons for the cart items cartIds (joined with ","), canUse set. */
    @FormUrlEncoded
    @POST("client/selCouponsByCartIds")
    Observable<Response<List<CouponsBean.DataBean>>> selCouponsByCartIds(@Field("cartIds") String cartIds, @Field("clientId") String clientId);

    /** The user's coupons for count of one goods item, canUse set. */
    @FormUrlEncoded
    @POST("client/selCouponsByGoodsId")
    Observable<Response<List<CouponsBean.DataBean>>> selCouponsByGoodsId(@Field("goodsId") String goodsId, @Field("clientId") String clientId, @Field("count") String count);

    /**
     * Has no fields, so the POST is empty. It answers SetUrlBase.DataBean, which ApiWrapper
     * unwraps, so a refusal reaches onError rather than onNext.
     */
    @POST("client/getInformation")
    Observable<Response<SetUrlBase.DataBean>> getInformation();

    /**
     * Answers one ShopBean.DataBean.ShopList, the same item type that selCollectionShop lists, and
     * sends clientId alongside the shop.
     */
    @FormUrlEncoded
    @POST("shop/selShopDetail")
    Observable<Response<ShopBean.DataBean.ShopList>> selShopDetail(@Field("shopId") String shopId, @Field("clientId") String clientId);

    /** The merchant's goods of categoryId, or all of them when it is null. */
    @FormUrlEncoded
    @POST("shop/selShopGoods")
    Observable<Response<ShopDetailsListBean.DataBean>> selShopGoods(@Field("shopId") String shopId, @Field("categoryId") String categoryId);

    /**
     * Collect and cancel are two routes with the same two fields in the same order. Both answer a
     * raw Response that ApiWrapper hands on whole, so the caller reads success itself.
     */
    @FormUrlEncoded
    @POST("shop/collectShop")
    Observable<Response> getCollectionShop(@Field("clientId") String clientId, @Field("shopId") String shopId);

    /**
     * Differs from collectShop only in its route; the fields and their order are the same.
     */
    @FormUrlEncoded
    @POST("shop/cancelCollectShop")
    Observable<Response> getCancelCollectionShop(@Field("clientId") String clientId, @Field("shopId") String shopId);

    /**
     * Answers one GoodsBean.DataBean.GoodsListBean, the item type of the list that
     * selCollectionGoods answers.
     */
    @FormUrlEncoded
    @POST("goods/selGoodsDetail")
    Observable<Response<GoodsBean.DataBean.GoodsListBean>> selGoodsDetail(@Field("goodsId") String goodsId, @Field("clientId") String clientId);

    /** Page pageIndex (from 1) of the goods' reviews, newest first. */
    @FormUrlEncoded
    @POST("goods/selGoodsComment")
    Observable<Response<DetailsCommentBean.DataBean>> selGoodsComment(@Field("goodsId") String goodsId, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * Mirrors getCollectionShop: clientId then goodsId, with a raw Response answered.
     * getGoodsCancelFavorite undoes it.
     */
    @FormUrlEncoded
    @POST("goods/collectGoods")
    Observable<Response> getGoodsFavorite(@Field("clientId") String clientId, @Field("goodsId") String goodsId);

    /**
     * The cancel counterpart of getGoodsFavorite, with the same fields in the same order and a raw
     * Response.
     */
    @FormUrlEncoded
    @POST("goods/cancelCollectGoods")
    Observable<Response> getGoodsCancelFavorite(@Field("clientId") String clientId, @Field("goodsId") String goodsId);

    /** skuAttrIds are the chosen spec options' ids, joined with ","; left out, each kind's first option. */
    @FormUrlEncoded
    @POST("car/addCar")
    Observable<Response> getAddCar(@Field("clientId") String clientId, @Field("goodsId") String goodsId, @Field("shopId") String shopId,
                                   @Field("num") String num, @Field("skuAttrIds") String skuAttrIds);

    /** How many goods the cart holds. */
    @FormUrlEncoded
    @POST("car/selGoodsCatCount")
    Observable<Response<Integer>> selGoodsCatCount(@Field("clientId") String clientId);

    /** The user's cart rows, by merchant. */
    @FormUrlEncoded
    @POST("car/carData")
    Observable<Response<List<CarBean.DataBean>>> carData(@Field("clientId") String clientId);

    /** One more ("1") or one fewer ("0") in the cart row id, within the goods' stock. */
    @FormUrlEncoded
    @POST("car/updGoodsCount")
    Observable<Response<AddCarBean.DataBean>> getGoodsCount(@Field("id") String id, @Field("isAdd") String isAdd);

    /**
     * Removes one cart row by its id and answers ResponseNodata, which ApiWrapper hands on whole.
     * Resubscribing to the Observable sends the delete again.
     */
    @FormUrlEncoded
    @POST("car/delCar")
    Observable<ResponseNodata> getDeteleCar(@Field("id") String id);

    /** The goods being bought, by merchant: the cart rows cartIds, or else count of goodsId in the options skuAttrIds. */
    @FormUrlEncoded
    @POST("order/selConfirmGoods")
    Observable<Response<List<ByGoods.DataBean>>> selConfirmGoods(@Field("clientId") String clientId, @Field("cartIds") String cartIds, @Field("goodsId") String goodsId,
                                                                 @Field("count") String count, @Field("skuAttrIds") String skuAttrIds);

    /**
     * Makes an unpaid order of those goods (as selConfirmGoods) and takes them out of the cart.
     * distributionType: "1" express, "2" local delivery, "3" pickup at the shop.
     */
    @FormUrlEncoded
    @POST("order/addOrder")
    Observable<Response<CommitOrderBean.DataBean>> addOrder(@Field("clientId") String clientId, @Field("cartIds") String cartIds, @Field("goodsId") String goodsId,
                                                            @Field("count") String count, @Field("skuAttrIds") String skuAttrIds, @Field("addressId") String addressId,
                                                            @Field("couponsId") String couponsId, @Field("distributionType") String distributionType);

    /**
     * Answers a List of MapCategoryBean directly, not of a nested DataBean as most list methods
     * here do; ApiWrapper unwraps it to that bare List.
     */
    @POST("map/selMapCategory")
    Observable<Response<List<MapCategoryBean>>> selMapCategory();

    /** The places of categoryId (of all kinds when it is null) whose names hold keyword (when it is not null). */
    @FormUrlEncoded
    @POST("map/selMapPlaces")
    Observable<Response<List<MapPlaceBean>>> selMapPlaces(@Field("categoryId") String categoryId, @Field("keyword") String keyword);

    /** The scenic spot whose aiCode is given. */
    @FormUrlEncoded
    @POST("scenic/selScenicDetail")
    Observable<Response<SelScenicList.DataBean>> selScenicDetail(@Field("aiCode") String aiCode, @Field("clientId") String clientId);

    /**
     * Scenic collect and cancel take scenicId before clientId, the reverse of the goods and shop
     * pairs. Both are Strings, so callers must keep this order; a swap still compiles.
     */
    @FormUrlEncoded
    @POST("scenic/collectScenic")
    Observable<Response> scenicFavorite(@Field("scenicId") String scenicId, @Field("clientId") String clientId);

    /**
     * The cancel counterpart of scenicFavorite, also with scenicId first.
     */
    @FormUrlEncoded
    @POST("scenic/cancelCollectScenic")
    Observable<Response> scenicCancelFavorite(@Field("scenicId") String scenicId, @Field("clientId") String clientId);

    /** Also counts a view of the article. objectType: "3" route, "4" news. */
    @FormUrlEncoded
    @POST("article/isFabulousAndCollect")
    Observable<Response<IsCollectBean.DataBean>> isFabulousAndCollect(@Field("objectId") int objectId, @Field("clientId") String clientId,
                                                                      @Field("objectType") String objectType);

    /** Likes the article, or takes the like back. */
    @FormUrlEncoded
    @POST("article/articleFabulous")
    Observable<Response> articleFabulous(@Field("clientId") String clientId, @Field("objectId") int objectId);

    /** Collects the article, or gives it up again. type: "3" route, "4" news. */
    @FormUrlEncoded
    @POST("article/articleCollection")
    Observable<Response> articleCollection(@Field("clientId") String clientId, @Field("articleId") int articleId, @Field("type") String type);

    /** Points for a share (shareType "23" a route, "22" news), once for each thing shared; a message says why there are none. */
    @FormUrlEncoded
    @POST("integral/getAddIntegral")
    Observable<Response> getAddIntegral(@Field("clientId") String clientId, @Field("shareType") String shareType, @Field("objectId") String objectId);

    /**
     * Page pageIndex (from 1, 10 a page) of the user's collections of type ("0" goods, "1" merchants,
     * "2" scenic spots, "3" routes, "4" news), the latest first, whose names hold keyWord. Each kind
     * is read into its own bean, so the one route has a method for each.
     */
    @FormUrlEncoded
    @POST("client/selCollection")
    Observable<Response<List<GoodsBean.DataBean.GoodsListBean>>> selCollectionGoods(@Field("clientId") String clientId, @Field("type") String type,
                                                                                     @Field("keyWord") String keyWord, @Field("pageIndex") String pageIndex);

    /**
     * Uses the same route as selCollectionGoods, and only the answer bean differs. The type sent
     * must therefore be the one this bean is for, "1", as ApiWrapper.selCollection does.
     */
    @FormUrlEncoded
    @POST("client/selCollection")
    Observable<Response<List<ShopBean.DataBean.ShopList>>> selCollectionShop(@Field("clientId") String clientId, @Field("type") String type,
                                                                             @Field("keyWord") String keyWord, @Field("pageIndex") String pageIndex);

    /**
     * For type "2"; the list is read as SelScenicList.DataBean, the bean that selScenicDetail
     * answers.
     */
    @FormUrlEncoded
    @POST("client/selCollection")
    Observable<Response<List<SelScenicList.DataBean>>> selCollectionScenic(@Field("clientId") String clientId, @Field("type") String type,
                                                                           @Field("keyWord") String keyWord, @Field("pageIndex") String pageIndex);

    /**
     * Types "3" and "4" share this bean, RecommendLineList.DataBean, which getListPageByTypeId
     * also answers. ApiWrapper sends every other type here too.
     */
    @FormUrlEncoded
    @POST("client/selCollection")
    Observable<Response<List<RecommendLineList.DataBean>>> selCollectionArticle(@Field("clientId") String clientId, @Field("type") String type,
                                                                                @Field("keyWord") String keyWord, @Field("pageIndex") String pageIndex);

    /**
     * Has no fields and answers the kinds whose ids addReport joins into reportTypeIds.
     */
    @POST("report/selReportType")
    Observable<Response<List<ReportType.DataBean>>> selReportType();

    /**
     * A correction of objectId (reportType "4" a route, "5" news): its text, up to three pictures' URLs and the chosen
     * kinds' ids, comma-joined.
     */
    @FormUrlEncoded
    @POST("report/addReport")
    Observable<Response> addReport(@Field("clientId") String clientId, @Field("imgOne") String imgOne, @Field("imgTwo") String imgTwo,
                                   @Field("imgThree") String imgThree, @Field("content") String content, @Field("reportType") String reportType,
                                   @Field("objectId") String objectId, @Field("reportTypeIds") String reportTypeIds);

    /**
     * Page start (from 0) of the merchants of categoryId (all for null), by sort: "1"/"2" price up or
     * down, "3"/"4" distance, "5"/"6" popularity; distances from longitude, latitude when given.
     */
    @FormUrlEncoded
    @POST("shop/searchselShopList")
    Observable<Response<ShopBean.DataBean>> searchselShopList(@Field("start") String start, @Field("pageSize") String pageSize,
                                                             @Field("longitude") String longitude, @Field("latitude") String latitude,
                                                             @Field("categoryId") String categoryId, @Field("sort") String sort,
                                                             @Field("clientId") String clientId);

    /** As searchselShopList, for goods: their price, their shop's distance, their popularity. */
    @FormUrlEncoded
    @POST("goods/searchselGoods")
    Observable<Response<GoodsBean.DataBean>> searchselGoods(@Field("start") String start, @Field("pageSize") String pageSize,
                                                           @Field("longitude") String longitude, @Field("latitude") String latitude,
                                                           @Field("categoryId") String categoryId, @Field("sort") String sort,
                                                           @Field("clientId") String clientId);

    /** Everything whose name or title holds keyWord, of each kind; distances as in searchselShopList. */
    @FormUrlEncoded
    @POST("search/selSearch")
    Observable<Response<SearchBean.DataBean>> selSearch(@Field("keyWord") String keyWord, @Field("longitude") String longitude,
                                                        @Field("latitude") String latitude);

    /** type: "1" the home page's banner, "2" the news'. */
    @FormUrlEncoded
    @POST("article/selArticleBanner")
    Observable<Response<List<BannerList.DataBean>>> selArticleBanner(@Field("type") String type);

    /**
     * Has no fields, so there is no form body; it answers a List of
     * GetRecommendedLineBean.DataBean.
     */
    @POST("article/getDailyRecommendation")
    Observable<Response<List<GetRecommendedLineBean.DataBean>>> getDailyRecommendation();

    /** Page pageIndex (from 1) of the articles of category typeId, newest first. */
    @FormUrlEncoded
    @POST("article/getListPageByTypeId")
    Observable<Response<List<RecommendLineList.DataBean>>> getListPageByTypeId(@Field("typeId") String typeId, @Field("pageIndex") String pageIndex,
                                                                               @Field("pageSize") String pageSize);

    /** Page pageIndex (from 1, of 10) of the user's orders of state (see OrderByStateBean; "0" all), newest first. */
    @FormUrlEncoded
    @POST("order/selOrderByState")
    Observable<Response<List<OrderByStateBean.DataBean>>> selOrderByState(@Field("clientId") String clientId, @Field("state") String state,
                                                                          @Field("pageIndex") String pageIndex);

    /** Page pageIndex of the user's orders that hold goods whose name holds goodsName. */
    @FormUrlEncoded
    @POST("order/selOrderByGoodsName")
    Observable<Response<OrderByStateNameBean.DataBean>> selOrderByGoodsName(@Field("goodsName") String goodsName, @Field("pageIndex") String pageIndex,
                                                                          @Field("clientId") String clientId);

    /**
     * Answers one OrderStateNum.DataBean for the user, which ApiWrapper unwraps.
     */
    @FormUrlEncoded
    @POST("order/selOrderStateNum")
    Observable<Response<OrderStateNum.DataBean>> selOrderStateNum(@Field("clientId") String clientId);

    /**
     * Only orderId is sent; the answer uses the same OrderByStateBean.DataBean as the items of
     * selOrderByState.
     */
    @FormUrlEncoded
    @POST("order/selOrderDetail")
    Observable<Response<OrderByStateBean.DataBean>> selOrderDetail(@Field("orderId") String orderId);

    /** What the payment service is handed to pay the unpaid order. */
    @FormUrlEncoded
    @POST("order/payOrder")
    Observable<Response<CommitOrderBean.DataBean>> payOrder(@Field("orderId") String orderId);

    /** Cancels an unpaid order, which gives its goods and coupon back. */
    @FormUrlEncoded
    @POST("order/cancelOrder")
    Observable<ResponseNodata> cancelOrder(@Field("orderId") String orderId);

    /** The shipped order has come. */
    @FormUrlEncoded
    @POST("order/confirmOrder")
    Observable<ResponseNodata> confirmOrder(@Field("orderId") String orderId);

    /** Takes a received or cancelled order out of the lists. */
    @FormUrlEncoded
    @POST("order/delOrder")
    Observable<ResponseNodata> delOrder(@Field("orderId") String orderId);

    /** After-sale of how many (goodsNums) of each goods goodsIds (both joined with ",") of a paid order, and why. */
    @FormUrlEncoded
    @POST("order/addAfterSale")
    Observable<ResponseNodata> addAfterSale(@Field("orderId") String orderId, @Field("goodsIds") String goodsIds, @Field("goodsNums") String goodsNums,
                                            @Field("reason") String reason);

    /** The goods of the after-sale order id are sent back with the courier returnExpressId under number invoiceNo. */
    @FormUrlEncoded
    @POST("order/updAfterSale")
    Observable<Response> updAfterSale(@Field("id") String id, @Field("returnExpressId") String returnExpressId, @Field("invoiceNo") String invoiceNo);

    /**
     * The method name and the route differ, and the route is what gets requested. It answers the
     * courier list whose ids updAfterSale may send as returnExpressId.
     */
    @POST("order/selExpressCompany")
    Observable<Response<List<SelExpressCompanySelectBean.DataBean>>> selExpressCompanySelect();

    /** The way of the order id's delivery. */
    @FormUrlEncoded
    @POST("order/getExpress")
    Observable<Response<List<ExpressBean.DataBean>>> getExpress(@Field("id") String id);

    /** The way of the goods that the after-sale order id sent back. */
    @FormUrlEncoded
    @POST("order/getReturnExpress")
    Observable<Response<List<ExpressBean.DataBean>>> getExpress2(@Field("id") String id);

    /** Today's sign-in, once a day, for points. */
    @FormUrlEncoded
    @POST("client/signIn")
    Observable<ResponseNodata> signiIn(@Field("clientId") String clientId);
}
