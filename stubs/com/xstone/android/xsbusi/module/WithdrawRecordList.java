// Stand-in for the xstone SDK (a business backend that can't be had here): one page of withdraw
// records; code "0" is success, any other code comes with a message.
package com.xstone.android.xsbusi.module;

import java.util.List;

public class WithdrawRecordList {
    public String code;
    public String msg;
    public List<WithdrawRecord> data;
}
