/*
 * Lets the user edit a nickname and profile picture and send them through an injected presenter.
 * onCreate binds views, injects dependencies, attaches the presenter and reads the UserDetailInfo
 * passed under "USERINFO". initView uses it to prefill the name and load the avatar with Glide. A
 * picked header image is previewed and stored as Base64 in the shared params object. The confirm
 * button adds the edited name and stored user id and sends params. The presenter answers through
 * updatesuccess, which posts an EventBus event and closes the screen, or through updateFail, which
 * shows a toast.
 */
package com.zl.lvshi.view.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.zl.lvshi.App;
import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.model.UserDetailInfo;
import com.zl.lvshi.model.params.UpdatepInfoParams;
import com.zl.lvshi.presenter.UpdatePersonalPrensenter;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.UpdatePersonalInfoMvpView;
import com.zl.lvshi.view.widget.HeaderPickerActivity;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import javax.inject.Inject;

public class EditPersonalActivity extends HeaderPickerActivity implements Topbar.onTopbarClickListener,UpdatePersonalInfoMvpView {
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_nikename)
    LinearLayout llNikename;
    @BindView(R.id.ll_dengji)
    LinearLayout llDengji;
    @BindView(R.id.ll_update_pswd)
    LinearLayout llUpdatePswd;
    @BindView(R.id.et_nikename)
    EditText et_nikename;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @Inject
    UpdatePersonalPrensenter updatePersonalPrensenter;
    /**
     * Read from the launching intent in onCreate; initView dereferences it right away, so the
     * screen must be started with the "USERINFO" extra.
     */
    UserDetailInfo userDetailInfo;
    String nikename="";
    /**
     * Filled across interactions: the logo when an image is picked, the name and uid on confirm.
     * The same object is reused for every confirm, so a logo picked earlier is sent again.
     */
    UpdatepInfoParams params=new UpdatepInfoParams();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_personal);
        ButterKnife.bind(this);
        // Injection must run before attachView, because the presenter field is only set by the
        // injector.
        getComponent().inject(this);
        updatePersonalPrensenter.attachView(this);
        userDetailInfo =getIntent().getParcelableExtra("USERINFO");
        // Prepares the picker popup that the photo row later opens with showSelectPopView.
        initSelectPopView();
        initView();
    }
    private void initView() {
        topbar.setTttleText("编辑").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
        et_nikename.setText(userDetailInfo.getUser_name());
        // Loading through a SimpleTarget means the drawable is set by hand; on failure the error
        // drawable Glide passes is shown instead.
        Glide.with(getApplicationContext()).load(userDetailInfo.getLogo()).placeholder(R.drawable.default_img).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                imgPhoto.setImageDrawable(resource);
            }
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                imgPhoto.setImageDrawable(errorDrawable);
            }
        });
    }
    @Override
    public void onTobbarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_photo, R.id.ll_update_pswd, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_photo:
                showSelectPopView(llPhoto);
                break;
            case R.id.ll_update_pswd:
                showActivity(UpdatePswdActivity.class);
                break;
            case R.id.bt_confirm:
                // The name is read at click time and sent as typed, including empty text.
                nikename=et_nikename.getText().toString();
                params.setUser_name(nikename);
                // The user id comes from preferences under "ID", falling back to an empty string
                // when none is stored.
                params.setUid(PrefUtility.get("ID",""));
                updatePersonalPrensenter.updateInfo(params);

                break;
        }
    }

    /**
     * Called with the chosen image file. It shows a downsampled preview but encodes the full file
     * into params, so the upload carries the original image rather than the preview.
     */
    @Override
    protected void saveUserHeaderImage(File file) {
        Log.d("pos", "+++++++++++" + file);
        Bitmap bitmap = decodePreview(file.getPath());
        imgPhoto.setImageBitmap(bitmap);
        params.setLogo(App.fileToBase64(file));
    }

    /** Decodes a photo for the small preview, sampled down to about 480 px on its longer side. */
    private Bitmap decodePreview(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the dimensions into options without allocating pixels. An
        // unreadable file leaves them at -1, which yields a sample size of 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The sample size is the integer ratio of the longer side to 480, with a minimum of 1. For
        // example, a 4000x3000 photo gives 4000/480 = 8 and decodes at 500x375. Anything under 960
        // px gives 1 and keeps full size.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 480);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void updatesuccess(ResultBase resultBase) {
        // Notifies EventBus subscribers before the screen closes, so listeners can refresh their
        // copy of the user info.
        EventBus.getDefault().post(new Event<>("INFO","1"));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //成功拍照回调时刷新
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (!TextUtils.isEmpty(androidImagePicker.getCurrentPhotoPath())) {
                AndroidImagePicker.galleryAddPic(mContext, androidImagePicker.getCurrentPhotoPath());
                androidImagePicker.notifyPictureTaken();
                Log.d("pos", "==================0" + androidImagePicker.getCurrentPhotoPath());
                Bitmap bitmap = decodePreview(androidImagePicker.getCurrentPhotoPath());
                imgPhoto.setImageBitmap(bitmap);
            }

        }
    }

    @Override
    public void updateFail(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with the attachView in onCreate, so the presenter stops calling
        // back into a destroyed screen.
        updatePersonalPrensenter.detachView();
    }
}
