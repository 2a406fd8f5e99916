/*
 * Wraps the Retrofit proxy of ApiService, built once per instance from a base URL, in methods that
 * each forward one call through one of three helpers. schedule only sets threads. refused adds a
 * map that turns an answer with success false into an IllegalStateException. data runs refused and
 * then maps the answer to getData(). The helper a method picks decides whether a refusal shows up
 * in onNext or in onError, and whether the caller sees the envelope at all. Every Observable is
 * cold: nothing is sent until it is subscribed, and each subscription sends the request again.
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The app's requests (see ApiService). Each runs on the io scheduler and answers on the main
 * thread. A request that answers data hands on the data alone, and a refusal reaches onError with
 * the server's message; one that answers ResponseNodata (or a Response read for success alone)
 * hands it on whole, so the caller reads isSuccess() itself, unless its comment says otherwise.
 */
public class ApiWrapper {
    /**
     * The only state: it is set in the constructor and only read afterwards.
     */
    private final ApiService service;

    public ApiWrapper(String baseUrl) {
        // Retrofit requires baseUrl to end in "/", or build throws IllegalArgumentException;
        // ApiService's paths have no leading slash, so they are appended to its path. Gson decodes
        // each body into the declared Response type, and the RxJava adapter is what lets
        // ApiService methods return Observable.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public Observable<ResponseNodata> sendSms(String phone) {
        // Goes through schedule alone, so a refused SMS request still arrives in onNext with
        // success false; only transport or parse failures reach onError.
        return schedule(service.sendSms(phone));
    }

    public Observable<LoginBean.DataBean> loginByCode(String phone, String code) {
        // Goes through data, so onNext gets the LoginBean.DataBean itself, and a refused login
        // reaches onError with the server's message as the exception message.
        return data(service.loginByCode(phone, code));
    }

    public Observable<LoginBean.DataBean> loginByPassword(String phone, String password) {
        return data(service.loginByPassword(phone, password));
    }

    public Observable<LoginBean.DataBean> thirdLogin(String type, String openid, String name) {
        return data(service.thirdLogin(type, openid, name));
    }

    public Observable<ClientBean.DataBean> selClient(String clientId) {
        return data(service.selClient(clientId));
    }

    public Observable<ClientBean.DataBean> updClient(String clientId, String name, String gender, String photo, String push, String tagIds) {
        return data(service.updClient(clientId, name, gender, photo, push, tagIds));
    }

    public Observable<ClientBean.DataBean> updClientPhone(String clientId, String phone, String code) {
        return data(service.updClientPhone(clientId, phone, code));
    }

    public Observable<ResponseNodata> unbindThirdParty(String clientId, String type, String openid, String name) {
        return schedule(service.unbindThirdParty(clientId, type, openid, name));
    }

    public Observable<ResponseNodata> updPassword(String phone, String code, String password) {
        return schedule(service.updPassword(phone, code, password));
    }

    public Observable<List<ClientTagsBean.DataBean>> selClientTags() {
        return data(service.selClientTags());
    }

    /** Uploads the picture at path and answers its URL. */
    public Observable<String> uploadFile(String path) {
        // OkHttp reads the file when the body is written, on the io thread, so a missing path
        // fails there and reaches onError rather than failing this call. The body is always
        // labelled image/jpeg, whatever the file holds.
        return data(service.uploadFile(RequestBody.create(MediaType.parse("image/jpeg"), new File(path))));
    }

    public Observable<List<InformationBean.DataBean>> information(String clientId, String messageId) {
        return data(service.information(clientId, messageId));
    }

    public Observable<Response> allRead(String clientId) {
        // A raw Response handed on whole; its data has no bean type, so only success and message
        // are of use.
        return schedule(service.allRead(clientId));
    }

    public Observable<Response> delMsg(String msgId) {
        return schedule(service.delMsg(msgId));
    }

    public Observable<IntegralBean.DataBean> selClientIntegral(String clientId) {
        return data(service.selClientIntegral(clientId));
    }

    public Observable<ClientRecommendBean.DataBean> selRecommendClient(String clientId) {
        return data(service.selRecommendClient(clientId));
    }

    public Observable<ComplaintBean.DataBean> selComplaintType() {
        return data(service.selComplaintType());
    }

    public Observable<ResponseNodata> addComplaint(String clientId, String complaintTypeId, String content) {
        return schedule(service.addComplaint(clientId, complaintTypeId, content));
    }

    public Observable<CommonProblemBean.DataBean> selCommonProblem(String commonProblemId, String keyWord) {
        return data(service.selCommonProblem(commonProblemId, keyWord));
    }

    public Observable<List<AddressListBean.DataBean>> selClientAddress(String clientId, String id) {
        return data(service.selClientAddress(clientId, id));
    }

    public Observable<AddressListBean.DataBean> saveClientAddress(String clientId, String id, String recipients, String phone, String area, String address) {
        return data(service.saveClientAddress(clientId, id, recipients, phone, area, address));
    }

    /** This and setDefaultClientAddress hand the answer on whole: AddressAdapter reads success and message. */
    public Observable<Response> delClientAddress(String clientId, String id) {
        return schedule(service.delClientAddress(clientId, id));
    }

    public Observable<Response> setDefaultClientAddress(String id) {
        return schedule(service.setDefaultClientAddress(id));
    }

    public Observable<List<CouponsBean.DataBean>> selCoupons(String pageIndex, String clientId, String ccState) {
        // The argument order is pageIndex, clientId, ccState, as in ApiService. All three are
        // Strings, so a swap compiles and only the server notices it.
        return data(service.selCoupons(pageIndex, clientId, ccState));
    }

    public Observable<List<CouponsBean.DataBean>> selCouponsByCartIds(String cartIds, String clientId) {
        return data(service.selCouponsByCartIds(cartIds, clientId));
    }

    public Observable<List<CouponsBean.DataBean>> selCouponsByGoodsId(String goodsId, String clientId, String count) {
        return data(service.selCouponsByGoodsId(goodsId, clientId, count));
    }

    public Observable<SetUrlBase.DataBean> getInformation() {
        return data(service.getInformation());
    }

    public Observable<ShopBean.DataBean.ShopList> selShopDetail(String shopId, String clientId) {
        return data(service.selShopDetail(shopId, clientId));
    }

    public Observable<ShopDetailsListBean.DataBean> selShopGoods(String shopId, String categoryId) {
        return data(service.selShopGoods(shopId, categoryId));
    }

    public Observable<Response> getCollectionShop(String clientId, String shopId) {
        return schedule(service.getCollectionShop(clientId, shopId));
    }

    public Observable<Response> getCancelCollectionShop(String clientId, String shopId) {
        return schedule(service.getCancelCollectionShop(clientId, shopId));
    }

    public Observable<GoodsBean.DataBean.GoodsListBean> selGoodsDetail(String goodsId, String clientId) {
        return data(service.selGoodsDetail(goodsId, clientId));
    }

    public Observable<DetailsCommentBean.DataBean> selGoodsComment(String goodsId, String pageIndex, String pageSize) {
        return data(service.selGoodsComment(goodsId, pageIndex, pageSize));
    }

    public Observable<Response> getGoodsFavorite(String clientId, String goodsId) {
        return schedule(service.getGoodsFavorite(clientId, goodsId));
    }

    public Observable<Response> getGoodsCancelFavorite(String clientId, String goodsId) {
        return schedule(service.getGoodsCancelFavorite(clientId, goodsId));
    }

    /** Adds num of the goods to the cart, in each spec kind's first option. */
    public Observable<Response> getAddCar(String clientId, String goodsId, String shopId, String num) {
        // Passing null leaves skuAttrIds out of the form altogether rather than sending it empty.
        return getAddCar(clientId, goodsId, shopId, num, null);
    }

    public Observable<Response> getAddCar(String clientId, String goodsId, String shopId, String num, String skuAttrIds) {
        return schedule(service.getAddCar(clientId, goodsId, shopId, num, skuAttrIds));
    }

    public Observable<Integer> selGoodsCatCount(String clientId) {
        // Unwraps to the bare Integer. A success without data would emit null, which unboxing in a
        // subscriber would turn into a NullPointerException.
        return data(service.selGoodsCatCount(clientId));
    }

    public Observable<List<CarBean.DataBean>> carData(String clientId) {
        return data(service.carData(clientId));
    }

    public Observable<AddCarBean.DataBean> getGoodsCount(String id, String isAdd) {
        // isAdd is passed through as given ("1" or "0" per ApiService); the bean comes unwrapped,
        // and a refusal reaches onError.
        return data(service.getGoodsCount(id, isAdd));
    }

    public Observable<ResponseNodata> getDeteleCar(String id) {
        return schedule(service.getDeteleCar(id));
    }

    public Observable<List<ByGoods.DataBean>> selConfirmGoods(String clientId, String cartIds, String goodsId, String count, String skuAttrIds) {
        // Null arguments are left out of the form, which is how cart rows and a single goods item
        // share this one signature.
        return data(service.selConfirmGoods(clientId, cartIds, goodsId, count, skuAttrIds));
    }

    public Observable<CommitOrderBean.DataBean> addOrder(String clientId, String cartIds, String goodsId, String count, String skuAttrIds,
                                                         String addressId, String couponsId, String distributionType) {
        // Each subscription sends the request again, so subscribing twice to one returned
        // Observable sends two orders.
        return data(service.addOrder(clientId, cartIds, goodsId, count, skuAttrIds, addressId, couponsId, distributionType));
    }

    public Observable<List<MapCategoryBean>> selMapCategory() {
        return data(service.selMapCategory());
    }

    public Observable<List<MapPlaceBean>> selMapPlaces(String categoryId, String keyword) {
        return data(service.selMapPlaces(categoryId, keyword));
    }

    public Observable<SelScenicList.DataBean> selScenicDetail(String aiCode, String clientId) {
        return data(service.selScenicDetail(aiCode, clientId));
    }

    public Observable<Response> scenicFavorite(String scenicId, String clientId) {
        return schedule(service.scenicFavorite(scenicId, clientId));
    }

    public Observable<Response> scenicCancelFavorite(String scenicId, String clientId) {
        return schedule(service.scenicCancelFavorite(scenicId, clientId));
    }

    public Observable<IsCollectBean.DataBean> isFabulousAndCollect(int objectId, String clientId, String objectType) {
        // Retrofit sends the int objectId as its decimal text, so 42 goes as "42".
        return data(service.isFabulousAndCollect(objectId, clientId, objectType));
    }

    public Observable<Response> articleFabulous(String clientId, int objectId) {
        return schedule(service.articleFabulous(clientId, objectId));
    }

    public Observable<Response> articleCollection(String clientId, int articleId, String type) {
        return schedule(service.articleCollection(clientId, articleId, type));
    }

    public Observable<Response> getAddIntegral(String clientId, String shareType, String objectId) {
        // Goes through schedule only, so when no points are given the answer still reaches onNext,
        // and the reason is in its message.
        return schedule(service.getAddIntegral(clientId, shareType, objectId));
    }

    /** A page of the user's collections of type, as the beans that MyCollectionAdapter shows for it. */
    public Observable<? extends List> selCollection(String clientId, String type, String keyWord, String pageIndex) {
        // A switch on a String calls type.hashCode(), so a null type throws NullPointerException
        // here, before any Observable exists. The same type is also sent, so the bean chosen
        // matches the kind asked for, and "3", "4" and any other value are read as
        // RecommendLineList.DataBean. Because the element type depends on type, the result is a
        // raw List, and the caller casts items to the bean for the type it asked for.
        switch (type) {
            case "0":
                return data(service.selCollectionGoods(clientId, type, keyWord, pageIndex));
            case "1":
                return data(service.selCollectionShop(clientId, type, keyWord, pageIndex));
            case "2":
                return data(service.selCollectionScenic(clientId, type, keyWord, pageIndex));
            default:
                return data(service.selCollectionArticle(clientId, type, keyWord, pageIndex));
        }
    }

    public Observable<List<ReportType.DataBean>> selReportType() {
        return data(service.selReportType());
    }

    public Observable<Response> addReport(String clientId, String imgOne, String imgTwo, String imgThree, String content, String reportType, String objectId,
                                          String reportTypeIds) {
        return schedule(service.addReport(clientId, imgOne, imgTwo, imgThree, content, reportType, objectId, reportTypeIds));
    }

    /** filter5 to filter7 and filter10 are filters that no screen sets (they pass null); they are not sent. */
    public Observable<ShopBean.DataBean> searchselShopList(String start, String pageSize, String longitude, String latitude, String filter5,
                                                          String filter6, String filter7, String categoryId, String sort, String filter10,
                                                          String clientId) {
        // Only seven of the eleven arguments reach the request; the four filter slots are accepted
        // and dropped, so filter5, for example, never leaves this method.
        return data(service.searchselShopList(start, pageSize, longitude, latitude, categoryId, sort, clientId));
    }

    /** filter6 to filter8 and filter11 are filters that no screen sets (they pass null or ""); they are not sent. */
    public Observable<GoodsBean.DataBean> searchselGoods(String start, String pageSize, String longitude, String latitude, String categoryId,
                                                        String filter6, String filter7, String filter8, String sort, String clientId,
                                                        String filter11) {
        // The parameter order differs from searchselShopList: categoryId comes fifth here and
        // clientId tenth, and the last slot is a dropped filter. All are Strings, so a mix-up
        // compiles.
        return data(service.searchselGoods(start, pageSize, longitude, latitude, categoryId, sort, clientId));
    }

    public Observable<SearchBean.DataBean> selSearch(String keyWord, String longitude, String latitude) {
        return data(service.selSearch(keyWord, longitude, latitude));
    }

    public Observable<List<BannerList.DataBean>> selArticleBanner(String type) {
        return data(service.selArticleBanner(type));
    }

    public Observable<List<GetRecommendedLineBean.DataBean>> getDailyRecommendation() {
        return data(service.getDailyRecommendation());
    }

    public Observable<List<RecommendLineList.DataBean>> getListPageByTypeId(String typeId, String pageIndex, String pageSize) {
        return data(service.getListPageByTypeId(typeId, pageIndex, pageSize));
    }

    public Observable<List<OrderByStateBean.DataBean>> selOrderByState(String clientId, String state, String pageIndex) {
        return data(service.selOrderByState(clientId, state, pageIndex));
    }

    public Observable<OrderByStateNameBean.DataBean> selOrderByGoodsName(String goodsName, String pageIndex, String clientId) {
        return data(service.selOrderByGoodsName(goodsName, pageIndex, clientId));
    }

    public Observable<OrderStateNum.DataBean> selOrderStateNum(String clientId) {
        return data(service.selOrderStateNum(clientId));
    }

    public Observable<OrderByStateBean.DataBean> selOrderDetail(String orderId) {
        return data(service.selOrderDetail(orderId));
    }

    public Observable<CommitOrderBean.DataBean> payOrder(String orderId) {
        // Goes through data, so onNext gets the CommitOrderBean.DataBean, the same bean addOrder
        // answers; both hand the caller the same type.
        return data(service.payOrder(orderId));
    }

    /** Cancelling, receiving and deleting an order, and the sign-in, give a refusal to onError. */
    public Observable<ResponseNodata> cancelOrder(String orderId) {
        // refused keeps the envelope type but routes a refusal to onError as an
        // IllegalStateException, so onNext only ever sees a successful ResponseNodata.
        return refused(service.cancelOrder(orderId));
    }

    public Observable<ResponseNodata> confirmOrder(String orderId) {
        return refused(service.confirmOrder(orderId));
    }

    public Observable<ResponseNodata> delOrder(String orderId) {
        return refused(service.delOrder(orderId));
    }

    public Observable<ResponseNodata> addAfterSale(String orderId, String goodsIds, String goodsNums, String reason) {
        // Unlike cancelOrder and its siblings, this goes through schedule only, so a refused
        // after-sale request arrives in onNext with success false.
        return schedule(service.addAfterSale(orderId, goodsIds, goodsNums, reason));
    }

    public Observable<Response> updAfterSale(String id, String returnExpressId, String invoiceNo) {
        return schedule(service.updAfterSale(id, returnExpressId, invoiceNo));
    }

    public Observable<List<SelExpressCompanySelectBean.DataBean>> selExpressCompanySelect() {
        return data(service.selExpressCompanySelect());
    }

    /**
     * Keeps the whole Response<List<ExpressBean.DataBean>>: the caller gets both the success flag
     * and the list and must unwrap data itself, and a refusal stays in onNext.
     */
    public Observable<Response<List<ExpressBean.DataBean>>> getExpress(String id) {
        return schedule(service.getExpress(id));
    }

    public Observable<Response<List<ExpressBean.DataBean>>> getExpress2(String id) {
        return schedule(service.getExpress2(id));
    }

    public Observable<ResponseNodata> signiIn(String clientId) {
        // Goes through refused like the order calls above, so a refused sign-in reaches onError.
        return refused(service.signiIn(clientId));
    }

    /**
     * refused filters out refusals before getData is reached, so getData is only read from
     * successful answers. A success whose data is null is emitted as null, since rx.Observable
     * allows null items.
     */
    private <T> Observable<T> data(Observable<Response<T>> observable) {
        return refused(observable).map(new Func1<Response<T>, T>() {
            @Override
            public T call(Response<T> response) {
                return response.getData();
            }
        });
    }

    /** Hands on the answer when it succeeded; a refusal goes to onError with the server's message. */
    private <R extends ResponseNodata> Observable<R> refused(Observable<R> observable) {
        // The check is mapped before schedule adds subscribeOn, so it runs on the io thread with
        // the request, and its error is delivered on the main thread by observeOn.
        return schedule(observable.map(new Func1<R, R>() {
            @Override
            public R call(R response) {
                // A refusal whose message is null still reaches onError, as an
                // IllegalStateException with a null message.
                if (!response.success) {
                    // Throwing inside map is how RxJava turns the value into onError; the
                    // subscription ends there.
                    throw new IllegalStateException(response.getMessage());
                }
                return response;
            }
        }));
    }

    /**
     * Takes any Observable, so it serves raw, typed and envelope answers alike; it adds threading
     * only and changes no item.
     */
    private <T> Observable<T> schedule(Observable<T> observable) {
        // subscribeOn(io) runs the blocking request on the io pool. observeOn(main) comes last, so
        // onNext, onError and any operators a caller chains after it run on the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
