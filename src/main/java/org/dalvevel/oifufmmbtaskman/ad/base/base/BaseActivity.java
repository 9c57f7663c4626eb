/*
 * Fixes the order in which every screen is built: status bar, then layout, then view binding, then
 * data, widgets and click handlers, so each hook can use the views bound before it.
 */
package org.dalvevel.oifufmmbtaskman.ad.base.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * <p>Activity基类：先设置状态栏，再加载布局、绑定控件，最后初始化数据、控件和点击事件
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(getContentId());
        // Must follow setContentView so that the views it looks up already exist.
        ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
    }

    protected abstract int getContentId();

    protected void initStatusBar() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }
}
