// Stand-in for the xstone SDK (a business backend that can't be had here): answers
// XSBusiSdk.getWithdrawRecord.
package com.xstone.android.xsbusi.bridge.android;

import com.xstone.android.xsbusi.module.WithdrawRecordList;

public interface WithdrawRecordCallback {
    void onWithdrawRecordResult(WithdrawRecordList result);
}
