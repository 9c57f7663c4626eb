// Stand-in for the ad SDK's switch requests: there is no ad server here, so each switch answers
// 0 (ads off) through the listener, posted to the main thread as a network answer would come.
package com.by.zhangying.adhelper.https;

import android.os.Handler;
import android.os.Looper;

import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;

public class ADRequestManager {

    private static final ADRequestManager sInstance = new ADRequestManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static ADRequestManager getInstance() {
        return sInstance;
    }

    public void requestOFF(final OnOFFListener listener, String appKey) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onOffSuccess(0);
            }
        });
    }

    public void requestTencentOFF(final OnTencentOFFListener listener, String appKey) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTencentOffSuccess(0);
            }
        });
    }
}
