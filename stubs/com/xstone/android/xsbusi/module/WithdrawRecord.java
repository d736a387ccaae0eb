// Stand-in for the xstone SDK (a business backend that can't be had here): one withdrawal.
package com.xstone.android.xsbusi.module;

public class WithdrawRecord {
    /** Amount in yuan, as text */
    public String money;
    public String time;
    public String status;
}
