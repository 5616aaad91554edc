package com.valrerel.haoniucookingoilgov.http;

import com.valrerel.haoniucookingoilgov.model.ExcessiveBean;
import com.valrerel.haoniucookingoilgov.model.ExcessiveStatisticBean;
import com.valrerel.haoniucookingoilgov.model.InspectResponse;
import com.valrerel.haoniucookingoilgov.model.ItemClean;
import com.valrerel.haoniucookingoilgov.model.ItemDeviceData;
import com.valrerel.haoniucookingoilgov.model.ItemExamine;
import com.valrerel.haoniucookingoilgov.model.ItemTask;
import com.valrerel.haoniucookingoilgov.model.Province;
import com.valrerel.haoniucookingoilgov.model.ResultDO;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.ResultListDto;
import com.valrerel.haoniucookingoilgov.model.YunweiResponse;
import com.valrerel.haoniucookingoilgov.response.CheckNewVersionResponse;

import e.a.b0;

import i.d0;

import java.util.List;

import l.b_2;
import l.s.c_2;
import l.s.e_2;
import l.s.f_2;
import l.s.l_2;
import l.s.o;
import l.s.q;
import l.s.t;

/**
 * BASE_URL ends at the host root, so paths with or without a leading slash resolve to the same URL
 * under the standard relative-reference rules.
 */
public interface ApiService {

    //登录
    @e_2
    @o("gov/login")
    b_2<ResultDto> login(@c_2("name") String name, @c_2("password") String password);

    //获取用户信息
    @o("member/getMember")
    b_2<ResultDto> getMember();

    //获取用户信息
    @f_2("/mobile/member/getUserInfo")
    b_2<ResultDto> getUserInfo();

    //检查手机和验证码
    @e_2
    @o("member/checkMessageCodeTest")
    b_2<ResultDto> checkMessageCode(@c_2("mobile") String mobile, @c_2("type") int type, @c_2("code") String code);

    //注册
    @e_2
    @o("member/register")
    b_2<ResultDto> register(@c_2("mobile") String mobile, @c_2("password") String password, @c_2("code") String code, @c_2("realName") String realName, @c_2("type") Integer type);

    //发送验证码
    @e_2
    @o("member/sendMessageCode")
    b_2<ResultDto> sendMessageCode(@c_2("mobile") String mobile, @c_2("type") int type);

    //忘记密码
    @e_2
    @o("member/forgetPwd")
    b_2<ResultDto> forgetPassword(@c_2("mobile") String mobile, @c_2("type") int type, @c_2("code") String code, @c_2("password") String password);

    //修改个人信息
    @e_2
    @o("member/setMemberInfo")
    b_2<ResultDto> setMemberInfo(@c_2("type") Integer type, @c_2("param") String param);

    //修改密码
    @e_2
    @o("member/changePwd")
    b_2<ResultDto> changePassword(@c_2("password") String password);

    //上传检查图片
    @e_2
    @o("publicUser/examiningImgByMember")
    b_2<ResultDto> uploadExaminingImage(@c_2("relatedId") long govMemberId, @c_2("deviceNo") String deviceNo,@c_2("upName") String upName,
                                        @c_2("upMobile") String upMobile,@c_2("examiningImg") String examiningImg,
                                        @c_2("remark")String remark,@c_2("type") int type);


    //污染排名
    @e_2
    @o("gov/getPollutionRank")
    b_2<ResultDto> getPollutionRank(@c_2("govId") long govId);

    //超标统计
    @e_2
    @o("gov/chaobiaoStatistics")
    b_2<ResultDto<ExcessiveStatisticBean>> getExcessiveStatistics(@c_2("govId") long govId, @c_2("beginTime") long beginTime, @c_2("endTime") long endTime);


    //按会员获取设备列表
    @e_2
    @o("/device/getByMemberId")
    b_2<ResultDto> getDevicesByMemberId(@c_2("memberId") long memberId, @c_2("pageNo") int pageNo, @c_2("pageSize") int pageSize);

    //获取通知消息
    @o("message/getMessages")
    b_2<ResultDto> getMessages();

    //获取预警条数
    @o("alarm/getAlarmCount")
    b_2<ResultDto> getAlarmCount();

    //获取新闻
    @f_2("news/getNews")
    b_2<ResultDto> getNews();

    //新闻详情
    @f_2("news/getNewsDetails")
    b_2<ResultDto> getNewsDetails(@t("newsId") int newsId);

    //获取banner
    @f_2("banner/businessBanner")
    b_2<ResultDto> getBusinessBanner();

    //获取政府设备列表
    @e_2
    @o("gov/getGovDeviceList")
    b0<ResultDto> getGovDeviceList(@c_2("govId") long govId, @c_2("queryType") int queryType);

    /**
     * Takes the same govId and queryType as getGovDeviceList under a different path.
     */
    @e_2
    @o("gov/getGovDeviceListNewOperation")
    b0<ResultDto> getGovDeviceListNewOperation(@c_2("govId") long govId, @c_2("queryType") int queryType);

    //搜索
    @e_2
    @o("gov/search")
    b_2<ResultDto> search(@c_2("govId") long govId, @c_2("keyword") String keyword);

    /**
     * Takes the same govId and keyword as search under a different path.
     */
    @e_2
    @o("gov/searchNew")
    b_2<ResultDto> searchNew(@c_2("govId") long govId, @c_2("keyword") String keyword);

    //查服务监管码
    @e_2
    @o("gov/getInspectList")
    b_2<ResultDto> getInspectList(@c_2("govId") long govId, @c_2("deviceId") long deviceId);

    //上传图片
    @l_2
    @o("uploadFile/uploadFileForImage")
    b_2<ResultDto> uploadImage(@q("fileName") d0 file);

    //验服务监管
    @e_2
    @o("gov/finishInspect")
    b_2<ResultDto> finishInspect(@c_2("govId") long govId, @c_2("deviceId") long deviceId, @c_2("imgs") String imgs,
                                 @c_2("content") String content,@c_2("dispatchId")Long dispatchId);

    //获取服务检测列表
    @e_2
    @o("gov/getInspectListByDeviceId")
    b_2<ResultDto<InspectResponse>> getInspectListByDeviceNo(@c_2("deviceNo") String deviceNo);

    //设备首页数据
    @o("device/deviceIndex")
    b_2<ResultDto> getDeviceIndex();

    //获取设备数据(最新数据)
    @e_2
    @o("device/deviceDataNew")
    b_2<ResultDto> getDeviceData(@c_2("deviceNo") String deviceNo);

    //获取设备数据(V1)
    @e_2
    @o("device/deviceDataV1")
    b_2<ResultDto> getDeviceDataV1(@c_2("deviceNo") String deviceNo);

    //超标记录
    @f_2("device/excessiveRecordNew")
    b_2<ResultDto<ExcessiveBean>> getExcessiveRecord(@t("deviceNo") String deviceNo,
                                                     @t("pageNo") int pageNo,
                                                     @t("pageSize") int pageSize);

    //故障上报记录
    @f_2("device/reportList")
    b_2<ResultDto> getReportList(@t("deviceNo") String deviceNo,
                                 @t("pageNo") int pageNo,
                                 @t("pageSize") int pageSize);

    //验签获取信息
    @f_2("gov/getSignRecord")
    b_2<ResultDto> getSignRecord(@t("govId") long govId);

    //获取设备历史数据
    @f_2("device/historyData")
    b_2<ResultDto<List<ItemDeviceData>>> getDeviceHistoryData(@t("deviceNo") String deviceNo, @t("pageNo") int pageNo, @t("pageSize") int pageSize);

    //获取行政区划数据 - 省
    @o("city/getProvinces")
    b_2<ResultDO<List<Province>>> getProvinces();

    //获取行政区划数据 - 市
    @e_2
    @o("city/getCities")
    b_2<ResultDO<List<Province>>> getCities(@c_2("provincesId") long provincesId);

    //获取行政区划数据 - 区
    @e_2
    @o("city/getDistricts")
    b_2<ResultDO<List<Province>>> getDistricts(@c_2("cityId") long cityId);

    //获取行政区划数据 - 街道
    @e_2
    @o("city/getStreets")
    b_2<ResultDO<List<Province>>> getStreets(@c_2("countyId") int countyId);

    //版本升级
    @e_2
    @o("update/getVersion")
    b_2<ResultDto<CheckNewVersionResponse>> getVersion(@c_2("type") int type);

    //判断该设备为哪个政府绑定的
    @e_2
    @o("device/deviceSign")
    b_2<ResultDto> signDevice(@c_2("deviceNo") String deviceNo, @c_2("govId") long govId);

    //政府排名（列表展现）
    @e_2
    @o("gov/pageGetPollutionRank")
    b_2<ResultDto> getPagedPollutionRank(@c_2("govId") long govId,
                                         @c_2("pageNo") int pageNo, @c_2("pageSize") int pageSize);

    //政府任务派遣无人值守
    @e_2
    @o("publicUser/govMemberExaminingImg")
    b_2<ResultDto<List<ItemExamine>>> getExaminingImages(@c_2("type") int type, @c_2("relatedId") long relatedId,
                                                         @c_2("pageNo") Integer pageNo, @c_2("limit") Integer limit);

    //政府任务派遣
    @e_2
    @o("gov/pageGetDispatch")
    b_2<ResultListDto<ItemTask>> getDispatchTasks(@c_2("govId") long govId,
                                                  @c_2("pageNo") Integer pageNo, @c_2("pageSize") Integer pageSize);

    //设备故障上报
    @e_2
    @o("device/monitorReport")
    b_2<ResultDto> reportMonitor(@c_2("deviceNo") String deviceNo,
                                 @c_2("name") String name,
                                 @c_2("describe") String describe);

    //清洗信息
    @f_2("device/mineWashList")
    b_2<ResultDto<List<ItemClean>>> getMineWashList(@t("deviceNo") String deviceNo);

    //运维单位获取公司电话
    @o("wy/companyPhone")
    b_2<ResultDto> getCompanyPhone();

    //判断当前桶位是否有效
    @e_2
    @o("device/getSwitchStatus")
    b_2<ResultDto> getSwitchStatus(@c_2("deviceNo") String deviceNo);

    //获取支持文档
    @e_2
    @o("update/getDoc")
    b_2<ResultDto> getDoc(@c_2("type") int type);

    //运维单位服务监管
    @e_2
    @o("construction/getInspectListNOAuth")
    b_2<ResultDto<YunweiResponse>> getInspectListNoAuth(@c_2("deviceNo") String deviceNo);

    /**
     * No parameters. Written without the leading slash used by getUserInfo, which resolves to the
     * same root.
     */
    @f_2("mobile/member/userProtocol")
    b_2<ResultDto> getUserProtocol();

}
