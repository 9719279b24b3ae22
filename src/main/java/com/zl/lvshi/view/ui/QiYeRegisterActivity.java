/*
 * Runs the company registration screen. onCreate binds the form views, receives two presenters by
 * injection and attaches itself to both as their view, then loads province and city lists from an
 * asset file for a location picker. Tapping the code button validates the phone number and asks
 * VerifyCodePrensenter for a code; verifycodesuccess and verifyFail are the callbacks for that
 * request. Tapping register rereads every field, checks them in a fixed order that stops at the
 * first problem, and passes a filled QiyeRegisterParams to QiYeRegisterPrensenter. Success opens
 * the login screen and closes this one.
 */
package com.zl.lvshi.view.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.model.VerifyCodeInfo;
import com.zl.lvshi.model.params.QiyeRegisterParams;
import com.zl.lvshi.presenter.QiYeRegisterPrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.view.QiyeRegisterMvpView;
import com.zl.lvshi.view.VerifyCodeMvpView;
import com.zl.lvshi.view.choicecity.JsonBean;
import com.zl.lvshi.view.choicecity.JsonFileReader;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.ValidCodeButton;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * Serves as the top bar's click listener and as the view for both presenters, which report their
 * results by calling the callback methods below.
 */
public class QiYeRegisterActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener, QiyeRegisterMvpView, VerifyCodeMvpView {
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.et_qiye_name)
    EditText etQiyeName;
    @BindView(R.id.et_shehui_daima)
    EditText etShehuiDaima;
    @BindView(R.id.et_lianxiren)
    EditText etLianxiren;
    @BindView(R.id.tv_suozaidi)
    TextView tv_suozaidi;
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;
    @BindView(R.id.et_yaoqingren)
    EditText etYaoqingren;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.bt_code)
    ValidCodeButton btCode;
    @BindView(R.id.et_pswd)
    EditText etPswd;
    @BindView(R.id.et_confirm_pswd)
    EditText etConfirmPswd;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_agress)
    LinearLayout llAgress;
    @BindView(R.id.tv_agress)
    TextView tvAgress;
    @BindView(R.id.bt_register)
    Button btRegister;

    /**
     * Both presenters stay null until getComponent().inject(this) runs in onCreate, so they must
     * not be touched before that call.
     */
    @Inject
    QiYeRegisterPrensenter qiYeRegisterPrensenter;
    @Inject
    VerifyCodePrensenter verifyCodePrensenter;

    //选择城市
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Picker data is kept in three parallel lists: options1Items holds provinces, options2Items at
     * the same index holds that province's city names, and options3Items holds each city's area
     * names.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Working copies of the form fields; every register tap overwrites them from the views, and
     * each comes from a trimmed toString(), so none is null.
     */
    private String compname = "";
    private String tongyidaima = "";
    private String lianxiren = "";
    private String addr = "";
    private String inviter = "";
    private String tel = "";
    private String vercode = "";
    private String pswd = "";
    private String comfirmpswd = "";

    /**
     * A single params object is reused across attempts; each submission that passes validation
     * overwrites the fields it sets.
     */
    QiyeRegisterParams qiyeRegisterParams = new QiyeRegisterParams();
    String mverifyCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the views exist only after setContentView, ButterKnife.bind needs
        // them, and the presenters are null until inject runs, so attachView must come after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiye_register);
        ButterKnife.bind(this);
        getComponent().inject(this);
        qiYeRegisterPrensenter.attachView(this);
        verifyCodePrensenter.attachView(this);
        initView();
        initJsonData();
    }

    private void initView() {
        // The back button is routed through onTobbarViewClick, which finishes the activity.
        topbar.setTttleText("企业注册").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
        Spannable span = new SpannableString(getString(R.string.user_agreement));
        // Colours characters 10 through 15 of the agreement text white, because the end index 16
        // is exclusive; if the string resource is shorter than 16 characters, setSpan throws
        // IndexOutOfBoundsException.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgress.setText(span);
    }

    @Override
    public void onTobbarViewClick(View v) {
        // Only the left image button is handled; clicks on other top-bar views are ignored.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void qiyeregisterSuccess(ResultBase resultBase) {
        // Calling finish after starting login removes this form, so pressing back from the login
        // screen does not return here.
        showActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void qiyeregisterFail(String info) {
        showToast(info);
    }

    @OnClick({R.id.bt_code, R.id.bt_register, R.id.ll_addr,R.id.ll_agress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code:// 获取验证码
                // The phone number is checked for emptiness first and then for format; the request
                // is sent only when both checks pass.
                tel = etTel.getText().toString().trim();
                if (!StringUtil.isNotEmpty(tel)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!StringUtil.isPhone(tel)) {
                    showToast("输入的手机格式不正确，请重新输入");
                    return;
                }
                verifyCodePrensenter.getVerify(tel, "0");
                break;
            case R.id.ll_agress:
                // The selected state of this image doubles as the agreement checkbox value, and
                // registerOncliter reads it as the final check.
                ivState.setSelected(!ivState.isSelected());
                break;
            case R.id.bt_register:
                registerOncliter();
                break;
            case R.id.ll_addr:
                showPickerView();
                break;
        }
    }

    private void registerOncliter() {
        // Every field is reread and trimmed on each tap, so input made only of spaces counts as
        // empty.
        compname = etQiyeName.getText().toString().trim();
        tongyidaima = etShehuiDaima.getText().toString().trim();
        lianxiren = etLianxiren.getText().toString().trim();
        addr = tv_suozaidi.getText().toString().trim();
        inviter = etYaoqingren.getText().toString().trim();
        tel = etTel.getText().toString().trim();
        vercode = editCode.getText().toString().trim();
        pswd = etPswd.getText().toString().trim();
        comfirmpswd = etConfirmPswd.getText().toString().trim();

        // The else-if chain shows one toast for the first failing check and stops. For example, a
        // 5-character password passes the empty check, fails the 6-to-20 length check, and the
        // confirmation field is never examined.
        if (!StringUtil.isNotEmpty(compname)) {
            showToast("请输入企业名称");
        } else if (!StringUtil.isNotEmpty(tongyidaima)) {
            showToast("请输入社会统一代码");
        } else if (!StringUtil.isNotEmpty(lianxiren)) {
            showToast("请输入联系人");
        } else if (!StringUtil.isNotEmpty(addr)) {
            showToast("请输入企业所在地");
        } else if (!StringUtil.isNotEmpty(tel)) {
            showToast("请输入手机号码");
        } else if (!StringUtil.isNotEmpty(vercode)) {
            showToast("请输入验证码");
        } else if (!StringUtil.isNotEmpty(pswd)) {
            showToast("请输入密码");
        } else if (!(pswd.length() >= 6 && pswd.length() <= 20)) {
            showToast("请输入6至20位密码");
        } else if (!StringUtil.isNotEmpty(comfirmpswd)) {
            showToast("请输入确认密码");
        } else if (!pswd.equals(comfirmpswd)) {
            showToast("两次密码不一致，请重新输入");
        } else if (!ivState.isSelected()) {
            showToast("同意接受律帮团《服务条款》");
        } else {
            qiyeRegisterParams.setUser_name(compname);
            qiyeRegisterParams.setUnicode(tongyidaima);
            qiyeRegisterParams.setContacts(lianxiren);
            qiyeRegisterParams.setAddress(addr);
            qiyeRegisterParams.setTel(tel);
            qiyeRegisterParams.setYzm(vercode);
            qiyeRegisterParams.setPassword(pswd);

            // The outcome is reported through qiyeregisterSuccess or qiyeregisterFail, the
            // callbacks this class provides for it.
            qiYeRegisterPrensenter.qiyeregister(qiyeRegisterParams);
        }
    }


    private void showPickerView() {// 弹出选择器
        // A new picker is built on every tap of the address row.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.get(options1).getPickerViewText();
                // options1 and options2 index the province list and that province's city list,
                // both built by initJsonData; options3 is not read because the picker is given
                // only two levels.
                String opt2tx = options2Items.get(options1)
                        .get(options2);

                // When the city text equals the province text, only one copy is shown. Otherwise
                // the two are joined with no separator, so province "A" with city "B" displays
                // "AB".
                if (opt1tx.equals(opt2tx)) {
                    tv_suozaidi.setText(opt1tx);
                } else {
                    tv_suozaidi.setText(opt1tx + opt2tx);
                }
            }
        })

                .setTitleText("")// 标题
                .setDividerColor(Color.GRAY)// 分割线的颜色
                .setTextColorCenter(Color.BLACK)// 被选取时的颜色
                .setContentTextSize(16)// 内容数字大小
                .setLineSpacingMultiplier(1.0f)// 行间距
                .setOutSideCancelable(false)// 点击屏幕外 是否消失
                .build();

        // The picker is given two levels, province then city.
        pvOptions.setPicker(options1Items, options2Items);// 二级选择
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        // Reads the whole asset file into one string.
        String JsonData = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据

        // parseData never returns null; on a parse error it returns the entries read so far,
        // possibly none.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Each pass appends exactly one entry to options2Items and to options3Items, keeping both
        // aligned with options1Items, so a province index always selects that province's own
        // cities.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                // Position c in this list matches the city at position c in CityList.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses the text as a JSON array and converts each element to a JsonBean with Gson, one
     * element at a time.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and calling
                // toString on it throws, which ends the loop at that element.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    @Override
    public void verifycodesuccess(VerifyCodeInfo verifyCodeInfo) {
        showToast("验证码已发送");
        // The countdown on the button starts only after a successful send, and the returned
        // sendnum value is kept in mverifyCode.
        mverifyCode = verifyCodeInfo.getSendnum();
        btCode.startCountDownTimer();
    }

    @Override
    public void verifyFail(String info) {
        // On failure only the message is shown and no countdown starts.
        showToast(info);
    }
}
