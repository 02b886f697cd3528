/*
 * Lets a user ask for a password reset by email address. onCreate sets up edge-to-edge insets,
 * builds the API client and a progress indicator, finds the views, then wires the forgot text to
 * dispatchForgotClick. That handler checks the email format and calls forgotUser only when it
 * matches. forgotUser shows progress and enqueues the request; every callback branch hides the
 * progress and shows a toast, and only status 200 also goes back, leaving this screen.
 */
package com.ixlanor.newsapp.activity;

import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.progress.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {

    private static final String TAG = ForgotPasswordActivity.class.getName();
    private ApiCalling api;
    private ProgressBar progressBar;
    private EditText emailEt;
    private TextView forgotTv;
    /**
     * Overwritten with the trimmed input on each click.
     */
    private String strEmail;

    /**
     * Pads the root by the system bar sizes and paints colorPrimaryDark behind them, returning the
     * insets unchanged.
     */
    WindowInsetsCompat dispatchInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.colorPrimaryDark));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * An invalid address shows an inline error on the field and sends nothing, so each tap with a
     * bad email costs no request.
     */
    void dispatchForgotClick(View v) {

        strEmail = emailEt.getText().toString().trim();

        if (!Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
            emailEt.setError(getString(R.string.error_invalid_email));

        } else {
            forgotUser(strEmail);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forgot_password);
        WindowInsetsControllerCompat wic = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        wic.setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    return dispatchInsets(v, insets);
                }
            });

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        // Created before the click listener is set, so forgotUser can always show and hide it.
        progressBar = new ProgressBar(this, false);

        // Must run before the listener below, which uses forgotTv, and before any click reads
        // emailEt.
        initView();

        forgotTv.setOnClickListener(v -> dispatchForgotClick(v));
    }

    /**
     * Initializing view
     */
    private void initView() {
        emailEt = findViewById(R.id.email_et);
        forgotTv = findViewById(R.id.forgot_tv);
    }

    /**
     * Forgot request called
     * @param email email id
     */
    private void forgotUser(final String email) {
        progressBar.showProgressDialog();

        // The email is passed already trimmed and format-checked, together with the fixed value 1.
        Call<UserModel> call = api.forgotPassword(email, 1);

        call.enqueue(new Callback<UserModel>() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {

                if (response.isSuccessful()) {

                    UserModel myData = response.body();

                    if (myData != null) {

                        // Statuses 400, 422 and any others all just show the server message; only
                        // 200 leaves the screen.
                        if (myData.getStatus() == 200) {
                            progressBar.hideProgressDialog();
                            Function.showToast(ForgotPasswordActivity.this, myData.getMessage());

                            // Going back after the toast returns the user to the previous screen
                            // once the reset request is accepted.
                            getOnBackPressedDispatcher().onBackPressed();

                        } else if (myData.getStatus() == 400) {
                            progressBar.hideProgressDialog();
                            Function.showToast(ForgotPasswordActivity.this, myData.getMessage());

                        } else if (myData.getStatus() == 422) {
                            progressBar.hideProgressDialog();
                            Function.showToast(ForgotPasswordActivity.this, myData.getMessage());

                        } else {
                            progressBar.hideProgressDialog();
                            Function.showToast(ForgotPasswordActivity.this, myData.getMessage());
                        }

                    } else {
                        // A successful HTTP response with no parsable body shows a generic "Error"
                        // toast.
                        progressBar.hideProgressDialog();

                        Log.w(TAG, "Error: Body null");

                        Function.showToast(ForgotPasswordActivity.this, "Error");
                    }

                } else {
                    // A non-2xx HTTP response is reported the same way as a missing body.
                    progressBar.hideProgressDialog();

                    Log.w(TAG, "Error: Response null");

                    Function.showToast(ForgotPasswordActivity.this, "Error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                // Network or conversion failures hide the progress and show the throwable message
                // as a toast.
                progressBar.hideProgressDialog();
                Log.w(TAG, "error: " + t.getMessage());

                Function.showToast(ForgotPasswordActivity.this, t.getMessage());
            }
        });
    }
}
