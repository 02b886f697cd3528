/*
 * Collects a feedback form, prefilled with the stored name, email and phone, and sends it to the
 * server through the Retrofit API while a progress dialog shows. onCreate sets up edge-to-edge
 * insets, builds the API client, then finds the toolbar, the inputs and the stored contact details
 * in that order before wiring the send button. sendMail reads every field into the public string
 * fields, stops at the first failing check with a Snackbar, and otherwise enqueues the request. On
 * a status of 200 the subject and message are cleared, while the contact fields stay filled for
 * the next message.
 */
package com.ixlanor.newsapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.FeedbackModel;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity {

    private static final String TAG = FeedbackActivity.class.getName();
    private ApiCalling api;
    /**
     * Written first by initSession with stored values, then overwritten with the trimmed input on
     * every send, so after a send they hold what was submitted.
     */
    public String strName, strEmailId, strPhoneNo, strSubject, strMessage;
    private EditText edtName, edtEmailId, edtPhoneNo, edtSubject, edtMessage;
    private Button btnSend;
    private NestedScrollView scrollView;

    /**
     * Pads the root by the system bar sizes so content is not drawn under the status or navigation
     * bars. It also paints colorPrimaryDark behind them and returns the insets unchanged.
     */
    WindowInsetsCompat dispatchInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(FeedbackActivity.this, R.color.colorPrimaryDark));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the layout is set, so the window draws behind the system
        // bars and the insets listener below supplies the padding.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_feedback);
        WindowInsetsControllerCompat wic = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // A light status bar appearance makes the status bar icons dark against the background.
        wic.setAppearanceLightStatusBars(true);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    return dispatchInsets(v, insets);
                }
            });

        // Must be built before the send button can fire, since sendMail uses api without a null
        // check.
        api = MyApplication.getRetrofit().create(ApiCalling.class);

        initToolbar();
        // initViews has to run before initSession and before the click listener below, because
        // both use fields it assigns.
        initViews();
        initSession();

        btnSend.setOnClickListener(v -> sendMail());
    }

    /**
     * Initializing toolbar
     */
    private void initToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView txtTitle = toolbar.findViewById(R.id.txt_title);
        txtTitle.setText(getString(R.string.feedback));

        ImageView imgBack = toolbar.findViewById(R.id.img_back);
        // Routing through the back dispatcher makes the toolbar arrow act like the system back
        // action.
        imgBack.setOnClickListener(v -> this.getOnBackPressedDispatcher().onBackPressed());
    }

    /**
     * Initializing views
     */
    private void initViews() {
        edtName = findViewById(R.id.edt_name);
        edtEmailId = findViewById(R.id.edt_email_id);
        edtPhoneNo = findViewById(R.id.edt_phone_no);
        edtSubject = findViewById(R.id.edt_subject);
        edtMessage = findViewById(R.id.edt_message);
        btnSend = findViewById(R.id.btn_send);

        scrollView = findViewById(R.id.scroll_view);
    }

    /**
     * Initializing session for details
     */
    private void initSession() {
        strName = Preferences.getInstance(this).getString("KEY_FULL_NAME");
        strEmailId = Preferences.getInstance(this).getString("KEY_EMAIL");
        // Builds the phone text from two stored values; country code 91 and mobile 9876543210 give
        // "+91 9876543210", a form that Patterns.PHONE accepts on send.
        strPhoneNo = "+" + Preferences.getInstance(this).getString("KEY_COUNTRY_CODE") + " " + Preferences.getInstance(this).getString("KEY_MOBILE");

        edtName.setText(strName);
        edtEmailId.setText(strEmailId);
        edtPhoneNo.setText(strPhoneNo);
    }

    /**
     * Validates the form and sends the feedback
     */
    void sendMail() {
        strName = edtName.getText().toString().trim();
        strEmailId = edtEmailId.getText().toString().trim();
        strPhoneNo = edtPhoneNo.getText().toString().trim();
        strSubject = edtSubject.getText().toString().trim();
        strMessage = edtMessage.getText().toString().trim();

        // Checks run in a fixed order and only the first failure is reported. A name must be one
        // or more letters in any script, spaces, periods, apostrophes or hyphens; a name with a
        // hyphen and an apostrophe passes, one containing a digit fails.
        if (!Pattern.matches("^[\\p{L} .'-]+$", strName)) {
            Snackbar.make(scrollView, getString(R.string.enter_valid_name), Snackbar.LENGTH_LONG).show();

        } else if (!Patterns.EMAIL_ADDRESS.matcher(strEmailId).matches()) {
            Snackbar.make(scrollView, getString(R.string.error_invalid_email), Snackbar.LENGTH_LONG).show();

        } else if (!Patterns.PHONE.matcher(strPhoneNo).matches()) {
            Snackbar.make(scrollView, getString(R.string.error_invalid_mobile), Snackbar.LENGTH_LONG).show();

        } else if (strSubject.isEmpty()) {
            Snackbar.make(scrollView, getString(R.string.error_field_required), Snackbar.LENGTH_LONG).show();

        } else if (strMessage.isEmpty() || strMessage.length() < 20) {
            Snackbar.make(scrollView, getString(R.string.error_invalid_message), Snackbar.LENGTH_LONG).show();

        } else {
            // A new dialog is made for each send, and every branch of the callback hides it.
            final ProgressDialog mDialog = new ProgressDialog(this);
            mDialog.setMessage(getString(R.string.msg_please_wait));
            mDialog.show();

            Call<FeedbackModel> call = api.userFeedback(strName, strEmailId, strPhoneNo, strSubject, strMessage);

            call.enqueue(new Callback<FeedbackModel>() {
                @Override
                public void onResponse(@NonNull Call<FeedbackModel> call, @NonNull Response<FeedbackModel> response) {

                    if (response.isSuccessful()) {

                        FeedbackModel feedbackModel = response.body();
                        // The dialog is hidden before the body is checked, so a null body ends the
                        // request with no message shown.
                        mDialog.hide();

                        if (feedbackModel != null) {

                            // Every status shows the server message as a toast, but only 200 also
                            // clears the subject and message fields.
                            if (feedbackModel.getStatus() == 200) {
                                //Resetting input fields
                                emptyInputEditText();

                                Function.showToast(FeedbackActivity.this, feedbackModel.getMessage());

                            } else if (feedbackModel.getStatus() == 401) {
                                Function.showToast(FeedbackActivity.this, feedbackModel.getMessage());

                            } else if (feedbackModel.getStatus() == 402) {
                                Function.showToast(FeedbackActivity.this, feedbackModel.getMessage());

                            } else if (feedbackModel.getStatus() == 403) {
                                Function.showToast(FeedbackActivity.this, feedbackModel.getMessage());

                            } else {
                                Function.showToast(FeedbackActivity.this, feedbackModel.getMessage());
                            }
                        }

                    } else {
                        // A non-2xx HTTP response only hides the dialog; the user gets no message.
                        mDialog.hide();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FeedbackModel> call, @NonNull Throwable t) {
                    // Reached on a network or conversion error; the throwable message is logged
                    // and also shown to the user.
                    Log.w(TAG, "error: " + t.getMessage());

                    Function.showToast(FeedbackActivity.this, t.getMessage());

                    mDialog.hide();
                }
            });
        }
    }

    /**
     * Empty message edit texts
     */
    private void emptyInputEditText() {
        // Only subject and message are cleared, so name, email and phone stay filled for another
        // feedback.
        edtSubject.setText(null);
        edtMessage.setText(null);
    }
}
