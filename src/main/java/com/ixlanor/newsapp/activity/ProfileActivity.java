/*
 * Shows the user's stored profile and lets them edit it: the fields are filled from preferences,
 * the user can pick a date of birth and a gallery photo, and the update button sends the form to
 * the API. onCreate binds the views first, then fills them from preferences, then attaches
 * listeners, so the view fields exist before either later step uses them. A photo pick first
 * passes a permission check that differs from API 33 on, then opens the system picker. The
 * picker's result sets fileUri and previews the bitmap. editProfile reads fileUri: it uploads the
 * image as a multipart part when a file path resolves, otherwise it sends only name, date of birth
 * and gender, and on status 200 it writes the returned values back to preferences.
 */
package com.ixlanor.newsapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.loader.content.CursorLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hbb20.CountryCodePicker;
import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.api.ApiCalling;
import com.ixlanor.newsapp.helper.Function;
import com.ixlanor.newsapp.helper.Preferences;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.progress.ProgressBar;

import java.io.File;
import java.util.Calendar;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Requested together below API 33, although only index 1, the read permission, is checked
     * before the whole set is asked for.
     */
    public static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Used from API 33 on in place of the older storage permissions; the lint suppression covers a
     * constant newer than the minimum API.
     */
    @SuppressLint("InlinedApi")
    public static String[] permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES};


    /**
     * Caches a granted media permission so later photo taps on API 33+ open the picker without
     * another check; set by both the direct check and the launcher callback.
     */
    private boolean isStorageImagePermitted = false;

    private static final String TAG = ProfileActivity.class.getName();

    private ApiCalling api;

    private ProgressBar progressBar;

    private EditText nameEt, usernameEt, emailEt, phoneEt, dobEt;
    private CountryCodePicker codeEt;

    public RadioGroup genderRg;
    private RadioButton maleRb, femaleRb, otherRb;

    private ImageView profileIv;
    public TextView updateTv, profileTv;

    public String nameSt, usernameSt, emailSt, phoneSt, codeSt, dobSt, genderSt, profileSt;

    public Bitmap bitmap;

    /**
     * Request code passed to the framework permission request on devices below API 33.
     */
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 218;

    /**
     * Pairs the picker launch in onSelectImageClick with its result in onActivityResult.
     */
    private final int PICK_IMAGE_REQUEST = 1;

    /**
     * Content URI of the last picked image; stays null until a pick succeeds, and editProfile's
     * ability to resolve it decides whether an image is uploaded.
     */
    private Uri fileUri;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; the callback routes the grant into onStoragePermissionResult.
     */
    private final ActivityResultLauncher<String> request_permission_launcher_storage_image =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> onStoragePermissionResult(isGranted));

    /**
     * On a grant the picker opens at once, so the tap that asked for permission still leads to a
     * pick; on denial the flag is cleared and nothing else happens.
     */
    void onStoragePermissionResult(Boolean isGranted) {
        if (isGranted) {
            Log.d(TAG, permissions_33[0] + " Granted");
            isStorageImagePermitted = true;
            onSelectImageClick();
        } else {
            Log.d(TAG, permissions_33[0] + " Not Granted");
            isStorageImagePermitted = false;
        }
    }

    /**
     * Skips the system prompt when the permission is already held and goes straight to the picker;
     * otherwise the launcher shows the prompt and its callback continues the flow.
     */
    public void requestPermissionImage33() {
        if (ContextCompat.checkSelfPermission(ProfileActivity.this, permissions_33[0])
                == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, permissions_33[0] + " Granted");
            isStorageImagePermitted = true;
            onSelectImageClick();
        } else {
            request_permission_launcher_storage_image.launch(permissions_33[0]);
        }
    }

    /**
     * Calendar months are zero-based, hence the plus one: picking 5 March 2000 arrives as
     * monthOfYear 2 and is written as 5-3-2000, with no zero padding.
     */
    void onDobPicked(DatePicker view1, int year2, int monthOfYear, int dayOfMonth) {
        dobEt.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(ProfileActivity.this);
        setContentView(R.layout.activity_profile);

        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);

        // Padding from the system bar insets keeps the main layout's content out from under the
        // bars that edge-to-edge mode draws over.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.llMain), (v, insets) -> applySystemBarInsets(v, insets));

        api = MyApplication.getRetrofit().create(ApiCalling.class);

        progressBar = new ProgressBar(ProfileActivity.this, false);

        initToolbar();

        // Views are bound before initPreference and initListener, both of which dereference the
        // view fields.
        initViews();

        initPreference();

        initListener();
    }

    /**
     * Returns the insets as received rather than consuming them, after turning them into padding
     * on the given view.
     */
    WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private void initListener() {
        updateTv.setEnabled(true);

        profileIv.setOnClickListener(view -> onImageClick(view));

        dobEt.setOnClickListener(view -> onDobClick(view));

        updateTv.setOnClickListener(view -> onUpdateClick(view));
    }

    /**
     * Hiding the keyboard is best effort: with no focused view, requireNonNull throws, the
     * exception is logged and the update still runs.
     */
    void onUpdateClick(View view) {
        try {
            InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
        } catch (Exception e) {
            Log.w(TAG, "error: " + e.getMessage());
        }
        editProfile();
    }

    /**
     * The dialog opens on today's date, and the max date stops a birth date in the future from
     * being picked.
     */
    void onDobClick(View view) {
        final Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);

        DatePickerDialog picker = new DatePickerDialog(ProfileActivity.this, ProfileActivity.this::onDobPicked, mYear, mMonth, mDay);

        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * From API 33 the single media-images permission is used; below it, a missing read-storage
     * permission triggers a request for all three legacy permissions under
     * PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE.
     */
    void onImageClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isStorageImagePermitted) {
                requestPermissionImage33();
            } else {
                onSelectImageClick();
            }
        } else {
            boolean read_external_storage = ContextCompat.checkSelfPermission(this, permissions[1])
                    != PackageManager.PERMISSION_GRANTED;
            // The picked file is read by its path, so the permission request is made when storage
            // read is missing; otherwise the picker opens directly.
            if (read_external_storage) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                onSelectImageClick();
            }
        }
    }

    /**
     * Each field is filled only when its stored string is non-empty, so absent values leave the
     * layout's own content in place; the country code is stored as text and parsed to an int
     * dialing code for the picker.
     */
    private void initPreference() {
        if (!Preferences.getInstance(ProfileActivity.this).getString("KEY_FULL_NAME").isEmpty()) {
            nameEt.setText(Preferences.getInstance(ProfileActivity.this).getString("KEY_FULL_NAME"));
        }
        if (!Preferences.getInstance(ProfileActivity.this).getString("KEY_USERNAME").isEmpty()) {
            usernameEt.setText(Preferences.getInstance(ProfileActivity.this).getString("KEY_USERNAME"));
        }
        if (!Preferences.getInstance(ProfileActivity.this).getString("KEY_EMAIL").isEmpty()) {
            emailEt.setText(Preferences.getInstance(ProfileActivity.this).getString("KEY_EMAIL"));
        }
        if (!Preferences.getInstance(ProfileActivity.this).getString("KEY_COUNTRY_CODE").isEmpty()) {
            codeEt.setCountryForPhoneCode(Integer.parseInt(Preferences.getInstance(ProfileActivity.this).getString("KEY_COUNTRY_CODE")));
        }
        if (!Preferences.getInstance(ProfileActivity.this).getString("KEY_MOBILE").isEmpty()) {
            phoneEt.setText(Preferences.getInstance(ProfileActivity.this).getString("KEY_MOBILE"));
        }
        if (!Preferences.getInstance(ProfileActivity.this).getString("KEY_DOB").isEmpty()) {
            dobEt.setText(Preferences.getInstance(ProfileActivity.this).getString("KEY_DOB"));
        }
        // Gender codes are 1 male, 2 female and 3 other, the same values editProfile sends; any
        // other stored value leaves no button checked.
        if (!Preferences.getInstance(ProfileActivity.this).getString("KEY_GENDER").isEmpty()) {
            if (Preferences.getInstance(ProfileActivity.this).getString("KEY_GENDER").equals("1")) {
                maleRb.setChecked(true);
            } else if (Preferences.getInstance(ProfileActivity.this).getString("KEY_GENDER").equals("2")) {
                femaleRb.setChecked(true);
            } else if (Preferences.getInstance(ProfileActivity.this).getString("KEY_GENDER").equals("3")) {
                otherRb.setChecked(true);
            }
        }

        // Profile photo
        if (Preferences.getInstance(ProfileActivity.this).getString("KEY_PROFILE_PHOTO").startsWith("https://graph.facebook.com/")) {
            Glide.with(ProfileActivity.this)
                    .load(Preferences.getInstance(ProfileActivity.this).getString("KEY_PROFILE_PHOTO"))
                    .apply(new RequestOptions().override(120, 120))
                    .apply(new RequestOptions().placeholder(R.drawable.no_image_icon).error(R.drawable.no_image_icon))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .into(profileIv);
        } else if (Preferences.getInstance(ProfileActivity.this).getString("KEY_PROFILE_PHOTO").startsWith("https://lh3.googleusercontent.com/")) {
            Glide.with(ProfileActivity.this)
                    .load(Preferences.getInstance(ProfileActivity.this).getString("KEY_PROFILE_PHOTO"))
                    .apply(new RequestOptions().override(120, 120))
                    .apply(new RequestOptions().placeholder(R.drawable.no_image_icon).error(R.drawable.no_image_icon))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .into(profileIv);
        } else {
            // Any other value is treated as a server-side path: its first seven characters are
            // dropped and the rest is appended to the storage base URL. A value shorter than seven
            // characters, such as an empty string, makes substring throw, which is caught, so no
            // load starts and profileIv keeps its layout image.
            try {
                Glide.with(ProfileActivity.this)
                        .load("https://newsapp-storage.example/storage//" + Preferences.getInstance(ProfileActivity.this).getString("KEY_PROFILE_PHOTO").substring(7))
                        .apply(new RequestOptions().override(120, 120))
                        .apply(new RequestOptions().placeholder(R.drawable.no_image_icon).error(R.drawable.no_image_icon))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .into(profileIv);
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run before any method that reads these view fields.
     */
    private void initViews() {
        nameEt = findViewById(R.id.nameEt);
        usernameEt = findViewById(R.id.usernameEt);
        emailEt = findViewById(R.id.emailEt);
        codeEt = findViewById(R.id.codeEt);
        phoneEt = findViewById(R.id.phoneEt);
        dobEt = findViewById(R.id.dobEt);
        genderRg = findViewById(R.id.genderRg);
        maleRb = findViewById(R.id.maleRb);
        femaleRb = findViewById(R.id.femaleRb);
        otherRb = findViewById(R.id.otherRb);
        updateTv = findViewById(R.id.updateTv);
        profileIv = findViewById(R.id.profileIv);
        profileTv = findViewById(R.id.profileTv);
    }

    /**
     * The back icon goes through the back-press dispatcher so registered back callbacks still run;
     * the more icon is made visible here because it opens this screen's popup menu.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView headingTv = toolbar.findViewById(R.id.headingTv);
        headingTv.setText(getString(R.string.my_profile_txt));

        ImageView backIv = toolbar.findViewById(R.id.backIv);
        backIv.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        ImageView moreIv = toolbar.findViewById(R.id.moreIv);
        moreIv.setVisibility(View.VISIBLE);
        moreIv.setOnClickListener(view -> openOptionsMenu(view));
    }

    /**
     * Only the change-password item has an action; every click returns true, marking the event
     * handled whichever item was chosen.
     */
    void openOptionsMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.more_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.changePasswordTv) {
                Intent intent = new Intent(ProfileActivity.this, ResetPasswordActivity.class);
                startActivity(intent);
            }
            return true;
        });

        popup.show();
    }

    // Resolves a content URI to its file path through the media "_data" column
    private String getRealPathFromURI(Uri contentUri) {
        // Runs the query synchronously on the calling thread. A null URI, an empty result or a
        // missing column throws, and editProfile's catch then sends the update without an image.
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * Gender defaults to 3 when neither male nor female is checked. Validation stops at the first
     * empty field, name before date of birth, shows its error and sends nothing.
     */
    private void editProfile() {
        nameSt = nameEt.getText().toString();
        dobSt = dobEt.getText().toString();

        if (maleRb.isChecked()) {
            genderSt = "1";
        } else if (femaleRb.isChecked()) {
            genderSt = "2";
        } else {
            genderSt = "3";
        }

        if (nameSt.isEmpty()) {
            nameEt.setError(getString(R.string.empty_name_txt));
        } else if (dobSt.isEmpty()) {
            dobEt.setError(getString(R.string.empty_dob_txt));
        } else {
            // The dialog is shown before either request is built, and each callback path hides it.
            progressBar.showProgressDialog();

            // Any exception while resolving the path or building the parts, as when fileUri is
            // still null because no photo was picked, drops into the catch and the request goes
            // out without an image.
            try {
                File file = new File(getRealPathFromURI(fileUri));
                // The file part is sent under the form name profile_picture with a wildcard media
                // type, and the file name is also sent as a separate text part.
                RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
                MultipartBody.Part fileToUpload
                        = MultipartBody.Part.createFormData("profile_picture", file.getName(), requestBody);
                RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

                api.editProfileWithImage(nameSt, fileToUpload, filename, dobSt, genderSt).enqueue(new Callback<UserModel>() {
                    @Override
                    public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                        // When the response is not successful or its body is null, the progress
                        // dialog is hidden and the HTTP status message is shown.
                        if (response.isSuccessful()) {
                            UserModel userModel = response.body();
                            if (userModel != null) {
                                // Only status 200 persists the returned name, photo path, birth
                                // date and gender; status 300 and any other status just show the
                                // server's message.
                                if (userModel.getStatus() == 200) {
                                    Preferences.getInstance(ProfileActivity.this).setString("KEY_FULL_NAME", userModel.getName());
                                    Preferences.getInstance(ProfileActivity.this).setString("KEY_PROFILE_PHOTO", userModel.getProfile_picture());
                                    Preferences.getInstance(ProfileActivity.this).setString("KEY_DOB", userModel.getDob());
                                    Preferences.getInstance(ProfileActivity.this).setString("KEY_GENDER", userModel.getGender());

                                    progressBar.hideProgressDialog();
                                    Function.showToast(ProfileActivity.this, userModel.getMessage());
                                } else if (userModel.getStatus() == 300) {
                                    progressBar.hideProgressDialog();
                                    Function.showToast(ProfileActivity.this, userModel.getMessage());
                                } else {
                                    progressBar.hideProgressDialog();
                                    Function.showToast(ProfileActivity.this, userModel.getMessage());
                                }
                            } else {
                                progressBar.hideProgressDialog();
                                Function.showToast(ProfileActivity.this, response.message());
                            }
                        } else {
                            progressBar.hideProgressDialog();
                            Function.showToast(ProfileActivity.this, response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                        progressBar.hideProgressDialog();
                        Log.w(TAG, "error: " + t.getMessage());
                        Function.showToast(ProfileActivity.this, t.getMessage());
                    }
                });

            } catch (Exception e) {
                // Same status handling as the upload path, except the photo preference is left
                // untouched because no image was sent.
                api.editProfileWithoutImage(nameSt, dobSt, genderSt).enqueue(new Callback<UserModel>() {
                    @Override
                    public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                        if (response.isSuccessful()) {
                            UserModel userModel = response.body();
                            if (userModel != null) {
                                if (userModel.getStatus() == 200) {
                                    Preferences.getInstance(ProfileActivity.this).setString("KEY_FULL_NAME", userModel.getName());
                                    Preferences.getInstance(ProfileActivity.this).setString("KEY_DOB", userModel.getDob());
                                    Preferences.getInstance(ProfileActivity.this).setString("KEY_GENDER", userModel.getGender());

                                    progressBar.hideProgressDialog();
                                    Function.showToast(ProfileActivity.this, userModel.getMessage());
                                } else if (userModel.getStatus() == 300) {
                                    progressBar.hideProgressDialog();
                                    Function.showToast(ProfileActivity.this, userModel.getMessage());
                                } else {
                                    progressBar.hideProgressDialog();
                                    Function.showToast(ProfileActivity.this, userModel.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                        progressBar.hideProgressDialog();
                        Log.w(TAG, "error: " + t.getMessage());
                        Function.showToast(ProfileActivity.this, t.getMessage());
                    }
                });
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancelled pick, a different request code or missing data all show the pick-image
            // toast and leave fileUri as it was.
            if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK
                    && data != null) {
                // fileUri is stored before the query, so editProfile sees the new URI even if
                // resolving the path or decoding the preview fails below.
                fileUri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                CursorLoader loader = new CursorLoader(this, fileUri, proj, null, null, null);
                Cursor cursor = loader.loadInBackground();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String result = cursor.getString(column_index);
                // The whole file is decoded without scaling for the preview; decodeFile returns
                // null for an unreadable path, which clears the image view.
                profileIv.setImageBitmap(BitmapFactory.decodeFile(result));
                cursor.close();
            } else {
                Toast.makeText(this, getString(R.string.pick_image_txt),
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system gallery picker for external images; the result arrives in onActivityResult
     * under PICK_IMAGE_REQUEST.
     */
    public void onSelectImageClick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }
}
