package com.dordavex.blend.wight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordavex.blend.data.UserSession;
import com.dordavex.blend.data.remote.ApiClient;

/**
 * Binds a phone and verifies the real name. Views by framework id: message; text1 phone, text2 code,
 * input name, edit id number; button1 send code, button2 bind, button3 verify.
 */
public class BindDialog extends Dialog {
    final Presenter presenter;
    final TextView messageView;
    final EditText phoneInput;
    final EditText codeInput;
    final EditText nameInput;
    final EditText idInput;
    private final LinearLayout layout;

    public BindDialog(Context context, Presenter presenter) {
        super(context);
        this.presenter = presenter;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(context);
        messageView.setId(android.R.id.message);
        layout.addView(messageView);
        phoneInput = input(android.R.id.text1, "手机号");
        codeInput = input(android.R.id.text2, "验证码");
        nameInput = input(android.R.id.input, "姓名");
        idInput = input(android.R.id.edit, "身份证号");
        button(android.R.id.button1, "发送验证码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiClient.get().sendCode(text(phoneInput))
                        .observeOn(ApiClient.MAIN)
                        .subscribe(new TextResultSubscriber(BindDialog.this));
            }
        });
        button(android.R.id.button2, "绑定手机", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiClient.get().bindPhone(UserSession.getInstance().getToken(), text(phoneInput), text(codeInput))
                        .observeOn(ApiClient.MAIN)
                        .subscribe(new PhoneBindSubscriber(BindDialog.this));
            }
        });
        button(android.R.id.button3, "实名认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiClient.get().verifyName(UserSession.getInstance().getToken(), text(nameInput), text(idInput))
                        .observeOn(ApiClient.MAIN)
                        .subscribe(new NameVerifySubscriber(BindDialog.this));
            }
        });
        setContentView(layout);
    }

    /** Clears the inputs. */
    void refresh() {
        phoneInput.setText("");
        codeInput.setText("");
        nameInput.setText("");
        idInput.setText("");
    }

    private EditText input(int id, String hint) {
        EditText input = new EditText(getContext());
        input.setId(id);
        input.setHint(hint);
        layout.addView(input);
        return input;
    }

    private void button(int id, String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }

    private static String text(EditText input) {
        return input.getText().toString();
    }

    /** Whoever shows the dialog hears when a bind or verify is accepted. */
    public interface Presenter {

        void onAccepted(BindDialog dialog);
    }
}
