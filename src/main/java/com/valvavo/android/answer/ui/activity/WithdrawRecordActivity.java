/*
 * Shows the withdrawal record list returned by XSBusiSdk in a RecyclerView, or an empty-state
 * image when there is nothing to show. initData makes the status bar transparent and sizes a
 * spacer view to its height. initWidget attaches the adapter and requests the records; the
 * callback moves to the UI thread before it touches any view. initClick wires the back button by
 * hand, because the binding class only assigns fields.
 */
package com.valvavo.android.answer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.valvavo.android.answer.R;
import com.valvavo.android.answer.base.BaseActivity;
import com.valvavo.android.answer.manager.MyLinearLayoutManager;
import com.valvavo.android.answer.ui.adapter.WithdrawRecordAdapter;
import com.valvavo.android.answer.utils.FastClickUtil;
import com.valvavo.android.answer.utils.ScreenUtil;
import com.valvavo.android.answer.utils.SystemBarUtil;
import com.valvavo.android.answer.utils.ToastUtil;
import com.xstone.android.xsbusi.XSBusiSdk;
import com.xstone.android.xsbusi.bridge.android.WithdrawRecordCallback;
import com.xstone.android.xsbusi.module.WithdrawRecord;
import com.xstone.android.xsbusi.module.WithdrawRecordList;

import java.util.List;

public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.system_bar)
    RelativeLayout mSystemBar;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;

    @BindView(R.id.withdraw_record_rv)
    RecyclerView mRecordRv;
    @BindView(R.id.withdraw_record_empty)
    ImageView mRecordEmpty;

    /**
     * Created in initWidget before the request is sent, so the callback always finds it set.
     */
    private WithdrawRecordAdapter mRecordAdapter;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows starting this screen from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SystemBarUtil.transparentStatusBar(this);
        mSystemBar.getLayoutParams().height = ScreenUtil.getStatusBarHeight();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mRecordAdapter = new WithdrawRecordAdapter();
        mRecordRv.setLayoutManager(new MyLinearLayoutManager(this));
        mRecordRv.setAdapter(mRecordAdapter);

        // The result is handled inside runOnUiThread, so views are only changed on the main thread
        // whatever thread delivers it.
        XSBusiSdk.getWithdrawRecord(0, new WithdrawRecordCallback() {
            @Override
            public void onWithdrawRecordResult(WithdrawRecordList result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Code "0" with a non-empty list hides the empty image and adds the
                        // records; code "0" with a null or empty list, or any other code, shows
                        // the empty image, and a non-zero code also toasts result.msg.
                        if (result.code.equals("0")) {
                            List<WithdrawRecord> data = result.data;
                            if (data == null || data.size() == 0) {
                                // The null checks cover a result that arrives after unbind has
                                // cleared mRecordEmpty.
                                if (mRecordEmpty != null) {
                                    mRecordEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (mRecordEmpty != null) {
                                    mRecordEmpty.setVisibility(View.GONE);
                                }
                                mRecordAdapter.addItems(data);
                            }
                        } else {
                            if (mRecordEmpty != null) {
                                mRecordEmpty.setVisibility(View.VISIBLE);
                            }
                            ToastUtil.showShort(result.msg);
                        }
                    }
                });

            }
        });
    }

    @Override
    protected void initClick() {
        super.initClick();
        // A click that FastClickUtil reports as too soon after the last one is ignored; otherwise
        // the screen closes.
        mBackBtn.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }
}
