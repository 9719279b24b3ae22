/*
 * Password change screen: it reads the old, new and confirmation passwords, checks them on the
 * device, and hands an UpdatePswdParams to the injected presenter. The presenter answers through
 * updateSuccess or updateFail. onCreate binds the views, injects the presenter and attaches it, in
 * that order, before initView; onDestroy detaches it. On success the user is sent to LoginActivity
 * and this screen closes; on failure the message is shown as a toast.
 */
package com.zl.lvshi.view.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.model.params.UpdatePswdParams;
import com.zl.lvshi.presenter.UpdatePswdPrensenter;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.view.UpdatePswdMvpView;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.widget.Topbar;

import javax.inject.Inject;

public class UpdatePswdActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener,UpdatePswdMvpView {


    @Inject
    UpdatePswdPrensenter updatePswdPrensenter;
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.bt_update)
    Button btUpdate;

    /**
     * Trimmed input from the latest submit, rewritten on each click of the update button.
     */
    String oldpswd = "", newpswd = "", confiempswd = "";
    /**
     * One params object is reused across submits; each valid submit overwrites all three of its
     * values.
     */
    UpdatePswdParams params = new UpdatePswdParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pswd);
        ButterKnife.bind(this);
        // Injection must come before attachView, because updatePswdPrensenter is unset until then.
        getComponent().inject(this);
        updatePswdPrensenter.attachView(this);
        initView();
    }

    private void initView() {
        this.topbar.setTttleText("修改密码").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
    }

    @Override
    public void onTobbarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                this.finish();
                break;
        }
    }

    @OnClick(R.id.bt_update)
    public void onViewClicked() {
        // Trimming makes a password of only spaces count as empty and means leading or trailing
        // spaces are never sent.
        oldpswd = etOldPwd.getText().toString().trim();
        newpswd = etNewPwd.getText().toString().trim();
        confiempswd = etConfirmPwd.getText().toString().trim();
        // The checks run in order and stop at the first failure, so only one message is shown:
        // empty old password, empty new, empty confirmation, then length, then mismatch.
        if (!StringUtil.isNotEmpty(oldpswd)) {
            showToast("请输入原密码");
            return;
        }
        if (!StringUtil.isNotEmpty(newpswd)) {
            showToast("请输入新密码");
            return;
        }
        if (!StringUtil.isNotEmpty(confiempswd)) {
            showToast("请输入确认密码");
            return;
        }
        // Length is measured on the trimmed new password: 5 characters fails, 6 and 20 pass, 21
        // fails.
        if (newpswd.length()<6||newpswd.length()>20){
            showToast("请输入6至20位密码");
            return;
        }

        // The comparison comes after the length check, so a too-short password that also differs
        // from the confirmation gets the length message.
        if (!newpswd.equals(confiempswd)) {
            showToast("两次密码不一致，请重新输入");
            return;
        }
        // The old password goes into setPassword and the new one into setRepassword; uid is the ID
        // stored at login, or an empty string if none is stored.
        params.setPassword(oldpswd);
        params.setRepassword(newpswd);
        params.setUid(PrefUtility.get("ID",""));

        updatePswdPrensenter.updatePswd(params);

    }

    @Override
    public void updateSuccess(ResultBase resultBase) {
        showToast("修改成功");
        // After a successful change the user has to log in again: LoginActivity is opened and this
        // screen is finished.
        showActivity(LoginActivity.class);
        this.finish();
    }

    @Override
    public void updateFail(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        updatePswdPrensenter.detachView();
    }
}
