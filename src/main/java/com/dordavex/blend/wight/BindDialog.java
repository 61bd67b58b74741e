/*
 * Builds a dialog in code with phone, code, name and id-number inputs and three action buttons,
 * all handled by one onClick. Each click sends its request and passes the main-thread reply to a
 * subscriber built with this dialog. That is why presenter and messageView are package-visible:
 * the subscribers can write a message or tell the presenter that a bind or verify was accepted.
 * refresh() clears the four inputs and leaves the message as it is.
 */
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
public class BindDialog extends Dialog implements View.OnClickListener {
    final Presenter presenter;
    final TextView messageView;
    private final LinearLayout layout;
    private final EditText phoneInput;
    private final EditText codeInput;
    private final EditText nameInput;
    private final EditText idInput;

    public BindDialog(Context context, Presenter presenter) {
        super(context);
        this.presenter = presenter;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(context);
        messageView.setId(android.R.id.message);
        layout.addView(messageView);
        // add returns the view's own type, so the EditText fields can keep their inputs without a
        // cast.
        phoneInput = add(new EditText(context), android.R.id.text1, "手机号");
        codeInput = add(new EditText(context), android.R.id.text2, "验证码");
        nameInput = add(new EditText(context), android.R.id.input, "姓名");
        idInput = add(new EditText(context), android.R.id.edit, "身份证号");
        // The buttons are added after the inputs, so they sit below them on screen.
        add(new Button(context), android.R.id.button1, "发送验证码").setOnClickListener(this);
        add(new Button(context), android.R.id.button2, "绑定手机").setOnClickListener(this);
        add(new Button(context), android.R.id.button3, "实名认证").setOnClickListener(this);
        setContentView(layout);
    }

    @Override
    public void onClick(View button) {
        // The token is read fresh on each click. Send-code does not use it; bind and verify send
        // it.
        String token = UserSession.getInstance().getToken();
        if (button.getId() == android.R.id.button1) {
            ApiClient.get().sendCode(text(phoneInput)).observeOn(ApiClient.MAIN).subscribe(new TextResultSubscriber(this));
        } else if (button.getId() == android.R.id.button2) {
            ApiClient.get().bindPhone(token, text(phoneInput), text(codeInput)).observeOn(ApiClient.MAIN).subscribe(new PhoneBindSubscriber(this));
        } else {
            ApiClient.get().verifyName(token, text(nameInput), text(idInput)).observeOn(ApiClient.MAIN).subscribe(new NameVerifySubscriber(this));
        }
    }

    void refresh() {
        phoneInput.setText("");
        codeInput.setText("");
        nameInput.setText("");
        idInput.setText("");
    }

    /**
     * An EditText gets the label as its hint and a Button gets it as its text; both extend
     * TextView. Views appear on screen in the order add is called.
     */
    private <T extends TextView> T add(T view, int id, String label) {
        view.setId(id);
        if (view instanceof EditText) {
            view.setHint(label);
        } else {
            view.setText(label);
        }
        layout.addView(view);
        return view;
    }

    private static String text(EditText input) {
        return input.getText().toString();
    }

    /** Whoever shows the dialog hears when a bind or verify is accepted. */
    public interface Presenter {

        void onAccepted(BindDialog dialog);
    }
}
