// Stand-in for the ad SDK's callback of the first ad switch.
package com.by.zhangying.adhelper.https.listener;

public interface OnOFFListener {
    void onOffSuccess(int isShow);

    void onOffFail(int code, String message);
}
