package org.dalvevel.oifufmmbtaskman.ad.util;

/**
 * <p>SharedPreferences中使用的键
 */
public class AD {
    //是否已经启动过
    public static final String IS_FIRST_START = "is_first_start";
}
