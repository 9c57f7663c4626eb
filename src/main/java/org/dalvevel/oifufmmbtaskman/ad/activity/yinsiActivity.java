/*
 * Text screen that shows one of two bound text views, chosen by the "flg" extra. Above them is a
 * toolbar whose title comes from the "title" extra and whose back icon closes the screen.
 */
package org.dalvevel.oifufmmbtaskman.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.dalvevel.oifufmmbtaskman.R;

public class yinsiActivity extends AppCompatActivity {


    @BindView(R.id.tv_yinsi)
    TextView mTvYinsi;
    @BindView(R.id.tv_yonghu)
    TextView mTvYonghu;
    /**
     * The toolbar views are not bound by ButterKnife; onCreate finds them with findViewById after
     * binding.
     */
    TextView toolBarTitle;

    ImageView toolBarOnBack;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ButterKnife.bind(this);

        toolBarOnBack = findViewById(R.id.tool_back);
        toolBarTitle = findViewById(R.id.tool_title);

        mTitle = getIntent().getStringExtra("title");
        toolBarOnBack.setImageResource(R.drawable.icon_back_white);
        toolBarTitle.setText(mTitle);
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A flg of 1 shows mTvYinsi; any other value, including a missing extra read as 0, shows
        // mTvYonghu.
        if (getIntent().getIntExtra("flg", 0) == 1) {
            mTvYinsi.setVisibility(View.VISIBLE);
            mTvYonghu.setVisibility(View.GONE);
        } else {
            mTvYonghu.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
        }
    }
}
