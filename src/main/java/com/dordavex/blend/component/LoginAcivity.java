/*
 * Builds the login form in code, with no layout file. A click on login() reads both fields, shows
 * a progress dialog and sends the login request. The reply is observed on the main thread and
 * handed to LoginSubscriber together with this activity and the account. hideDialog() dismisses
 * that dialog. The fields are package-visible, so other classes in the same package can reach
 * them.
 */
package com.dordavex.blend.component;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dordavex.blend.data.remote.ApiClient;

/**
 * Signs in with account and password; the result is posted as event 49001. The views carry the
 * framework ids text1 (account), text2 (password) and button1 (login).
 */
public class LoginAcivity extends Activity {
    EditText accountInput;
    EditText passwordInput;
    String pwd;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        accountInput = new EditText(this);
        accountInput.setId(android.R.id.text1);
        accountInput.setHint("账号");
        layout.addView(accountInput);
        passwordInput = new EditText(this);
        passwordInput.setId(android.R.id.text2);
        passwordInput.setHint("密码");
        // The password variation masks the typed characters.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(passwordInput);
        Button login = new Button(this);
        login.setId(android.R.id.button1);
        login.setText("登录");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        layout.addView(login);
        setContentView(layout);
    }

    /**
     * Both fields are sent as typed, with no check; empty fields go out as empty strings.
     */
    void login() {
        String account = accountInput.getText().toString();
        pwd = passwordInput.getText().toString();
        // hideDialog() dismisses the dialog of the latest login() call, so login() must run before
        // hideDialog().
        dialog = ProgressDialog.show(this, null, "登录中…");
        // observeOn(MAIN) moves the reply onto the main thread, so the subscriber can touch views
        // and the dialog.
        ApiClient.get().login(account, pwd)
                .observeOn(ApiClient.MAIN)
                .subscribe(new LoginSubscriber(this, account));
    }

    void hideDialog() {
        dialog.dismiss();
    }
}
