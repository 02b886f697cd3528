package com.ixlanor.newsapp.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up form after PhoneActivity; on success the password and login type are stored for
 * OTPActivity, which verifies the phone and logs in.
 */
public class RegisterActivity extends AppCompatActivity {

    private static final String TAG = RegisterActivity.class.getName();
    private ApiCalling api;
    private ProgressBar progressBar;
    private EditText nameEt, emailEt, usernameEt, passwordEt, dobEt, referCodeEt;
    private RadioButton maleRb, femaleRb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_register);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ActivityCallbackDispatcher(this, 27));

        api = MyApplication.getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(this, false);
        initView();
        initPreference();
    }

    private void initView() {
        nameEt = findViewById(R.id.nameEt);
        emailEt = findViewById(R.id.emailEt);
        usernameEt = findViewById(R.id.usernameEt);
        passwordEt = findViewById(R.id.passwordEt);
        dobEt = findViewById(R.id.dobEt);
        referCodeEt = findViewById(R.id.referCodeEt);
        maleRb = findViewById(R.id.maleRb);
        femaleRb = findViewById(R.id.femaleRb);
        dobEt.setOnClickListener(new RegisterClickListener(this, 0));
        ((TextView) findViewById(R.id.registerTv)).setOnClickListener(new RegisterClickListener(this, 1));
        ((ImageView) findViewById(R.id.backIv)).setOnClickListener(new RegisterClickListener(this, 2));
    }

    // Google and Facebook sign-in store these before the phone step
    private void initPreference() {
        nameEt.setText(Preferences.getInstance(this).getString("KEY_FULL_NAME"));
        emailEt.setText(Preferences.getInstance(this).getString("KEY_EMAIL"));
        usernameEt.setText(Preferences.getInstance(this).getString("KEY_USERNAME"));
        passwordEt.setText(Preferences.getInstance(this).getString("KEY_PASSWORD"));
    }

    private void registerUser() {
        String name = nameEt.getText().toString().trim();
        String email = emailEt.getText().toString().trim();
        String username = usernameEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();
        String dob = dobEt.getText().toString();
        // With no button checked, gender is 3, the same as other (as in ProfileActivity).
        int gender = maleRb.isChecked() ? 1 : femaleRb.isChecked() ? 2 : 3;

        if (name.isEmpty()) {
            nameEt.setError(getString(R.string.empty_name_txt));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEt.setError(getString(R.string.invalid_email));
        } else if (username.isEmpty()) {
            usernameEt.setError(getString(R.string.field_required));
        } else if (password.length() < 8 || password.length() > 20) {
            passwordEt.setError(getString(R.string.invalid_password));
        } else if (dob.isEmpty()) {
            dobEt.setError(getString(R.string.empty_dob_txt));
        } else {
            progressBar.showProgressDialog();
            api.registerUser(name, email, username, password,
                    Preferences.getInstance(this).getString("KEY_PROFILE_PHOTO"),
                    Preferences.getInstance(this).getString("KEY_COUNTRY_CODE"),
                    Preferences.getInstance(this).getString("KEY_MOBILE"),
                    dob, gender, referCodeEt.getText().toString().trim()).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                    progressBar.hideProgressDialog();
                    if (response.isSuccessful()) {
                        UserModel model = response.body();
                        if (model != null) {
                            if (model.getStatus() == 200) {
                                // OTPActivity logs in with the phone number, this password and
                                // this type once the code is verified.
                                Preferences.getInstance(RegisterActivity.this).setString("KEY_PASSWORD", password);
                                Preferences.getInstance(RegisterActivity.this).setString("KEY_LOGIN_TYPE", "mobile");
                                startActivity(new Intent(RegisterActivity.this, OTPActivity.class));
                                finish();
                                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                            }
                            Function.showToast(RegisterActivity.this, model.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                    progressBar.hideProgressDialog();
                    Log.w(TAG, "error: " + t.getMessage());
                    Function.showToast(RegisterActivity.this, t.getMessage());
                }
            });
        }
    }

    // Entry points used by the shared listener classes of this package
    public static void showDatePicker(RegisterActivity activity, View view) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(activity, new DatePickerListener(activity, 1),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    // Same "d-M-yyyy" form as ProfileActivity
    public static void handleDateSet(RegisterActivity activity, DatePicker datePicker, int year, int month, int day) {
        activity.dobEt.setText(day + "-" + (month + 1) + "-" + year);
    }

    public static void handleSubmitClick(RegisterActivity activity, View view) {
        activity.registerUser();
    }

    public static void handleBackClick(RegisterActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static WindowInsetsCompat handleWindowInsets(RegisterActivity activity, View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(activity, R.color.backgroundColor));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
