/*
 * Screen shown after a successful login. It supplies its layout to BaseActivity, has no data setup
 * and opts out of the event bus. Its three clickable views are bound by
 * LoginSuccessActivity_ViewBinding and routed by id through onViewClicked.
 */
package com.garnoza.gyf.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.ui.activity.MainActivity;
import com.garnoza.gyf.ui.activity.mine.PersonInfoActivity;

public class LoginSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * Assigned by the binding class through package access, and null again after unbind.
     */
    LinearLayout loginBack;
    TextView perfectInformation;
    TextView verificationCode;
    
    /**
     * The back view finishes this screen. The other two ids start a new screen without finishing
     * this one, so it stays on the back stack. Ids not listed here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
                case R.id.login_back:
                finish();
                break;
                case R.id.perfect_information:
                startActivity(new Intent(this, PersonInfoActivity.class));
             
                break;
                case R.id.verification_code:
                startActivity(new Intent(this, MainActivity.class));
              
                break;
        }
    }
}
