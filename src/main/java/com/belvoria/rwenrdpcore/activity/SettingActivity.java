/*
 * Settings: the app password that the launch asks for (switch it on or off, set it) and the
 * entry to the feedback form.
 */
package com.belvoria.rwenrdpcore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.belvoria.extendlib.dialog.RwenDialog;
import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.CheckableMenuItem2;
import com.belvoria.rwenrdpcore.widget.TitleBar;
import com.belvoria.rwenrdpcore.zutils.PasswdHelper;

import es.dmoral.toasty.Toasty;

public class SettingActivity extends AppCompatActivity {

    public static void go(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * The switch row for the app password; both the click listener below and the dialog's save
     * step set its checked state.
     */
    private CheckableMenuItem2 passwdEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("设置");
        StatusBarUtil.setTransparentForImageView(this, titleBar);

        passwdEnabled = findViewById(R.id.passwd_enabled);
        // The switch shows on only when the setting is enabled and a password is stored, so an
        // enabled flag with no password shows it off.
        passwdEnabled.setChecked(PasswdHelper.INSTANCE.isEnabled(this) && !PasswdHelper.INSTANCE.isBlank(this));
        passwdEnabled.setOnClickListener(v -> {
            // With no password stored, a tap does not turn the switch on; it stays off and the
            // dialog opens, and only a saved password checks it.
            if (PasswdHelper.INSTANCE.isBlank(this)) {
                passwdEnabled.setChecked(false);
                setPasswd();
            } else {
                // The row does not toggle itself, so the listener flips the state and then stores
                // the new value.
                passwdEnabled.setChecked(!passwdEnabled.isChecked());
                PasswdHelper.INSTANCE.setEnabled(this, passwdEnabled.isChecked());
            }
        });
        findViewById(R.id.set_passwd).setOnClickListener(v -> setPasswd());
        findViewById(R.id.feedback).setOnClickListener(v -> FeedbackActivity.go(this));
    }

    private void setPasswd() {
        EditText passwd = new EditText(this);
        // Combining the text class with the password variation masks the typed characters.
        passwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwd.setHint("请输入新密码");
        new RwenDialog(this)
                .additionalView(passwd)
                .setTitle("设置应用密码")
                .setBtn1OnClick(() -> {
                    String text = passwd.getText().toString();
                    // Only an empty string is rejected here, so a password made of spaces is
                    // accepted and stored.
                    if (text.isEmpty()) {
                        Toasty.info(this, "密码不能为空").show();
                        return false;
                    }
                    // The password is stored first, then enabled, and the switch is checked, so
                    // the stored flag and the switch agree after a save.
                    PasswdHelper.INSTANCE.put(this, text);
                    PasswdHelper.INSTANCE.setEnabled(this, true);
                    passwdEnabled.setChecked(true);
                    Toasty.success(this, "密码已设置").show();
                    return true;
                })
                .show();
    }
}
