/*
 * Declares the Retrofit endpoints the app calls. Retrofit turns each method into an HTTP request
 * against the base URL of its Retrofit instance and returns an unexecuted Call, which the caller
 * must enqueue or execute. GET methods read banners, games, rewards, contests, winners, histories
 * and configuration. POST methods send check-ins, captcha work, quiz answers, account actions,
 * deposits, redeems, feedback and game plays. Form methods send @Field values as a url-encoded
 * body, @Path values fill the URL template, and the single multipart method mixes query parameters
 * with body parts.
 */
package com.ixlanor.newsapp.api;

import com.ixlanor.newsapp.model.BannerModel;
import com.ixlanor.newsapp.model.CaptchaModel;
import com.ixlanor.newsapp.model.CheckInModel;
import com.ixlanor.newsapp.model.ColorPredictionModel;
import com.ixlanor.newsapp.model.ConfigurationModel;
import com.ixlanor.newsapp.model.ContestModel;
import com.ixlanor.newsapp.model.FeedbackModel;
import com.ixlanor.newsapp.model.GameModel;
import com.ixlanor.newsapp.model.GroupModel;
import com.ixlanor.newsapp.model.HistoryModel;
import com.ixlanor.newsapp.model.JackpotModel;
import com.ixlanor.newsapp.model.LuckyDrawModel;
import com.ixlanor.newsapp.model.NumberPredictionModel;
import com.ixlanor.newsapp.model.PackageModel;
import com.ixlanor.newsapp.model.QuizModel;
import com.ixlanor.newsapp.model.RulesModel;
import com.ixlanor.newsapp.model.Token;
import com.ixlanor.newsapp.model.UserModel;
import com.ixlanor.newsapp.model.UserRewardModel;
import com.ixlanor.newsapp.model.WatchTicketModel;
import com.ixlanor.newsapp.model.WinnerModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiCalling {

    /**
     * Cache-Control no-cache asks caches to revalidate before reusing a stored response; the JSON
     * content type header is sent on a request that has no body.
     */
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    @GET("api/get-banner")
    Call<BannerModel> getBanner();

    @Headers("Cache-Control: max-age=604800")
    @GET
    Call<GameModel> games(@Url String name);

    /**
     * The check-in remark is the only form field.
     */
    @FormUrlEncoded
    @POST("api/daily-checkin")
    Call<CheckInModel> dailyCheckIn(
            @Field("remark") String remark
    );

    /**
     * order_id goes out as a string form field and filter as an int.
     */
    @FormUrlEncoded
    @POST("api/post-watch-coin")
    Call<WatchTicketModel> watchTicketReward(
            @Field("order_id") String order_id,
            @Field("filter") int filter
    );

    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    @GET("api/get-captcha-limit")
    Call<CaptchaModel> getCaptchaLimit();

    /**
     * All three captcha values are sent as strings, coins included.
     */
    @FormUrlEncoded
    @POST("api/captcha-work")
    Call<CaptchaModel> addCaptcha(@Field("subscribe") String subscribe,
                                  @Field("type") String type,
                                  @Field("coins") String coins);

    @Headers("Cache-Control: no-cache")
    @GET("api/is-check-in")
    Call<CheckInModel> isCheckIn();

    @Headers("Cache-Control: no-cache")
    @GET("api/get-user-rewards")
    Call<UserRewardModel> getUserReward();

    @Headers("Cache-Control: no-cache")
    @GET("api/deposit-group")
    Call<GroupModel> getDepositGroup();

    @Headers("Cache-Control: no-cache")
    @GET("api/reward-group")
    Call<GroupModel> getRewardGroup();

    /**
     * The group id fills the path, so getDepositPackage(5) requests api/deposit-package/5.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/deposit-package/{deposit_grp_id}")
    Call<PackageModel> getDepositPackage(
            @Path("deposit_grp_id") int deposit_grp_id
    );

    /**
     * Both ints fill the path in order, so getJackpotWinner(1, 100) requests
     * api/get-jackpot-winner/1/100. The lucky number and draw winner calls below follow the same
     * pattern.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/get-jackpot-winner/{prize_type}/{prize}")
    Call<WinnerModel> getJackpotWinner(
            @Path("prize_type") int prize_type,
            @Path("prize") int prize
    );

    @Headers("Cache-Control: no-cache")
    @GET("api/get-lucky-number-winner/{prize_type}/{prize}")
    Call<WinnerModel> getLuckyNumberWinner(
            @Path("prize_type") int prize_type,
            @Path("prize") int prize
    );

    @Headers("Cache-Control: no-cache")
    @GET("api/get-draw-winner/{prize_type}/{prize}")
    Call<WinnerModel> getLuckyDrawWinner(
            @Path("prize_type") int prize_type,
            @Path("prize") int prize
    );

    /**
     * Winner lookups for these two color games take only a fees type in the path.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/get-tricolor-winner/{fees_type}")
    Call<WinnerModel> getTriColorWinner(
            @Path("fees_type") int fees_type
    );

    @Headers("Cache-Control: no-cache")
    @GET("api/get-rainbow-winner/{fees_type}")
    Call<WinnerModel> getRainbowWinner(
            @Path("fees_type") int fees_type
    );

    @Headers("Cache-Control: no-cache")
    @GET("api/get-tricolor")
    Call<ColorPredictionModel> getTriColor();

    @Headers("Cache-Control: no-cache")
    @GET("api/get-rainbow")
    Call<ColorPredictionModel> getRainbow();

    @Headers("Cache-Control: no-cache")
    @GET("api/get-refer-reward")
    Call<UserRewardModel> getReferReward();

    @Headers("Cache-Control: no-cache")
    @GET("api/get-jackpot")
    Call<JackpotModel> getJackpot();

    @Headers("Cache-Control: no-cache")
    @GET("api/get-number")
    Call<NumberPredictionModel> getLuckyNumber();

    @Headers("Cache-Control: no-cache")
    @GET("api/get-draw")
    Call<LuckyDrawModel> getLuckyDraw();

    @Headers("Cache-Control: no-cache")
    @GET("api/deposit-history")
    Call<HistoryModel> getDepositHistory();

    @Headers("Cache-Control: no-cache")
    @GET("api/get-referral-history")
    Call<HistoryModel> getReferralHistory();

    @Headers("Cache-Control: no-cache")
    @GET("api/reward-history")
    Call<HistoryModel> getRewardHistory();

    @Headers("Cache-Control: no-cache")
    @GET("api/coin-history")
    Call<HistoryModel> getCoinHistory();

    @Headers("Cache-Control: no-cache")
    @GET("api/ticket-history")
    Call<HistoryModel> getTicketHistory();

    /**
     * fees is posted as a form field rather than a query, so this request is a POST with a body.
     */
    @FormUrlEncoded
    @POST("api/get-quiz")
    Call<QuizModel> getQuiz(@Field("fees") int fees);

    /**
     * Sends the quiz id, the answer and the time taken as three int form fields.
     */
    @FormUrlEncoded
    @POST("api/quiz-result")
    Call<QuizModel> quizResult(@Field("quiz_id") int quiz_id,
                               @Field("answer") int answer,
                               @Field("time_taken") int time_taken);

    @Headers("Cache-Control: no-cache")
    @GET("api/get-game-configuration")
    Call<ConfigurationModel> getGameConfiguration();

    @Headers("Cache-Control: no-cache")
    @GET("api/reward-package/{reward_id}")
    Call<PackageModel> getRewardPackage(
            @Path("reward_id") int reward_id
    );

    /**
     * Sends ten form fields, and gender is the only int. The Java parameter names differ from the
     * field names the server receives; for example, register_email goes out as email.
     */
    @FormUrlEncoded
    @POST("api/register")
    Call<UserModel> registerUser(@Field("name") String register_name,
                                 @Field("email") String register_email,
                                 @Field("username") String register_username,
                                 @Field("password") String register_password,
                                 @Field("profile_picture") String register_profile,
                                 @Field("country_code") String country_code,
                                 @Field("phone") String phone,
                                 @Field("dob") String date,
                                 @Field("gender") int gender,
                                 @Field("refer_code") String referral_code);

    /**
     * The parameter email_code goes out as user_login, together with password and a type string.
     */
    @FormUrlEncoded
    @POST("api/login")
    Call<UserModel> loginUser(@Field("user_login") String email_code,
                              @Field("password") String login_password,
                              @Field("type") String type);

    @FormUrlEncoded
    @POST("api/logout")
    Call<UserModel> logoutUser(@Field("user_id") String user_id);

    /**
     * from_api is sent as an int form field beside the email.
     */
    @FormUrlEncoded
    @POST("api/forgot-password")
    Call<UserModel> forgotPassword(@Field("email") String email,
                                   @Field("from_api") int from_api);

    @FormUrlEncoded
    @POST("api/reset-password")
    Call<UserModel> resetPassword(@Field("old_password") String old_password,
                                  @Field("new_password") String new_password);

    /**
     * coin, ticket and filter go out as ints, while wallet and remark go out as strings.
     */
    @FormUrlEncoded
    @POST("api/deposit-request")
    Call<UserModel> depositRequest(@Field("order_id") String order_id,
                                   @Field("coin") int coin,
                                   @Field("ticket") int ticket,
                                   @Field("filter") int filter,
                                   @Field("wallet") String wallet,
                                   @Field("remark") String remark);

    /**
     * Posts to a path outside the api/ prefix. The callback URL argument is sent under the field
     * name code, and the amount is sent as a string.
     */
    @FormUrlEncoded
    @POST("paytm/init_Transaction.php")
    Call<Token> generateTokenCall(
            @Field("code") String callback_url,
            @Field("MID") String mId,
            @Field("ORDER_ID") String orderId,
            @Field("AMOUNT") String amount);

    @Multipart
    @POST("api/edit-profile")
    Call<UserModel> editProfileWithImage(@Query("name") String name,
                                         @Part MultipartBody.Part image,
                                         @Part("filename") RequestBody filename,
                                         @Query("dob") String dob,
                                         @Query("gender") String gender);

    /**
     * Uses the same endpoint as the multipart version, but sends all three values as form fields
     * in a url-encoded body.
     */
    @FormUrlEncoded
    @POST("api/edit-profile")
    Call<UserModel> editProfileWithoutImage(@Field("name") String name,
                                            @Field("dob") String dob,
                                            @Field("gender") String gender);

    /**
     * Sends nine form fields; coin, ticket, filter and reward_type are ints and the rest are
     * strings.
     */
    @FormUrlEncoded
    @POST("api/redeem-request")
    Call<UserModel> redeemRequest(@Field("order_id") String order_id,
                                  @Field("account_holder_name") String account_holder_name,
                                  @Field("account_holder_id") String account_holder_id,
                                  @Field("coin") int coin,
                                  @Field("ticket") int ticket,
                                  @Field("filter") int filter,
                                  @Field("wallet") String wallet,
                                  @Field("remark") String remark,
                                  @Field("reward_type") int reward_type);

    /**
     * Arguments map by position, not by Java name. The first one, called email, is sent as name
     * and the second as email, followed by contact, subject and message.
     */
    @FormUrlEncoded
    @POST("api/feedback-mail")
    Call<FeedbackModel> userFeedback(@Field("name") String email,
                                     @Field("email") String user_email,
                                     @Field("contact") String contact,
                                     @Field("subject") String user_complaint,
                                     @Field("message") String user_messgae);

    /**
     * fees, fees_type, prize and prize_type are all posted as int form fields.
     */
    @FormUrlEncoded
    @POST("api/slot-machine")
    Call<UserModel> slotMachine(@Field("fees") int fees,
                                @Field("fees_type") int fees_type,
                                @Field("prize") int prize,
                                @Field("prize_type") int prize_type);

    /**
     * All five contest values are sent as int form fields on every call, so the caller must supply
     * a value for both lucky_number and pred_color.
     */
    @FormUrlEncoded
    @POST("api/join-contest")
    Call<ContestModel> joinContest(@Field("contest_id") int contest_id,
                                   @Field("lucky_number") int lucky_number,
                                   @Field("pred_color") int pred_color,
                                   @Field("fees") int fees,
                                   @Field("fees_type") int fees_type);

    /**
     * The rule type is an int placed in the path, so type 2 requests api/get-rules/2.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/get-rules/{type}")
    Call<RulesModel> getRules(@Path("type") int type);

}
