/*
 * Defines relative path strings for the app's server endpoints, one constant per call, with no
 * host and no leading slash, so each must be joined to a base address before use. The constants
 * carry no logic and share no state. Paths with a segment in braces are templates whose bracketed
 * part stands for a per-request value, not literal text.
 */
package com.ixlanor.newsapp.api;

public class ApiConstant {

    /**
     * Path words mostly use hyphens, but this one and the notification path use underscores, so
     * each string has to match the server's spelling exactly.
     */
    public static final String GET_SETTING = "api/get_setting";
    public static final String GET_BANNER = "api/get-banner";
    public static final String POST_USER_REGISTER = "api/register";
    public static final String POST_USER_LOGIN = "api/login";
    public static final String POST_USER_EDIT_PROFILE = "api/edit-profile";
    public static final String POST_USER_LOGOUT = "api/logout";
    public static final String POST_FORGOT_PASSWORD = "api/forgot-password";
    public static final String POST_RESET_PASSWORD = "api/reset-password";
    public static final String POST_FEEDBACK = "api/feedback-mail";
    /**
     * The {type} segment is a placeholder for the kind of rules requested.
     */
    public static final String GET_RULES = "api/get-rules/{type}";
    public static final String GET_RAINBOW = "api/get-rainbow";
    /**
     * The {fees_type} segment is a placeholder for the fee type, in the same way as the tricolor
     * winner path below.
     */
    public static final String GET_RAINBOW_WINNER = "api/get-rainbow-winner/{fees_type}";
    public static final String GET_TRI_COLOR = "api/get-tricolor";
    public static final String GET_TRI_COLOR_WINNER = "api/get-tricolor-winner/{fees_type}";
    public static final String GET_LUCKY_NUMBER_CONTEST = "api/get-number";
    /**
     * Two placeholders, {prize_type} then {prize}, in that order. The lucky draw and jackpot
     * winner paths use the same pair.
     */
    public static final String GET_LUCKY_NUMBER_WINNER = "api/get-lucky-number-winner/{prize_type}/{prize}";
    public static final String GET_QUIZ = "api/get-quiz";
    public static final String POST_QUIZ_RESULT = "api/quiz-result";
    public static final String GET_LUCKY_DRAW_CONTEST = "api/get-draw";
    public static final String GET_LUCKY_DRAW_WINNER = "api/get-draw-winner/{prize_type}/{prize}";
    public static final String GET_JACKPOT_CONTEST = "api/get-jackpot";
    public static final String GET_JACKPOT_WINNER = "api/get-jackpot-winner/{prize_type}/{prize}";
    public static final String POST_JOIN_CONTEST = "api/join-contest";
    public static final String GET_TICKET_HISTORY = "api/ticket-history";
    public static final String GET_COIN_HISTORY = "api/coin-history";
    public static final String POST_REDEEM_REQUEST = "api/redeem-request";
    public static final String GET_REWARD_GROUP = "api/reward-group";
    /**
     * {reward_id} stands for the reward group whose packages are listed.
     */
    public static final String GET_REWARD_PACKAGE = "api/reward-package/{reward_id}";
    public static final String GET_DEPOSIT_GROUP = "api/deposit-group";
    /**
     * {deposit_grp_id} stands for the deposit group whose packages are listed.
     */
    public static final String GET_DEPOSIT_PACKAGE = "api/deposit-package/{deposit_grp_id}";
    public static final String POST_DEPOSIT_REQUEST = "api/deposit-request";
    public static final String GET_DEPOSIT_HISTORY = "api/deposit-history";
    public static final String GET_REWARD_HISTORY = "api/reward-history";
    public static final String GET_REFERRAL_HISTORY = "api/get-referral-history";
    public static final String GET_NOTIFICATION = "api/get_notification";
    public static final String POST_DAILY_CHECK_IN = "api/daily-checkin";
    /**
     * This name has no GET_ or POST_ prefix, unlike most others, so nothing about the request can
     * be read from the name.
     */
    public static final String IS_CHECK_IN = "api/is-check-in";
    public static final String GET_USER_REWARD = "api/get-user-rewards";
    public static final String POST_SLOT_REQUEST = "api/slot-machine";
    public static final String POST_WATCH_REWARD = "api/post-watch-coin";
    public static final String GET_REFER_REWARD = "api/get-refer-reward";
    public static final String GET_GAME_CONFIGURATION = "api/get-game-configuration";
    public static final String  GET_LIMIT_URL = "api/get-captcha-limit";
    public static final String ADD_CAPTCHA_URL = "api/captcha-work";


}
