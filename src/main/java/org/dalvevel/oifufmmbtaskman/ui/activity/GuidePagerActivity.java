/*
 * Shows only its layout, and BaseActivity's other hooks stay empty; the launcher moves here after
 * startup.
 */
package org.dalvevel.oifufmmbtaskman.ui.activity;

import org.dalvevel.oifufmmbtaskman.R;
import org.dalvevel.oifufmmbtaskman.ad.base.base.BaseActivity;

/**
 * <p>引导页，启动页之后打开
 */
public class GuidePagerActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_guide_pager;
    }
}
