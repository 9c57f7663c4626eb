/*
 * Ad switches live in mutable static fields that are set at runtime from switch replies, and the
 * app id comes from the build configuration.
 */
package org.dalvevel.oifufmmbtaskman.ad.util;

import org.dalvevel.oifufmmbtaskman.BuildConfig;

/**
 * <p>广告开关与配置
 */
public class Constants {
    //头条广告开关
    public static boolean AD_JRTT_OFF = false;
    //腾讯广告开关
    public static boolean AD_Tencent_OFF = false;
    //广告展示顺序：0为头条优先
    public static int AD_SHOW_ORDER = 0;

    //广告服务中的应用标识
    public static String getID() {
        return BuildConfig.APPLICATION_ID;
    }
}
