// Stand-in for the ad SDK's entry point (no ad service here): it sets nothing up and shows no ad.
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;

public class ADHelper {

    public interface OnCoopenListener {
        void onFinish();
    }

    public static class PageFactory {
        /** Shows no splash ad and goes on at once. */
        public void showCoopenAD(Activity activity, OnCoopenListener listener) {
            listener.onFinish();
        }
    }

    public static void init(Context context, boolean jrttOff, boolean tencentOff, int showOrder, String id) {
    }

    public static PageFactory createPageFactory(Context context) {
        return new PageFactory();
    }
}
