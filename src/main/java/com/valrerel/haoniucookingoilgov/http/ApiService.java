/*
 * Declares the server endpoints as Retrofit methods. Each annotation sets GET or POST and the
 * relative path. Each @Field, @Query, @Part or @Body parameter becomes a form field, query
 * parameter, multipart part or raw body under the name given in the annotation. Methods that
 * return Call are run by callers with enqueue or execute, as ZixunFragment does. The two methods
 * that return Observable depend on the RxJava2 call adapter that ApiClient registers. The Gson
 * converter maps the reply JSON into the ResultDto, ResultListDto or ResultDO wrappers. Every
 * method goes through ApiClient's OkHttp client, so every request carries the Authorization
 * header.
 */
package com.valrerel.haoniucookingoilgov.http;

import com.valrerel.haoniucookingoilgov.model.ExcessiveBean;
import com.valrerel.haoniucookingoilgov.model.ExcessiveStatisticBean;
import com.valrerel.haoniucookingoilgov.model.InspectResponse;
import com.valrerel.haoniucookingoilgov.model.ItemCheck;
import com.valrerel.haoniucookingoilgov.model.ItemClean;
import com.valrerel.haoniucookingoilgov.model.ItemDeviceData;
import com.valrerel.haoniucookingoilgov.model.ItemExamine;
import com.valrerel.haoniucookingoilgov.model.ItemInspectRecord;
import com.valrerel.haoniucookingoilgov.model.ItemMember;
import com.valrerel.haoniucookingoilgov.model.ItemRemould;
import com.valrerel.haoniucookingoilgov.model.ItemTask;
import com.valrerel.haoniucookingoilgov.model.ItemWorkList;
import com.valrerel.haoniucookingoilgov.model.Province;
import com.valrerel.haoniucookingoilgov.model.ResultDO;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.ResultListDto;
import com.valrerel.haoniucookingoilgov.model.WorkListDetailBean;
import com.valrerel.haoniucookingoilgov.model.YunweiResponse;
import com.valrerel.haoniucookingoilgov.response.CheckNewVersionResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve against the base URL's path. The two that start with '/',
 * getUserInfo and getDevicesByMemberId, keep only the base URL's scheme and host. Wire names come
 * from the annotations, not from the Java parameter names: uploadExaminingImage sends govMemberId
 * as relatedId, and getExaminingImages sends its page size as limit rather than pageSize. Boxed
 * Integer and Long parameters may be null, and Retrofit then leaves that field out of the form
 * body.
 */
public interface ApiService {

    //登录
    @FormUrlEncoded
    @POST("gov/login")
    Call<ResultDto> login(@Field("name") String name, @Field("password") String password);

    //获取用户信息
    @POST("member/getMember")
    Call<ResultDto> getMember();

    //获取用户信息
    @GET("/mobile/member/getUserInfo")
    Call<ResultDto> getUserInfo();

    //检查手机和验证码
    @FormUrlEncoded
    @POST("member/checkMessageCodeTest")
    Call<ResultDto> checkMessageCode(@Field("mobile") String mobile, @Field("type") int type, @Field("code") String code);

    //注册
    @FormUrlEncoded
    @POST("member/register")
    Call<ResultDto> register(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("realName") String realName, @Field("type") Integer type);

    //发送验证码
    @FormUrlEncoded
    @POST("member/sendMessageCode")
    Call<ResultDto> sendMessageCode(@Field("mobile") String mobile, @Field("type") int type);

    //忘记密码
    @FormUrlEncoded
    @POST("member/forgetPwd")
    Call<ResultDto> forgetPassword(@Field("mobile") String mobile, @Field("type") int type, @Field("code") String code, @Field("password") String password);

    //修改个人信息
    @FormUrlEncoded
    @POST("member/setMemberInfo")
    Call<ResultDto> setMemberInfo(@Field("type") Integer type, @Field("param") String param);

    //修改密码
    @FormUrlEncoded
    @POST("member/changePwd")
    Call<ResultDto> changePassword(@Field("password") String password);

    //上传检查图片
    @FormUrlEncoded
    @POST("publicUser/examiningImgByMember")
    Call<ResultDto> uploadExaminingImage(@Field("relatedId") long govMemberId, @Field("deviceNo") String deviceNo,@Field("upName") String upName,
                                        @Field("upMobile") String upMobile,@Field("examiningImg") String examiningImg,
                                        @Field("remark")String remark,@Field("type") int type);


    //污染排名
    @FormUrlEncoded
    @POST("gov/getPollutionRank")
    Call<ResultDto> getPollutionRank(@Field("govId") long govId);

    //超标统计
    @FormUrlEncoded
    @POST("gov/chaobiaoStatistics")
    Call<ResultDto<ExcessiveStatisticBean>> getExcessiveStatistics(@Field("govId") long govId, @Field("beginTime") long beginTime, @Field("endTime") long endTime);


    //按会员获取设备列表
    @FormUrlEncoded
    @POST("/device/getByMemberId")
    Call<ResultDto> getDevicesByMemberId(@Field("memberId") long memberId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //获取通知消息
    @POST("message/getMessages")
    Call<ResultDto> getMessages();

    //获取预警条数
    @POST("alarm/getAlarmCount")
    Call<ResultDto> getAlarmCount();

    //获取新闻
    @GET("news/getNews")
    Call<ResultDto> getNews();

    //新闻详情
    @GET("news/getNewsDetails")
    Call<ResultDto> getNewsDetails(@Query("newsId") int newsId);

    //获取banner
    @GET("banner/businessBanner")
    Call<ResultDto> getBusinessBanner();

    //获取政府设备列表
    @FormUrlEncoded
    @POST("gov/getGovDeviceList")
    Observable<ResultDto> getGovDeviceList(@Field("govId") long govId, @Field("queryType") int queryType);

    /**
     * Sends the same govId and queryType fields as getGovDeviceList, but to the NewOperation path.
     * Because it returns an Observable, no request goes out until something subscribes, and each
     * new subscription sends the request again. The method depends on ApiClient adding
     * RxJava2CallAdapterFactory, and without that factory Retrofit would throw when the method is
     * called. Errors reach the subscriber's onError instead of ApiCallback, so the loading dialog
     * and refresh spinners are left alone.
     */
    @FormUrlEncoded
    @POST("gov/getGovDeviceListNewOperation")
    Observable<ResultDto> getGovDeviceListNewOperation(@Field("govId") long govId, @Field("queryType") int queryType);

    //搜索
    @FormUrlEncoded
    @POST("gov/search")
    Call<ResultDto> search(@Field("govId") long govId, @Field("keyword") String keyword);

    /**
     * Sends the same govId and keyword fields as search, but to gov/searchNew. Form encoding is
     * UTF-8, so Chinese keywords and spaces go out percent-escaped. A null keyword leaves the
     * field out of the body.
     */
    @FormUrlEncoded
    @POST("gov/searchNew")
    Call<ResultDto> searchNew(@Field("govId") long govId, @Field("keyword") String keyword);

    //查服务监管码
    @FormUrlEncoded
    @POST("gov/getInspectList")
    Call<ResultDto<List<ItemInspectRecord>>> getInspectList(@Field("govId") long govId, @Field("deviceId") long deviceId);

    //上传图片
    @Multipart
    @POST("uploadFile/uploadFileForImage")
    Call<ResultDto> uploadImage(@Part("fileName") RequestBody file);

    //验服务监管
    @FormUrlEncoded
    @POST("gov/finishInspect")
    Call<ResultDto> finishInspect(@Field("govId") long govId, @Field("deviceId") long deviceId, @Field("imgs") String imgs,
                                 @Field("content") String content,@Field("dispatchId")Long dispatchId);

    //获取服务检测列表
    @FormUrlEncoded
    @POST("gov/getInspectListByDeviceId")
    Call<ResultDto<InspectResponse>> getInspectListByDeviceNo(@Field("deviceNo") String deviceNo);

    //设备首页数据
    @POST("device/deviceIndex")
    Call<ResultDto> getDeviceIndex();

    //获取设备数据(最新数据)
    @FormUrlEncoded
    @POST("device/deviceDataNew")
    Call<ResultDto> getDeviceData(@Field("deviceNo") String deviceNo);

    //获取设备数据(V1)
    @FormUrlEncoded
    @POST("device/deviceDataV1")
    Call<ResultDto> getDeviceDataV1(@Field("deviceNo") String deviceNo);

    //超标记录
    @GET("device/excessiveRecordNew")
    Call<ResultDto<ExcessiveBean>> getExcessiveRecord(@Query("deviceNo") String deviceNo,
                                                     @Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize);

    //故障上报记录
    @GET("device/reportList")
    Call<ResultDto<List<ItemCheck>>> getReportList(@Query("deviceNo") String deviceNo,
                                 @Query("pageNo") int pageNo,
                                 @Query("pageSize") int pageSize);

    //验签获取信息
    @GET("gov/getSignRecord")
    Call<ResultDto> getSignRecord(@Query("govId") long govId);

    //获取设备历史数据
    @GET("device/historyData")
    Call<ResultDto<List<ItemDeviceData>>> getDeviceHistoryData(@Query("deviceNo") String deviceNo, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //获取行政区划数据 - 省
    @POST("city/getProvinces")
    Call<ResultDO<List<Province>>> getProvinces();

    //获取行政区划数据 - 市
    @FormUrlEncoded
    @POST("city/getCities")
    Call<ResultDO<List<Province>>> getCities(@Field("provincesId") long provincesId);

    //获取行政区划数据 - 区
    @FormUrlEncoded
    @POST("city/getDistricts")
    Call<ResultDO<List<Province>>> getDistricts(@Field("cityId") long cityId);

    //获取行政区划数据 - 街道
    @FormUrlEncoded
    @POST("city/getStreets")
    Call<ResultDO<List<Province>>> getStreets(@Field("countyId") int countyId);

    //版本升级
    @FormUrlEncoded
    @POST("update/getVersion")
    Call<ResultDto<CheckNewVersionResponse>> getVersion(@Field("type") int type);

    //判断该设备为哪个政府绑定的
    @FormUrlEncoded
    @POST("device/deviceSign")
    Call<ResultDto> signDevice(@Field("deviceNo") String deviceNo, @Field("govId") long govId);

    //政府排名（列表展现）
    @FormUrlEncoded
    @POST("gov/pageGetPollutionRank")
    Call<ResultDto> getPagedPollutionRank(@Field("govId") long govId,
                                         @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //政府任务派遣无人值守
    @FormUrlEncoded
    @POST("publicUser/govMemberExaminingImg")
    Call<ResultDto<List<ItemExamine>>> getExaminingImages(@Field("type") int type, @Field("relatedId") long relatedId,
                                                         @Field("pageNo") Integer pageNo, @Field("limit") Integer limit);

    //政府任务派遣
    @FormUrlEncoded
    @POST("gov/pageGetDispatch")
    Call<ResultListDto<ItemTask>> getDispatchTasks(@Field("govId") long govId,
                                                  @Field("pageNo") Integer pageNo, @Field("pageSize") Integer pageSize);

    //设备故障上报
    @FormUrlEncoded
    @POST("device/monitorReport")
    Call<ResultDto> reportMonitor(@Field("deviceNo") String deviceNo,
                                 @Field("name") String name,
                                 @Field("describe") String describe);

    //清洗信息
    @GET("device/mineWashList")
    Call<ResultDto<List<ItemClean>>> getMineWashList(@Query("deviceNo") String deviceNo);

    //运维单位获取公司电话
    @POST("wy/companyPhone")
    Call<ResultDto> getCompanyPhone();

    //判断当前桶位是否有效
    @FormUrlEncoded
    @POST("device/getSwitchStatus")
    Call<ResultDto> getSwitchStatus(@Field("deviceNo") String deviceNo);

    //获取支持文档
    @FormUrlEncoded
    @POST("update/getDoc")
    Call<ResultDto> getDoc(@Field("type") int type);

    //运维单位服务监管
    @FormUrlEncoded
    @POST("construction/getInspectListNOAuth")
    Call<ResultDto<YunweiResponse>> getInspectListNoAuth(@Field("deviceNo") String deviceNo);

    @GET("mobile/member/userProtocol")
    Call<ResultDto> getUserProtocol();

    //上传图片(表单文件 imgFile)
    @POST("uploadFile/uploadFileForImage")
    Call<ResultDto> uploadImg(@Body MultipartBody body);

    //商户列表
    @FormUrlEncoded
    @POST("gov/getMembers")
    Call<ResultDto<List<ItemMember>>> getMembers(@Field("govId") long govId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //商户改造记录
    @FormUrlEncoded
    @POST("gov/getRemouldList")
    Call<ResultDto<List<ItemRemould>>> getRemouldList(@Field("memberId") long memberId);

    //工单列表
    @FormUrlEncoded
    @POST("inspect/listWorkOrder")
    Call<ResultDto<List<ItemWorkList>>> inspectListWorkOrderList(@Field("userId") long userId, @Field("status") int status);

    //工单详情
    @FormUrlEncoded
    @POST("inspect/workOrderDetail")
    Call<ResultDto<WorkListDetailBean>> inspectListWorkOrderDetail(@Field("workNo") String workNo);

    //工单处理
    @FormUrlEncoded
    @POST("inspect/handleWorkOrder")
    Call<ResultDto> handleWorklist(@Field("workNo") String workNo, @Field("content") String content, @Field("imgs") String imgs);

}
