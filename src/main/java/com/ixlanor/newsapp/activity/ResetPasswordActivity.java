/*
 * Lets the user change their password. onCreate builds the edge-to-edge screen and wires the
 * update button, and each tap runs resetPassword. That method checks the three fields against the
 * password saved in Preferences under KEY_PASSWORD and against an 8 to 20 character rule, and
 * stops at the first failure with an error on one field. When every check passes, it shows a
 * progress dialog and sends the current and new passwords through the Retrofit ApiCalling service.
 * On status 200 the saved password is replaced and the user is sent to MainActivity.
 */
package com.ixlanor.newsapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.progress.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends AppCompatActivity {

    private static final String TAG = ResetPasswordActivity.class.getName();
    private EditText currPasswordEt, newPasswordEt, confPasswordEt;
    private TextView updateTv;
    private ProgressBar progressBar;
    private ApiCalling api;

    /**
     * resetPassword fills these on every tap; passwordSt holds the saved password, and the success
     * callback later reads newPasswordSt to store it.
     */
    public String currPasswordSt, newPasswordSt, confPasswordSt, passwordSt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reset_password);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        // Only the app bar receives the system-bar insets, so it alone is padded clear of the
        // status bar under edge-to-edge.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainAppBar), this::applyInsets);

        // One ApiCalling proxy per activity instance, built from the application's shared Retrofit
        // client.
        api = MyApplication.getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(this, false);

        initToolbar();
        initViews();
        initListener();
    }

    /**
     * Pads the app bar by the system-bar insets and fills the padded area with primary_bg, so the
     * status-bar strip matches the bar.
     */
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        //set color
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_bg));

        view.setPadding(insets.left,insets.top, insets.right, insets.bottom);
        // The insets are returned unchanged rather than consumed.
        return windowInsets;
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.titleTv);
        ImageView back = toolbar.findViewById(R.id.backIv);
        title.setText(getString(R.string.reset_password));
        back.setOnClickListener(v -> onBackClick());
    }

    private void initViews() {
        currPasswordEt = findViewById(R.id.currPasswordEt);
        newPasswordEt = findViewById(R.id.newPasswordEt);
        confPasswordEt = findViewById(R.id.confPasswordEt);
        updateTv = findViewById(R.id.updateTv);
    }

    private void initListener() {
        // The button is only enabled here, so it stays enabled while a request is in flight.
        updateTv.setEnabled(true);
        updateTv.setOnClickListener(v -> onUpdateClick());
    }

    void onUpdateClick() {
        resetPassword();
    }

    void onBackClick() {
        // Going through the back dispatcher makes the toolbar arrow behave like the system back
        // action.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void resetPassword() {
        // The saved password is read again on each tap, so a value stored by an earlier success in
        // this screen is used.
        passwordSt = Preferences.getInstance(this).getString("KEY_PASSWORD");

        // Input is trimmed before checking, so "  abcd1234  " is validated and sent as "abcd1234".
        currPasswordSt = currPasswordEt.getText().toString().trim();
        newPasswordSt = newPasswordEt.getText().toString().trim();
        confPasswordSt = confPasswordEt.getText().toString().trim();

        // The else-if chain reports only the first failing field; with both the current and new
        // fields empty, only the current field shows an error.
        if (currPasswordSt.isEmpty()) {
            currPasswordEt.setError(getString(R.string.please_enter_password));
        } else if (!currPasswordSt.equals(passwordSt)) {
            currPasswordEt.setError(getString(R.string.invalid_current_password));
        } else if (newPasswordSt.isEmpty()) {
            newPasswordEt.setError(getString(R.string.please_enter_password));
        } else if (newPasswordSt.length() < 8 || newPasswordSt.length() > 20) {
            newPasswordEt.setError(getString(R.string.password_length));
        } else if (confPasswordSt.isEmpty()) {
            confPasswordEt.setError(getString(R.string.please_enter_password));
        } else if (!confPasswordSt.equals(newPasswordSt)) {
            // A mismatch between confirmation and new password puts the error on the new-password
            // field.
            newPasswordEt.setError(getString(R.string.passwords_do_not_match));
        } else {
            // The dialog is shown before enqueue, and every callback branch below hides it.
            progressBar.showProgressDialog();
            api.resetPassword(currPasswordSt, newPasswordSt).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                    if (response.isSuccessful()) {
                        UserModel model = response.body();
                        if (model != null) {
                            if (model.getStatus() == 200) {
                                // Only a 200 status overwrites KEY_PASSWORD, so the next check
                                // compares against the new value.
                                Preferences.getInstance(ResetPasswordActivity.this).setString("KEY_PASSWORD",
                                        newPasswordSt);
                                progressBar.hideProgressDialog();
                                Function.showToast(ResetPasswordActivity.this, model.getMessage());
                                Intent intent = new Intent(ResetPasswordActivity.this, MainActivity.class);
                                startActivity(intent);
                                // finish removes this screen, so back from MainActivity does not
                                // return to the form.
                                finish();
                            } else if (model.getStatus() == 400) {
                                progressBar.hideProgressDialog();
                                Function.showToast(ResetPasswordActivity.this, model.getMessage());
                            } else {
                                progressBar.hideProgressDialog();
                                Function.showToast(ResetPasswordActivity.this, model.getMessage());
                            }
                        } else {
                            // A 2xx response with no parsed body.
                            progressBar.hideProgressDialog();
                            Log.w(TAG, "Error: Body null");
                            Function.showToast(ResetPasswordActivity.this, "Error");
                        }
                    } else {
                        // A non-2xx HTTP status; the message is fixed and no body is read.
                        progressBar.hideProgressDialog();
                        Log.w(TAG, "Error: Response null");
                        Function.showToast(ResetPasswordActivity.this, "Error");
                    }
                }
                @Override
                public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                    // Network or conversion failures toast the throwable's own message.
                    progressBar.hideProgressDialog();
                    Log.e(TAG, "error: " + t.getMessage());
                    Function.showToast(ResetPasswordActivity.this, t.getMessage());
                }
            });
        }
    }
}
