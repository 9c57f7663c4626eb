/*
 * Feedback screen with a suggestion box, a live character counter and a contact field. The back
 * button closes the screen, and the commit button checks that a suggestion was entered.
 * ButterKnife fills the view fields and sends both button clicks to onViewClicked, and initClick
 * attaches the counter listener to the suggestion box.
 */
package org.dalvevel.oifufmmbtaskman.ad.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.dalvevel.oifufmmbtaskman.R;
import org.dalvevel.oifufmmbtaskman.ad.base.base.BaseActivity;

public class IssueHelpActivity extends BaseActivity {


    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected void initStatusBar() {
    }

    @Override
    @SuppressLint("ResourceType")
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initClick() {
        super.initClick();

        // The counter is recomputed on every edit from the full current text length, not from the
        // size of the edit.
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // Up to 150 characters the counter shows the length, e.g. 42 gives "42/150".
                // Beyond that only a short toast appears and the counter keeps its last value, so
                // pasting from 10 to 200 characters leaves "10/150".
                if (length <= 150) {
                    mTvCount.setText(length + "/150");
                } else {
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields and wires the @OnClick method through
        // IssueHelpActivity_ViewBinding; until then those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // An empty suggestion only prompts the user. Otherwise a success toast is shown
                // and both inputs are cleared, which also fires the watcher and resets the counter
                // to "0/150".
                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
                    Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                }
                break;
        }
    }
}
