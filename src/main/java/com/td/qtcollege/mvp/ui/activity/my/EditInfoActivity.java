/*
 * Lets the user view and edit their profile (nickname, sex, birth year, education level,
 * education, company, job, email) and change their circular avatar. initData fills the picker
 * lists, wires the title-bar save button and asks the presenter for the current profile; setUI
 * then fills the form and seeds the cached selection fields. Each picker writes its choice both
 * into its TextView and into a field, and the save button sends those fields, together with the
 * EditText contents, to postData. The avatar path goes from the image-choice dialog to the gallery
 * or camera result, then to a UCrop crop whose output is previewed, kept in resultUri and
 * uploaded, and setPic later reuses that resultUri.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.CropCircleTransformation;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxImageUtils;
import com.td.qtcollege.app.utils.RxPhotoUtils;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogChooseImage;
import com.td.qtcollege.app.utils.dialog.RxDialogEditSureCancel;
import com.td.qtcollege.app.utils.dialog.RxDialogLoading;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerEditInfoComponent;
import com.td.qtcollege.di.module.EditInfoModule;
import com.td.qtcollege.mvp.contract.EditInfoContract;
import com.td.qtcollege.mvp.model.entity.EditInfoBean;
import com.td.qtcollege.mvp.presenter.EditInfoPresenter;
import com.td.qtcollege.mvp.ui.widget.wheel.OptionsPickerView;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_birth)
    LinearLayout llBirth;

    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_email)
    EditText etEmail;

    @BindArray(R.array.level)
    String[] levelArray;
    @BindArray(R.array.education)
    String[] educationArray;
    @BindArray(R.array.job)
    String[] jobArray;

    /**
     * Replaced by a new dialog on every showLoading call; hideLoading cancels whichever one was
     * created last.
     */
    private RxDialogLoading rxDialogLoading;
    private ArrayList<String> sexList = new ArrayList<>();
    /**
     * Index into sexList: 0, 1 or 2, in the same order as the entries added in initData and the
     * mapping in setUI.
     */
    private int sex = 0;
    private ArrayList<String> birthList = new ArrayList<>();
    /**
     * Cached picker choices are strings that start empty and are sent as they are on save, so an
     * untouched field is posted as "".
     */
    private String birth = "";
    private ArrayList<String> levelList = new ArrayList<>();
    private String level = "";
    private ArrayList<String> educationList = new ArrayList<>();
    private String education = "";
    private ArrayList<String> jobList = new ArrayList<>();
    private String job = "";
    /**
     * Stays null until a crop succeeds; the long-press preview and setPic both depend on it.
     */
    private Uri resultUri;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditInfoComponent
                .builder()
                .appComponent(appComponent)
                .editInfoModule(new EditInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sexList.add("保密");
        sexList.add("男");
        sexList.add("女");
        // Forty consecutive years: i = 0 gives 1970 and i = 39 gives 2009, so later birth years
        // cannot be picked.
        int year = 1970;
        for (int i = 0; i < 40; i++) {
            birthList.add(year + "");
            year++;
        }
        levelList.addAll(Arrays.asList(levelArray));
        educationList.addAll(Arrays.asList(educationArray));
        jobList.addAll(Arrays.asList(jobArray));

        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                String nickname = etNickname.getText().toString();
                // Only the nickname is required; all the other fields may be sent empty.
                if (RxDataUtils.isNullString(nickname)) {
                    RxToast.warning("昵称不能为空");
                } else {
                    map.put("username", nickname);
                    // Sex is posted as the int index, while every other value is a string.
                    map.put("sex", sex);
                    map.put("study_tier", level);
                    map.put("birth", birth);
                    map.put("history", education);
                    map.put("unit", etCompany.getText().toString());
                    map.put("position", job);
                    map.put("email", etEmail.getText().toString());
                    mPresenter.postData(true, map);
                }
            }
        });

        // Loads the existing profile so the form starts filled in rather than blank.
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        // Sets the loading text on the new dialog before showing it.
        rxDialogLoading = new RxDialogLoading(this, false);
        rxDialogLoading.setLoadingText("修改中...");
        rxDialogLoading.show();
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having run first, since rxDialogLoading is null until then.
        rxDialogLoading.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnLongClick(R.id.iv_head)
    public boolean onViewLongClicked(View v) {
        if (resultUri != null) {
            // The enlarged view shows the local cropped image, not the server copy loaded in
            // setUI.
            RxImageUtils.showBigImageView(this, resultUri);
            return true;
        }

        // When nothing is shown, returning false leaves the long press unconsumed, so the click
        // handler can still run when the finger lifts.
        return false;
    }

    @OnClick({R.id.iv_head, R.id.ll_level, R.id.ll_sex, R.id.ll_address, R.id.ll_job, R.id.ll_education, R.id.ll_birth})
    public void onViewClicked(View view) {
        // Every tap builds a fresh picker, so the list shown is always the current contents of the
        // matching list field.
        switch (view.getId()) {
            case R.id.iv_head:
                // The dialog starts the gallery or camera request whose result comes back in
                // onActivityResult.
                RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.NO_TITLE);
                dialogChooseImage.show();
                break;
            case R.id.ll_sex:
                OptionsPickerView<String> SPickerView = new OptionsPickerView<>(this);
                SPickerView.setTitle("性别选择");
                SPickerView.setPicker(sexList);
                SPickerView.setCyclic(false);
                SPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Keeps the index instead of the label, because the save map sends sex as
                        // a number.
                        sex = options1;
                        tvSex.setText(sexList.get(options1));
                    }
                });
                SPickerView.show();
                break;
            case R.id.ll_birth:
                OptionsPickerView<String> BPickerView = new OptionsPickerView<>(this);
                BPickerView.setTitle("出生年份选择");
                BPickerView.setPicker(birthList);
                BPickerView.setCyclic(false);
                BPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Birth is stored as the year text, for example "1985".
                        birth = birthList.get(options1);
                        tvBirth.setText(birth);
                    }
                });
                BPickerView.show();
                break;
            case R.id.ll_level:
                OptionsPickerView<String> LPickerView = new OptionsPickerView<>(this);
                LPickerView.setTitle("办学层次选择");
                LPickerView.setPicker(levelList);
                LPickerView.setCyclic(false);
                LPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // the last entry lets the user type a custom value
                        if (options1 == levelList.size() - 1) {
                            new RxDialogEditSureCancel(EditInfoActivity.this, "填写办学层次", "请输入办学层次", new OnDialogClickListener<String>() {
                                @Override
                                public void onClick(String data) {
                                    // level changes only when the dialog reports a value through
                                    // onClick; otherwise the earlier choice stays.
                                    tvLevel.setText(data);
                                    level = data;
                                }
                            }).show();
                        } else {
                            level = levelList.get(options1);
                            tvLevel.setText(level);
                        }
                    }
                });
                LPickerView.show();
                break;
            case R.id.ll_education:
                OptionsPickerView<String> EPickerView = new OptionsPickerView<>(this);
                EPickerView.setTitle("学历选择");
                EPickerView.setPicker(educationList);
                EPickerView.setCyclic(false);
                EPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        education = educationList.get(options1);
                        tvEducation.setText(education);
                    }
                });
                EPickerView.show();
                break;
            case R.id.ll_job:
                OptionsPickerView<String> JPickerView = new OptionsPickerView<>(this);
                JPickerView.setTitle("职业选择");
                JPickerView.setPicker(jobList);
                JPickerView.setCyclic(false);
                JPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        job = jobList.get(options1);
                        tvJob.setText(job);
                    }
                });
                JPickerView.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery and camera results are sent to UCrop for cropping, and the crop result is
        // handled under REQUEST_CROP.
        switch (requestCode) {
            case RxPhotoUtils.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    // A gallery pick returns its image Uri in the result intent.
                    RxUtils.initUCrop(this, data.getData());
                }
                break;
            case RxPhotoUtils.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    // A camera capture brings back no Uri in the intent, so the Uri stored in
                    // RxPhotoUtils.imageUriFromCamera is used instead.
                    RxUtils.initUCrop(this, RxPhotoUtils.imageUriFromCamera);
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // Saved before the upload so the preview, the long-press view and setPic all
                    // use the same cropped file.
                    resultUri = UCrop.getOutput(data);
                    // Shows the cropped image right away as a circle, without waiting for the
                    // upload.
                    mPresenter.getmImageLoader().loadImage(getApplicationContext(),
                            ImageConfigImpl
                                    .builder()
                                    .transformation(new CropCircleTransformation())
                                    .url(RxUtils.initUrlNoParm(resultUri.toString()))
                                    .imageView(ivHead)
                                    .build());
                    // The upload sends RxUtils.file, not resultUri, so it expects that helper to
                    // point at the file the crop just wrote.
                    mPresenter.postPic(RxUtils.file);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                    RxToast.warning("图片裁剪失败");
                }
                break;
            default:
                break;
        }

        // The base class still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPic() {
        // Reloads the avatar from resultUri, so it expects a crop to have succeeded before it is
        // called.
        mPresenter.getmImageLoader().loadImage(getApplicationContext(),
                ImageConfigImpl
                        .builder()
                        .transformation(new CropCircleTransformation())
                        .url(RxUtils.initUrlNoParm(resultUri.toString()))
                        .imageView(ivHead)
                        .build());
        // Saves the local avatar Uri under the key "AVATAR" in shared preferences so that other
        // code can read it.
        RxSPUtils.putContent(this,"AVATAR",resultUri.toString());
    }

    @Override
    public void setUI(final EditInfoBean data) {
        etNickname.setText(data.getUsername());
        // The server sends sex as a label, which is shown as is and then turned into an index
        // below.
        tvSex.setText(data.getSex());
        tvBirth.setText(data.getBirth());
        tvEducation.setText(data.getHistory());
        etCompany.setText(data.getUnit());
        tvJob.setText(data.getPosition());
        etEmail.setText(data.getEmail());
        tvLevel.setText(data.getStudy_tier());
        // A Java switch on a null String throws, so null is changed to "" first; an unknown label
        // hits default and leaves sex at its earlier value (0 on first load).
        switch (data.getSex() == null ? "" : data.getSex()) {
            case "保密":
                sex = 0;
                break;
            case "男":
                sex = 1;
                break;
            case "女":
                sex = 2;
                break;
            default:
                break;
        }
        // Null server values become "" so that saving without touching a picker never puts null
        // into the map.
        if (data.getStudy_tier() == null) {
            level = "";
        } else {
            level = data.getStudy_tier();
        }
        if (data.getBirth() == null) {
            birth = "";
        } else {
            birth = data.getBirth();
        }
        if (data.getHistory() == null) {
            education = "";
        } else {
            education = data.getHistory();
        }
        if (data.getPosition() == null) {
            job = "";
        } else {
            job = data.getPosition();
        }
        // Shows the avatar stored on the server, cropped to a circle like a freshly cropped one.
        mPresenter.getmImageLoader().loadImage(getApplicationContext(),
                ImageConfigImpl
                        .builder()
                        .transformation(new CropCircleTransformation())
                        .url(RxUtils.initUrlNoParm(data.getLogo()))
                        .imageView(ivHead)
                        .build());
    }

}
