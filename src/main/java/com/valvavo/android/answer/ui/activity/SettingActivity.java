/*
 * Shows the user's avatar, nickname and id, links to the agreement, privacy and feedback screens,
 * and offers a WeChat bind button. initData makes the status bar transparent, sizes a spacer view
 * to its height and gets the preferences helper; initWidget then sets the bind button's visibility
 * and draws the user block. initUser reads mSpUtil, so initData has to run before initWidget.
 * Login state lives in preferences under "user_is_login", "user_nike_name" and "user_head_img"; a
 * successful bind writes all three and redraws through initUser. Views are assigned by
 * SettingActivity_ViewBinding, which also routes the six clickable ids to OnClick.
 */
package com.valvavo.android.answer.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valvavo.android.answer.R;
import com.valvavo.android.answer.base.BaseActivity;
import com.valvavo.android.answer.utils.FastClickUtil;
import com.valvavo.android.answer.utils.ScreenUtil;
import com.valvavo.android.answer.utils.SharedPreferencesUtil;
import com.valvavo.android.answer.utils.SystemBarUtil;
import com.valvavo.android.answer.utils.ToastUtil;
import com.xstone.android.sdk.utils.WxHandler;
import com.xstone.android.xsbusi.XSBusiSdk;
import com.xstone.android.xsbusi.XSSdk;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class SettingActivity extends BaseActivity {

    @BindView(R.id.system_bar)
    RelativeLayout mSystemBar;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.setting_head_img_iv)
    ImageView mHeadImgIv;
    @BindView(R.id.setting_nickname_tv)
    TextView mNicknameTv;
    @BindView(R.id.setting_userid_rl)
    RelativeLayout mUserIdLayout;
    @BindView(R.id.setting_userid_tv)
    TextView mUserIdTv;
    @BindView(R.id.setting_user_agreement)
    RelativeLayout mUserAgreement;
    @BindView(R.id.setting_privacy_policy)
    RelativeLayout mPrivacypolicy;
    @BindView(R.id.setting_feedback_btn)
    RelativeLayout mFeedbackBtn;
    @BindView(R.id.setting_login_btn)
    ImageView mLoginBtn;

    /**
     * Assigned in initData and null before then; initUser and the bind-success callback both
     * depend on it.
     */
    private SharedPreferencesUtil mSpUtil;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SystemBarUtil.transparentStatusBar(this);
        // The spacer view takes the status bar's height, so content below it is not drawn under
        // the transparent bar.
        mSystemBar.getLayoutParams().height = ScreenUtil.getStatusBarHeight();
        mSpUtil = SharedPreferencesUtil.getInstance();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The bind button is only offered while the SDK reports no WeChat binding.
        mLoginBtn.setVisibility(XSBusiSdk.isWXBind() ? View.GONE : View.VISIBLE);
        initUser();
    }

    /**
     * The ids listed here match the six views the binding class gives click listeners, and each of
     * those listeners calls this method.
     */
    @OnClick({R.id.back_btn,
            R.id.setting_userid_rl,
            R.id.setting_user_agreement,
            R.id.setting_privacy_policy,
            R.id.setting_feedback_btn,
            R.id.setting_login_btn})
    public void OnClick(View view) {
        // A click that FastClickUtil flags as too fast after the previous one is dropped before
        // any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.setting_userid_rl:
                // Appending an empty string turns the uid into a String whatever type getUid
                // returns.
                copyContentToClipboard(XSSdk.getUid() + "");
                ToastUtil.showShort("已复制到剪贴板");
                break;
            case R.id.setting_user_agreement:
                BrowserActivity.intentTo(this, "用户协议", "http://cdn.example/game/website/app/pservice.html");
                break;
            case R.id.setting_privacy_policy:
                BrowserActivity.intentTo(this, "隐私政策", "http://cdn.example/game/website/app/pprivacy.html");
                break;
            case R.id.setting_feedback_btn:
                CommonProblemActivity.intentTo(this);
                break;
            case R.id.setting_login_btn:
                // On success the button is hidden and a toast shown before the user info is
                // parsed, so a JSON failure leaves the button hidden and the preferences
                // unchanged.
                XSBusiSdk.wxBind(new WxHandler.WXLoginResultCallback() {
                    @Override
                    public void onWxBindSuccess() {
                        XSSdk.onEvent("WX_BIND");
                        mLoginBtn.setVisibility(View.GONE);
                        ToastUtil.showLong("绑定成功");
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(XSSdk.getUserInfo());
                            mSpUtil.putBoolean("user_is_login", true);
                            // optString returns an empty string for a missing key, so the stored
                            // name or avatar may be empty but is never null.
                            mSpUtil.putString("user_nike_name", jsonObject.optString("wx_uname"));
                            mSpUtil.putString("user_head_img", jsonObject.optString("wx_uavatar"));
                            initUser();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onWxBindError(String message) {
                        ToastUtil.showLong(message);
                    }

                });
                break;
        }
    }

    /**
     * When logged in, the avatar URL comes from preferences; if it is null or empty, the SDK's
     * user info is parsed and name and avatar are cached again. When not logged in, the default
     * head image and a fixed guest nickname are shown. The uid is written in both cases.
     */
    private void initUser() {
        if (mSpUtil.getBoolean("user_is_login", false)) {
            String headImgUrl = mSpUtil.getString("user_head_img");
            if (headImgUrl == null || headImgUrl.equals("")) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(XSSdk.getUserInfo());
                    headImgUrl = jsonObject.optString("wx_uavatar");
                    mSpUtil.putBoolean("user_is_login", true);
                    mSpUtil.putString("user_nike_name", jsonObject.optString("wx_uname"));
                    mSpUtil.putString("user_head_img", headImgUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // CircleCrop crops the avatar to a circle, and the default head image is shown as the
            // placeholder while the load runs.
            Glide.with(this)
                    .load(headImgUrl)
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .placeholder(R.mipmap.dfxr_setting_img_default_head)
                    .into(mHeadImgIv);
            mNicknameTv.setText(mSpUtil.getString("user_nike_name"));
        } else {
            mHeadImgIv.setImageResource(R.mipmap.dfxr_setting_img_default_head);
            mNicknameTv.setText("游客");
        }
        // The null check skips the uid text once the binding's unbind has cleared this field.
        if (mUserIdTv != null) {
            mUserIdTv.setText(XSSdk.getUid());
        }
    }

    public void copyContentToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "Label" is only the clip's user-visible description; the copied text is content.
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain every id bound by SettingActivity_ViewBinding, or binding
        // throws.
        return R.layout.activity_setting;
    }

}
