/*
 * Declares the app's HTTP API as a Retrofit interface. Every method is a POST whose relative path
 * is resolved against the Retrofit instance's base URL. A parameter object, where present, becomes
 * the request body. The reply is parsed into a ResultBase wrapper holding status, msgs and, for
 * the generic forms, a typed payload. Each call returns an RxJava Observable, so nothing is sent
 * until it is subscribed. ApiSuccessActions (status check) and ApiFailAction (error mapping) are
 * Action1 callbacks shaped for these subscriptions.
 */
package com.zl.lvshi.data.api;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.model.AnLiFeiLeiInfo;
import com.zl.lvshi.model.AnLiRightListInfo;
import com.zl.lvshi.model.BanBenInfo;
import com.zl.lvshi.model.BanbarInfo;
import com.zl.lvshi.model.ChatTimesInfo;
import com.zl.lvshi.model.GetPersoninfoParams;
import com.zl.lvshi.model.HuiHuaListInfo;
import com.zl.lvshi.model.JiesuoInfo;
import com.zl.lvshi.model.LvShiList;
import com.zl.lvshi.model.TouTiaoInfo;
import com.zl.lvshi.model.User;
import com.zl.lvshi.model.UserInfo;
import com.zl.lvshi.model.Userinfos;
import com.zl.lvshi.model.VerifyCodeInfo;
import com.zl.lvshi.model.WxPayInfo;
import com.zl.lvshi.model.XiaoXiListInfo;
import com.zl.lvshi.model.XiaoxiTongzhiInfo;
import com.zl.lvshi.model.ZiJinLiuShuiInfo;
import com.zl.lvshi.model.params.AnLiFeileiParams;
import com.zl.lvshi.model.params.ChattimeaipParams;
import com.zl.lvshi.model.params.ForgetPswdParams;
import com.zl.lvshi.model.params.HuiHuaListParams;
import com.zl.lvshi.model.params.LoginParams;
import com.zl.lvshi.model.params.LvShiListParams;
import com.zl.lvshi.model.params.QiyeRegisterParams;
import com.zl.lvshi.model.params.RegisterParams;
import com.zl.lvshi.model.params.ThirdLoginParams;
import com.zl.lvshi.model.params.UpdatePswdParams;
import com.zl.lvshi.model.params.UpdatepInfoParams;
import com.zl.lvshi.model.params.VerifyCodeParams;
import com.zl.lvshi.model.params.WxPayParams;
import com.zl.lvshi.model.params.XiaoXiListParams;
import com.zl.lvshi.model.params.XiaoXiParams;
import com.zl.lvshi.model.params.XiaoXiTongzhiParams;
import com.zl.lvshi.model.params.ZiJinLiuShuiParams;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Methods returning raw ResultBase carry no typed payload, so callers can read only status and
 * msgs. Methods without a Body parameter send no request body.
 */
public interface ApiService {
    //1.注册

    @POST("ucenter/registerai")
    Observable<ResultBase> register(@Body RegisterParams params);

    //2.登录
    @POST("ucenter/loginai")
    Observable<ResultBase<User>> login(@Body LoginParams params);

    //3.个人信息
    @POST("ucenter/ucenterai")
    Observable<ResultBase<UserInfo>> getPersonInfo(@Body GetPersoninfoParams params);

    /**
     * Shares UpdatepInfoParams with updateHeader; the two requests differ only in path.
     */
    @POST("ucenter/editucenterai")
    Observable<ResultBase> updateInfo(@Body UpdatepInfoParams params);

    @POST("ucenter/lawyerai")
    Observable<ResultBase<LvShiList>> lvshiList(@Body LvShiListParams params);

    @POST("ucenter/comregai")
    Observable<ResultBase> qiyeRegister(@Body QiyeRegisterParams params);


    //获取验证码
    @POST("ucenter/verificationai")
    Observable<ResultBase<VerifyCodeInfo>> verify(@Body VerifyCodeParams params);

    @POST("ucenter/editpwdai")
    Observable<ResultBase> updatePswd(@Body UpdatePswdParams params);

    @POST("ucenter/zhpwdai")
    Observable<ResultBase> forgetPswd(@Body ForgetPswdParams params);

    /**
     * The only path here under user/ rather than ucenter/ or sindex/, though its body type is the
     * one updateInfo sends.
     */
    @POST("user/upd_img")
    Observable<ResultBase> updateHeader(@Body UpdatepInfoParams params);

    /**
     * Same request type as getPersonInfo, but a different path and a Userinfos payload instead of
     * UserInfo.
     */
    @POST("ucenter/getchatinfoai")
    Observable<ResultBase<Userinfos>> getInfo(@Body GetPersoninfoParams params);

    /**
     * wxPay, zfbPay and updateorderai all post to ucenter/updateorderai. wxPay and zfbPay also
     * share body and reply types, so their requests can differ only in the contents of the
     * WxPayParams passed.
     */
    @POST("ucenter/updateorderai")
    Observable<ResultBase<WxPayInfo>> wxPay(@Body WxPayParams params);

    /**
     * Identical in path, body type and reply type to wxPay.
     */
    @POST("ucenter/updateorderai")
    Observable<ResultBase<WxPayInfo>> zfbPay(@Body WxPayParams params);

    @POST("ucenter/imlistai")
    Observable<ResultBase<HuiHuaListInfo>> huiHuaList(@Body HuiHuaListParams params);

    @POST("ucenter/messai")
    Observable<ResultBase<XiaoxiTongzhiInfo>> xiaoxiTongzhi(@Body XiaoXiTongzhiParams params);

    @POST("ucenter/messdetailai")
    Observable<ResultBase<XiaoXiListInfo>> xiaoxiList(@Body XiaoXiListParams params);

    /**
     * The payload here is a bare String rather than a model object.
     */
    @POST("ucenter/xmessai")
    Observable<ResultBase<String>> xiaoxiTiaoshu(@Body XiaoXiParams params);

    /**
     * 案例相关
     */
    // 案例分类
    @POST("ucenter/democateai")
    Observable<ResultBase<List<AnLiFeiLeiInfo>>> getAnloifielei();

    //案例列表
    @POST("ucenter/demoai")
    Observable<ResultBase<AnLiRightListInfo>> anliList(@Body AnLiFeileiParams params);

    //第三方登录
    @POST("sindex/bandloginai")
    Observable<ResultBase<User>> thirdLogin(@Body ThirdLoginParams params);

    //轮播图
    @POST("ucenter/bannerai")
    Observable<ResultBase<BanbarInfo>> banbar();

    //版本号
    @POST("sindex/editionai")
    Observable<ResultBase<BanBenInfo>> banbenhao();

    //头条
    @POST("ucenter/infoai")
    Observable<ResultBase<TouTiaoInfo>> toutiao();

    //解聊费用查询
    @POST("ucenter/chattimeai")
    Observable<ResultBase<ChatTimesInfo>> chattimeai(@Body ChattimeaipParams params);

    /**
     * Third method on the ucenter/updateorderai path. It sends the same ChattimeaipParams type as
     * chattimeai and expects a JiesuoInfo payload.
     */
    @POST("ucenter/updateorderai")
    Observable<ResultBase<JiesuoInfo>> updateorderai(@Body ChattimeaipParams params);

    //资金流水
    @POST("sindex/capital_flow")
    Observable<ResultBase<List<ZiJinLiuShuiInfo>>> zijinliushui(@Body ZiJinLiuShuiParams params);
}
