/*
 * Runs a numeric keypad screen that sets or replaces the lock password, which SpinXNX_Database
 * stores under the "password" key. Each key appends to passwordField, and every edit runs the
 * TextWatcher. The watcher takes the first four-character entry as firstPassword, clears the field
 * for a second entry, and stores the value when the second entry matches. The '=' button walks the
 * same first-entry and confirm steps through dialogs. After each check, calculate() parses the
 * field into firstOperand and isChangeConfirmed() decides whether to close, opening
 * SpinXNX_DashBoardActivity when no "SecurityAnswer" is stored.
 */
package ixvevo.hdvideoplayer.xvideoplayer.lock;

import app.dialog.listeners.BaseThemedActivity;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import app.ads.nativead.ActionDialogs;
import app.lib.common.helper.SpinXNX_Database;
import app.lib.common.ads.AdListenerAdapter;

import java.text.DecimalFormat;

public class ChangePassword extends BaseThemedActivity {
    /**
     * Set up in onCreate with "#.##########", which drops trailing zeros and keeps up to ten
     * decimals, so 1234.0 formats as "1234".
     */
    public DecimalFormat formatter;
    public ImageView backspaceButton;
    /**
     * Symbol that calculate() matches against + - * /; both check paths reset it to '0' after each
     * check.
     */
    public char operator;
    public TextView clearButton, titleView;
    public EditText passwordField;
    public TextView equalButton;
    /**
     * Null until a first four-character entry is accepted; once it is non-null, the next
     * four-character entry is treated as the confirmation.
     */
    public String firstPassword;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * NaN means nothing has been parsed yet; calculate() fills it from the field on its next call,
     * and each check path sets it back to NaN when it ends.
     */
    public double firstOperand = Double.NaN;
    public double secondOperand;
    public ImageView dotButton;
    public TextView zeroButton;
    public TextView doubleZeroButton;
    public String TAG = "ChangePassword";
    public TextView infoText;
    public TextView oneButton;
    public TextView twoButton;
    public TextView threeButton;
    public TextView fourButton;
    public TextView fiveButton;
    public TextView sixButton;
    public TextView sevenButton;
    public TextView eightButton;
    public TextView nineButton;

    /**
     * Builds a non-cancelable DialogPlus from password_set_alert_layout whose OK button only
     * dismisses it. The message goes into tvMsg after show(), looked up from the created dialog.
     */
    public void showMessage(String message) {
        final DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.password_set_alert_layout));
        dialogBuilder.setCancelable(false);
        final DialogPlus dialog = dialogBuilder.create();
        dialog.show();
        ((Button) dialog.findViewById(R.id.btnOkay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.tvMsg)).setText(message);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Turns parsed entries back into text; for example "0012" parses to 12.0 and formats as
        // "12".
        this.formatter = new DecimalFormat("#.##########");
        setContentView(R.layout.activity_lock);
        SpinXNX_Database.getString(this, "password");
        String message;
        // An empty stored password means none has been set, so the first-time prompt is chosen;
        // otherwise the replacement prompt is shown.
        if (SpinXNX_Database.getString(this, "password").equals("")) {
            message = "Please set password";
        } else {
            message = "Setup New password";
        }
        // Back or outside taps cannot close this dialog, so the user has to press OK before it
        // goes away.
        showMessage(message);
        this.passwordField = findViewById(R.id.editText);
        this.infoText = findViewById(R.id.infoTextView);
        this.dotButton =  findViewById(R.id.tv_Dot);
        this.zeroButton =  findViewById(R.id.tv_Zero);
        this.doubleZeroButton =  findViewById(R.id.tv_Doublezero);
        this.oneButton =  findViewById(R.id.tv_One);
        this.twoButton =  findViewById(R.id.tv_Two);
        this.threeButton =  findViewById(R.id.tv_Three);
        this.fourButton =  findViewById(R.id.tv_Foure);
        this.fiveButton =  findViewById(R.id.tv_Five);
        this.sixButton =  findViewById(R.id.tv_Six);
        this.sevenButton =  findViewById(R.id.tv_Seven);
        this.eightButton =  findViewById(R.id.tv_Eight);
        this.nineButton =  findViewById(R.id.tv_Nine);
        this.backspaceButton =  findViewById(R.id.iv_clear);
        this.equalButton =  findViewById(R.id.iv_Equal);
        this.clearButton =  findViewById(R.id.tv_Clear);
        this.titleView =  findViewById(R.id.title);
        this.adContainer = findViewById(R.id.adsfrm);

        // The default is true, so the banner is built unless the preference is explicitly false.
        // The unit id falls back to an empty string when "admob_banner" is absent.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            this.adView = new AdView(this);
            this.adView.setAdUnitId(SpinXNX_MainAppController.myPrefs.getString("admob_banner", ""));
            this.adContainer.addView(this.adView);
            this.adView.setAdSize(AdSize.SMART_BANNER);
            this.adView.loadAd(new AdRequest.Builder().build());
            this.adView.setAdListener(new AdListenerAdapter(this));
        }

        // Each key rebuilds the field text with one more character and calls setText. That edit
        // fires the TextWatcher below, so every key press runs the full length and match check.
        // The dot counts toward the length, so "12.3" is a four-character entry.
        this.dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append(".");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("0");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        // Adds two characters at once, so pressing it on a three-character field gives five, and
        // the watcher then warns and clears the field.
        this.doubleZeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("00");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("1");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("2");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("3");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("4");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("5");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("6");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("7");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("8");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append(ChangePassword.this.passwordField.getText().toString()).append("9");
                ChangePassword.this.passwordField.setText(sb.toString());
            }
        });
        this.equalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A wrong length only warns; control still falls through to the shared tail below.
                if (ChangePassword.this.passwordField.length() != 4) {
                    ChangePassword.this.showMessage("Password length must be 4");
                }else if (ChangePassword.this.firstPassword == null) {
                    final DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(ChangePassword.this);
                    dialogBuilder.setContentHolder(new ViewHolder(R.layout.password_set_alert_layout));
                    dialogBuilder.setCancelable(false);
                    final DialogPlus dialog = dialogBuilder.create();
                    dialog.show();
                    ((Button) dialog.findViewById(R.id.btnOkay)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ChangePassword.this.firstPassword = ChangePassword.this.passwordField.getText().toString();
                            ChangePassword.this.passwordField.setText("");
                            ChangePassword.this.infoText.setText("");
                            dialog.dismiss();
                        }
                    });
                    ((TextView) dialog.findViewById(R.id.tvMsg)).setText(" Enter your password again and press '=' to confirm and Enter into Locker.");
                }

                else {

                    // Parses the field first, so the match accepts either the exact text or the
                    // formatted number. For example, firstPassword "1234" matches a field reading
                    // "1234" on the text comparison.
                    ChangePassword.this.calculate();
                    if (ChangePassword.this.firstPassword.equals(ChangePassword.this.passwordField.getText().toString()) || ChangePassword.this.firstPassword.equals(ChangePassword.this.formatter.format(ChangePassword.this.firstOperand))) {
                        SpinXNX_Database.putString(ChangePassword.this, "password", ChangePassword.this.passwordField.getText().toString());
                        ChangePassword.this.showMessage("Password change");

                    } else {
                        ChangePassword.this.showMessage("Password does not match try again!");
                    }
                }
                // Shared tail that runs after every branch above. When firstOperand is already
                // set, calculate() takes its second-operand path, which also clears the field.
                Log.d(ChangePassword.this.TAG, "new pass");
                ChangePassword.this.calculate();
                // Closes the screen only when the field, firstPassword and the stored password all
                // agree. If no security answer is saved yet, the dashboard is opened first.
                if (ChangePassword.this.isChangeConfirmed()) {
                    if (SpinXNX_Database.getString(ChangePassword.this, "SecurityAnswer").equals("")) {
                        Activity activity = ChangePassword.this;
                        activity.startActivity(new Intent(activity, SpinXNX_DashBoardActivity.class));
                    }
                    ChangePassword.this.finish();
                    return;
                }
                // Shows the parsed number, then resets firstOperand and operator so the next
                // calculate() starts with a fresh parse.
                ChangePassword.this.infoText.setText(Double.isNaN(ChangePassword.this.firstOperand) ? "" : String.valueOf(ChangePassword.this.formatter.format(ChangePassword.this.firstOperand)));
                ChangePassword.this.firstOperand = Double.NaN;
                ChangePassword.this.operator = '0';
            }
        });
        // With text present, this removes only the last character, like backspace. Only on an
        // already empty field does it reset both operands to NaN and blank the field and infoText.
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChangePassword.this.passwordField.getText().length() > 0) {
                    Editable text = ChangePassword.this.passwordField.getText();
                    ChangePassword.this.passwordField.setText(text.subSequence(0, text.length() - 1));
                    return;
                }
                ChangePassword.this.firstOperand = Double.NaN;
                ChangePassword.this.secondOperand = Double.NaN;
                ChangePassword.this.passwordField.setText("");
                ChangePassword.this.infoText.setText("");
            }
        });
        this.backspaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guarded so that subSequence never gets a negative end on an empty field.
                if (ChangePassword.this.passwordField.getText().length() > 0) {
                    Editable text = ChangePassword.this.passwordField.getText();
                    ChangePassword.this.passwordField.setText(text.subSequence(0, text.length() - 1));
                }
            }
        });
        ((EditText) findViewById(R.id.editText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                // More than four characters warns and empties the field. That setText re-enters
                // this watcher with length 0, which skips both length branches.
                if (ChangePassword.this.passwordField.length() > 4) {
                    ChangePassword.this.showMessage("Password length must be 4");
                    ChangePassword.this.passwordField.setText("");

                }
               else if (ChangePassword.this.passwordField.length() == 4) {
                    // First stage: stores the entry, clears the field and retitles the screen so
                    // the next four characters are read as the confirmation. The nested watcher
                    // call from setText("") sees an empty field.
                    if (ChangePassword.this.firstPassword == null) {
                        ChangePassword.this.firstPassword = ChangePassword.this.passwordField.getText().toString();
                        ChangePassword.this.passwordField.setText("");
                        ChangePassword.this.infoText.setText("");
                        ChangePassword.this.titleView.setText("Confirm Password");
                    } else if (ChangePassword.this.firstPassword.equals(ChangePassword.this.passwordField.getText().toString()) || ChangePassword.this.firstPassword.equals(ChangePassword.this.formatter.format(ChangePassword.this.firstOperand))) {
                        SpinXNX_Database.putString(ChangePassword.this, "password", ChangePassword.this.passwordField.getText().toString());
                        Toast.makeText(ChangePassword.this, "Change Password Sucessfully", Toast.LENGTH_SHORT).show();
                    } else {
                        ChangePassword.this.showMessage("Password does not match try again!");
                    }
                }
                // Runs after every change, including the empty-field re-entries from setText calls
                // above.
                Log.d(ChangePassword.this.TAG, "new pass");
                ChangePassword.this.calculate();
                // On confirmation, with no security answer saved, an interstitial is shown and its
                // callback opens the dashboard and finishes. Otherwise the screen just finishes.
                // The return skips the infoText reset below.
                if (ChangePassword.this.isChangeConfirmed()) {

                    if (SpinXNX_Database.getString(ChangePassword.this, "SecurityAnswer").equals("")) {
                        ActionDialogs.showInterstitial(ChangePassword.this, new ActionDialogs.ActionCallback() {
                            @Override
                            public void onDone() {
                                ChangePassword.this.startActivity(new Intent(ChangePassword.this, SpinXNX_DashBoardActivity.class));
                                ChangePassword.this.finish();
                            }
                        });
                    } else {
                        ChangePassword.this.finish();
                    }
                    return;
                }
                // An empty field leaves no number to show.
                ChangePassword.this.infoText.setText(Double.isNaN(ChangePassword.this.firstOperand) ? "" : String.valueOf(ChangePassword.this.formatter.format(ChangePassword.this.firstOperand)));
                // Cleared so the next watcher pass parses the field again instead of taking
                // calculate()'s second-operand path.
                ChangePassword.this.firstOperand = Double.NaN;
                ChangePassword.this.operator = '0';
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }



    /** The confirmed entry is the stored password, compared as typed. */
    public boolean isChangeConfirmed() {
        // Both comparisons are needed: the field must match the first entry and the stored value
        // must already equal it. While firstPassword is null this is false, because equals(null)
        // returns false.
        String entry = this.passwordField.getText().toString();
        return entry.equals(this.firstPassword) && SpinXNX_Database.getString(this, "password").equals(entry);
    }

    /**
     * Works in two modes, chosen by whether firstOperand is NaN. In the first mode it parses the
     * field into firstOperand. If the field is empty or just ".", parsing throws, the trace is
     * printed and firstOperand stays NaN.
     */
    public void calculate() {
        if (Double.isNaN(this.firstOperand)) {
            try {
                this.firstOperand = Double.parseDouble(this.passwordField.getText().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (this.secondOperand == 0.0d) {
                this.secondOperand = Double.parseDouble("0.0");
            }
            try {
                this.secondOperand = Double.parseDouble(this.passwordField.getText().toString());
                // Setting null empties the EditText, and that edit runs the TextWatcher again with
                // an empty field.
                this.passwordField.setText(null);
            } catch (NumberFormatException e) {
                // Text that cannot be parsed counts as 0.0, so the operator below still runs with
                // a zero operand.
                this.secondOperand = 0.0d;
            }
            // With any character other than the four symbols, for example the '0' set by the
            // listeners, firstOperand is left unchanged.
            char lowerCase = Character.toLowerCase(this.operator);
            if (lowerCase == '+') {
                this.firstOperand += this.secondOperand;
            } else if (lowerCase == '-') {
                this.firstOperand -= this.secondOperand;
            } else if (lowerCase == '*') {
                this.firstOperand *= this.secondOperand;
            } else if (lowerCase == '/') {
                // This is double division, so a zero divisor gives Infinity or NaN instead of
                // throwing.
                this.firstOperand /= this.secondOperand;
            }
        }
    }

    @Override
    public void onDestroy() {
        // adView exists only when the banner branch in onCreate ran, so it is checked for null
        // before destroy().
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Finishes once the whole UI is hidden, so a half-finished entry, including firstPassword,
        // is discarded rather than resumed later.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            finish();
        }
    }
}
