/*
 * Home screen of the answer face. Its view fields have no access modifier, so the tests in this
 * package can read them once they are bound. OnClick is the single click handler: it switches on
 * the view id and opens the withdraw records, settings or common-problem screen. An id it doesn't
 * list does nothing.
 */
package com.valvavo.android.answer.ui.activity;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valvavo.android.answer.R;
import com.valvavo.android.answer.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Answer home; MainActivity_ViewBinding binds its views and routes four of them to OnClick.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    RelativeLayout mSystemBar;
    LinearLayout mTopTipsRl;
    TextView mTopTipsPrice1Tv;
    TextView mTopTipsPrice2Tv;
    ImageView mTitleWithdrawTipsIv;
    LinearLayout mNotifiLayout;
    TextView mNotifiContent;
    RelativeLayout mTitleBar;
    ImageView mTotalPriceIv;
    LinearLayout mToMineLayout;
    TextView mTotalPriceTv;
    ImageView mEnvelopesBtn;
    TextView mPkgDotTv;
    RelativeLayout mTitleBarGreen;
    ImageView mFeedbackBtn;
    ViewPager mVp;
    RelativeLayout mTabLayout;
    MagicIndicator mTab;
    TextView mTaskDot;
    TextView mMineDot;
    LottieAnimationView mRewardPkgAnim;

    /**
     * The total-price icon and the envelopes button share one case, so both open the withdraw
     * records; the tests click all four ids.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.quiz_total_price_iv:
            case R.id.qize_envelopes_btn:
                WithdrawRecordActivity.intentTo(this);
                break;
            case R.id.main_to_mine_layout:
                SettingActivity.intentTo(this);
                break;
            case R.id.main_geen_feedback:
                CommonProblemActivity.intentTo(this);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
