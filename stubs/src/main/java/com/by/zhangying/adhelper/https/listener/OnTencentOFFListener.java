// Stand-in for the ad SDK's callback of the second ad switch.
package com.by.zhangying.adhelper.https.listener;

public interface OnTencentOFFListener {
    void onTencentOffSuccess(int isShow);

    void onTencentOffFail(int code, String message);
}
