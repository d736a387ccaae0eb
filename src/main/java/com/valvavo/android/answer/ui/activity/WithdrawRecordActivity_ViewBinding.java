/*
 * Fills the four view fields of WithdrawRecordActivity from a source view; no listeners are set,
 * because the activity wires its back button itself, so unbind only has to null the fields.
 */
package com.valvavo.android.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavo.android.answer.R;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // The decor view holds the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.mSystemBar = Utils.findRequiredViewAsType(source, R.id.system_bar, "field 'mSystemBar'", RelativeLayout.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mRecordRv = Utils.findRequiredViewAsType(source, R.id.withdraw_record_rv, "field 'mRecordRv'", RecyclerView.class);
    target.mRecordEmpty = Utils.findRequiredViewAsType(source, R.id.withdraw_record_empty, "field 'mRecordEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSystemBar = null;
    target.mBackBtn = null;
    target.mRecordRv = null;
    target.mRecordEmpty = null;
  }
}
