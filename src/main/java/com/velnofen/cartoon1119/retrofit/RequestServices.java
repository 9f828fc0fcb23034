/*
 * Declares the Retrofit endpoints the app calls, one method per server path, all sent as multipart
 * POSTs. Retrofit builds an implementation from these annotations. No path has a leading slash, so
 * each is appended to the base URL's path rather than replacing it. Every map entry becomes one
 * form part named by its key, so callers must build the RequestBody values first. The Observable
 * return type needs an RxJava 2 call adapter on the Retrofit instance, and the request is sent on
 * subscription.
 */
package com.velnofen.cartoon1119.retrofit;

import com.velnofen.cartoon1119.entity.BaseEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import java.util.HashMap;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Each method sends a map of String keys to RequestBody values to the relative path in its annotation and
 * returns an Observable of BaseEntity.
 */
public interface RequestServices {


    /**
     * Retrofit rejects a null map, key or value with IllegalArgumentException. An empty map also
     * fails, because a multipart body needs at least one part.
     */
    @Multipart
    @POST("api/activate")
    Observable<BaseEntity> StartActivate(@PartMap HashMap<String, RequestBody> map);


    /**
     * Because the Observable carries the body type, a non-2xx response reaches subscribers as an
     * HttpException through onError.
     */
    @Multipart
    @POST("api/advert/pv")
    Observable<BaseEntity> advertpv(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/android/versions")
    Observable<BaseEntity> androidversions(@PartMap HashMap<String, RequestBody> map);


    /**
     * The path adds a my/ segment that the method name leaves out, as do goldlist, message,
     * pmentlist, pmentrecord and viplist.
     */
    @Multipart
    @POST("api/my/award/record")
    Observable<BaseEntity> awardrecord(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/cartoon/chapter/buyall")
    Observable<BaseEntity> cartoonbuyall(@PartMap HashMap<String, RequestBody> map);


    /**
     * The result is typed only as BaseEntity, so what the payload holds depends on how the
     * server's reply is converted into it.
     */
    @Multipart
    @POST("api/cartoon/chapterlist")
    Observable<BaseEntity> cartoonchapterlist(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/cartoon/collect")
    Observable<BaseEntity> cartooncollect(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/cartoon/collectlist")
    Observable<BaseEntity> cartooncollectlist(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/cartoon/gift")
    Observable<BaseEntity> cartoongift(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/cartoon/info")
    Observable<BaseEntity> cartooninfo(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/cartoon/monthlys")
    Observable<BaseEntity> cartoonmonthlys(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/cartoon/read")
    Observable<BaseEntity> cartoonread(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/comment/add")
    Observable<BaseEntity> commentadd(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/comment/info")
    Observable<BaseEntity> commentinfo(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/comment/like")
    Observable<BaseEntity> commentlike(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/comment/list")
    Observable<BaseEntity> commentlist(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/freetime")
    Observable<BaseEntity> freetime(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/gift/buylist")
    Observable<BaseEntity> giftbuylist(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/my/goldlist")
    Observable<BaseEntity> goldlist(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/index")
    Observable<BaseEntity> index(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/label/cartoon")
    Observable<BaseEntity> labelcartoon(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/label/list")
    Observable<BaseEntity> labellist(@PartMap HashMap<String, RequestBody> map);


    /**
     * The three login methods differ only in path; this interface does not fix which parts each
     * map must carry.
     */
    @Multipart
    @POST("api/login/mobile")
    Observable<BaseEntity> loginmobile(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/login/qq")
    Observable<BaseEntity> loginqq(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/login/wx")
    Observable<BaseEntity> loginwx(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/my/message")
    Observable<BaseEntity> message(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/monthlys/buy")
    Observable<BaseEntity> monthlysbuy(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/monthlys/buylist")
    Observable<BaseEntity> monthlysbuylist(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/monthlys/index")
    Observable<BaseEntity> monthlysindex(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/more")
    Observable<BaseEntity> more(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/pment")
    Observable<BaseEntity> pment(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/my/pmentlist")
    Observable<BaseEntity> pmentlist(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/my/pment/record")
    Observable<BaseEntity> pmentrecord(@PartMap HashMap<String, RequestBody> map);


    /**
     * readtime, share and taskgetgold all post under api/task/, though only taskgetgold has that
     * word in its name.
     */
    @Multipart
    @POST("api/task/readtime")
    Observable<BaseEntity> readtime(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/renewal")
    Observable<BaseEntity> renewal(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/search")
    Observable<BaseEntity> search(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/send/msg")
    Observable<BaseEntity> sendmsg(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/task/share")
    Observable<BaseEntity> share(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/sign")
    Observable<BaseEntity> sign(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/sign/index")
    Observable<BaseEntity> signindex(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/task/getgold")
    Observable<BaseEntity> taskgetgold(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/user/back")
    Observable<BaseEntity> userback(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/user/info")
    Observable<BaseEntity> userinfo(@PartMap HashMap<String, RequestBody> map);


    /**
     * The path is api/rank; the user prefix appears only in the method name.
     */
    @Multipart
    @POST("api/rank")
    Observable<BaseEntity> userrank(@PartMap HashMap<String, RequestBody> map);


    /**
     * Unlike the other paths, this one has no api/ segment, so it resolves to a different location
     * under the base URL.
     */
    @Multipart
    @POST("user/versiondata")
    Observable<BaseEntity> versiondata(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("api/my/viplist")
    Observable<BaseEntity> viplist(@PartMap HashMap<String, RequestBody> map);




    /**
     * Points at a script file under the base URL's path rather than an api/ route, yet it still
     * sends multipart parts and expects a BaseEntity.
     */
    @Multipart
    @POST("getcartoon.php")
    Observable<BaseEntity> getcartoon(@PartMap HashMap<String, RequestBody> map);
}
