/*
 * Collects a country dialing code and phone number for login, prefilling both from the device's
 * first active SIM subscription when phone permissions allow, then saves them to preferences and
 * opens registration. onCreate binds the views and listeners, then either asks for the two phone
 * permissions or, if already allowed, reads the subscriptions at once; onRequestPermissionsResult
 * runs the same prefill after the user answers. A text watcher ties the login view's enabled state
 * to the phone field, and the click handler checks both values before saving them and starting
 * RegisterActivity.
 */
package com.ixlanor.newsapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.hbb20.CountryCodePicker;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;

import java.util.List;
import java.util.Objects;

/**
 * Marks the whole activity as needing API level 26 or higher, so callers must check the SDK
 * version before using it.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class PhoneActivity extends AppCompatActivity {
    private CountryCodePicker codeEt;
    private EditText phoneEt;
    private TextView loginTv;
    public ProgressBar progressBar;
    private String codeSt;
    private String phoneSt;
    /**
     * Index 0 and index 1 are read by position in both permission checks, so the order of this
     * array matters.
     */
    public static String [] permissions = new String[]{
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.READ_PHONE_STATE
    };
    private static final String TAG = PhoneActivity.class.getName();
    private static final int PERMISSION_REQUEST_READ_PHONE_NUMBER = 100;
    /**
     * The loop writes these for every subscription, so after it they hold the last subscription's
     * values, even though only the first one fills the form.
     */
    private String countryCode="",phoneNumber="";
    boolean isPhoneNumberPermitted=false, isPhoneStatePermitted=false;

    /**
     * Hiding the keyboard is best effort: if nothing has focus, requireNonNull throws, the catch
     * logs it, and the login flow still goes on.
     */
    void handleLoginClick(View v) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
        } catch (Exception e) {
            Log.w(TAG, "error: " + e.getMessage());
        }
        // Both values are trimmed, so a phone field holding only spaces counts as empty and shows
        // the invalid-mobile toast instead of navigating.
        codeSt = codeEt.getSelectedCountryCode().trim();
        phoneSt = phoneEt.getText().toString().trim();
        if (!codeSt.isEmpty() && !phoneSt.isEmpty()) {
            // Saved under these two fixed keys before the next screen starts, so RegisterActivity
            // can read them from the same Preferences instance.
            Preferences.getInstance(this).setString("KEY_COUNTRY_CODE", codeSt);
            Preferences.getInstance(this).setString("KEY_MOBILE", phoneSt);
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
            // Must come right after startActivity so the slide animation applies to this
            // transition.
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        } else {
            Function.showToast(this, getString(R.string.error_invalid_mobile));
        }
    }

    @SuppressLint("HardwareIds") @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_phone);

        // Ensure the status bar icons are visible against a light background
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true); // Ensures icons are dark

        // Set up window styles for EdgeToEdge, adjusting for system bars
        // Apply padding only to the main content area
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), this::padSystemBars);

        initView();
        initListener();

        // The request is made only when both permissions are denied; if either one is granted, the
        // else branch reads subscriptions straight away.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_DENIED) {
            // This local array shadows the static field of the same name and copies its two
            // entries.
            String[] permissions = new String[]{PhoneActivity.permissions[0], PhoneActivity.permissions[1]};
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_READ_PHONE_NUMBER);
        } else {
            isPhoneNumberPermitted=true;
            isPhoneStatePermitted=true;
            Log.d(TAG, permissions[0]+" Granted");

            SubscriptionManager sm = SubscriptionManager.from(getApplicationContext());
            List<SubscriptionInfo> sis = sm.getActiveSubscriptionInfoList();
            Log.d(TAG, "Response Current list = "+sis);
            int count=0;
            // A null list ends onCreate early, leaving the form unfilled and the two string fields
            // empty.
            if (sis == null) return;
            for (SubscriptionInfo si : sis) {
                count=count+1;
                // getCountryIso gives a region name code rather than a dialing code, which is why
                // it goes to setCountryForNameCode and the dialing code is read back from the
                // picker.
                countryCode = si.getCountryIso();
                phoneNumber = si.getNumber() != null ? si.getNumber() : "";
                phoneNumber = phoneNumber.replace("+", "");

                Log.d(TAG, "Response countryCode is: "+countryCode);
                Log.d(TAG, "Response phoneNumber is  "+phoneNumber);
                // Only the first subscription fills the picker and phone field; later ones are
                // only logged.
                if(count==1) {
                    if (!countryCode.equals("")) {
                        codeEt.setCountryForNameCode(countryCode);
                    }

                    codeSt = codeEt.getSelectedCountryCode().trim();
                    // Strips the dialing code from the front of the number: "+919876543210"
                    // becomes "919876543210" after removing the plus sign, the picker gives "91",
                    // and the field gets "9876543210".
                    if (phoneNumber.startsWith(codeSt)) {
                        phoneNumber = phoneNumber.substring(codeSt.length());
                        phoneEt.setText(phoneNumber);
                    }else {
                        phoneEt.setText(phoneNumber);
                    }
                }
            }
        }

    }
    /**
     * Pads the root view by the system bar insets so content stays out from under the status and
     * navigation bars after EdgeToEdge, and returns the insets unconsumed so child views still
     * receive them.
     */
    WindowInsetsCompat padSystemBars(View v, WindowInsetsCompat insets) {
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        // Apply padding for system bars and navigation bar
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.backgroundColor));

        v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);

        return insets;
    }

    @SuppressLint("HardwareIds") @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_READ_PHONE_NUMBER:
                // Returns without prefill when fewer than two permissions come back or both are
                // still denied; the check uses checkSelfPermission, not grantResults.
                if (permissions.length < 2 || (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_DENIED)) {
                    return;
                }

                isPhoneNumberPermitted=true;
                isPhoneStatePermitted=true;
                Log.d(TAG, permissions[0]+" Granted");
                SubscriptionManager sm = SubscriptionManager.from(getApplicationContext());
                List<SubscriptionInfo> sis = sm.getActiveSubscriptionInfoList();
                Log.d(TAG, "Response Current list = "+sis);
                int count=0;
                if (sis == null) return;
                for (SubscriptionInfo si : sis) {
                    count=count+1;
                    countryCode = si.getCountryIso();
                    phoneNumber = si.getNumber() != null ? si.getNumber() : "";
                    phoneNumber = phoneNumber.replace("+", "");

                    Log.d(TAG, "Response countryCode is: "+countryCode);
                    Log.d(TAG, "Response phoneNumber is  "+phoneNumber);
                    if(count==1) {
                        if (!countryCode.equals("")) {
                            codeEt.setCountryForNameCode(countryCode);
                        }
                        // The same prefix stripping as in onCreate: the picker's dialing code is
                        // read after the country is set and removed from the front of the number
                        // when it matches.
                        codeSt = codeEt.getSelectedCountryCode().trim();
                        if (phoneNumber.startsWith(codeSt)) {
                            phoneNumber = phoneNumber.substring(codeSt.length());
                        }
                        phoneEt.setText(phoneNumber);
                    }
                }
                return;
            default:
                // Any request code other than the one this activity sends is treated as an error
                // and throws.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    private void initListener() {
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads phoneEt directly rather than the callback's text, so the login view is
                // enabled whenever the field holds any non-blank text.
                loginTv.setEnabled(!phoneEt.getText().toString().trim().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Every tap goes through handleLoginClick, which does its own validation.
        loginTv.setOnClickListener(v -> handleLoginClick(v));
    }

    /**
     * Must run before initListener and before the prefill in onCreate, because both use these
     * fields.
     */
    private void initView() {
        codeEt = findViewById(R.id.code);
        phoneEt = findViewById(R.id.phone);
        loginTv = findViewById(R.id.login);
        progressBar = findViewById(R.id.progressBar);
    }

}
