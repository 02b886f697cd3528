/*
 * Holds values shared across the whole process as static fields. The final fields are compile-time
 * constants. The non-final fields can be reassigned from anywhere, and each write is seen by every
 * later reader in the same process. A process restart resets each field to its initializer here.
 */
package com.ixlanor.newsapp.helper;

public class AppConstant {
    /**
     * The value ends with a slash, so paths appended to it should not start with one.
     */
    public static final String BASE_URL = "https://backend.example/";
    public static final String FILE_URL = "https://backend.example/storage//";
    public static String currencySign = "₹";
    public static String newsPropertyId = "YOUR_NEWS_PROPERTY_ID";
    public static String gamePropertyId = "YOUR_GAME_PROPERTY_ID";
    public static String astrologyPropertyId = "YOUR_ASTROLOGY_PROPERTY_ID";
    public static String sportsPropertyId = "YOUR_SPORTS_PROPERTY_ID";
    public static String quizPropertyId = "YOUR_QUIZ_PROPERTY_ID";
    public static final String PURCHASE_KEY="12345678";//put your live key
    public static String upiPa="payee@xxx";
    public static String upiPn="BHIM Merchant";
    public static String upiMc="5111";//put your merchant code
    public static String upiTn="Pay To BHIM Merchant";
    public static String upiCu="INR";
    public static String phonePeMerchantId="YOUR_PHONEPE_MERCHANT_ID";//put your phonepe merchant id
    public static String phonePeSalt="YOUR_PHONEPE_SALT_KEY";//put phone pe salt key
    public static String paytmMerchantId ="xxxxxxxxxxxx";//put your paytm merchant key
    public static String razorPayApiKey="XXXXXXXXXXXXXXXXXXX";//put your razorpay api key
    public static int rewardActivity=1;
    public static int watchCoinBonus=0;
    public static int bonusCoin=0;
    public static int bonusTicket=0;
    public static int monthlyMaxBonus=0;
    public static int dailyMaxBonus=0;
    public static int weeklyMaxBonus=0;
    /**
     * Fields with no initializer, like this one, start at 0 as Java defaults for static ints.
     */
    public static int depositActivity;
    public static int depositCoin=0;
    public static int depositTicket=0;
    public static int dailyLimit=0;
    public static int validCaptcha=0;
    public static int invalidCaptcha=0;
    public static int transactionActivity=1;
    public static int totCoin=0;
    public static int totTicket=0;
    /**
     * slotFeesMin and slotFeesMax start as the pair 1 and 10. Code that reassigns one of them
     * should keep the minimum no greater than the maximum.
     */
    public static int slotFeesMin=1;
    public static int slotFeesMax=10;
    public static int wonCoin=0;
    public static int wonTicket=0;
    public static int referUsedCoin=250;
    public static int referUsedTicket=10;
    public static int referSharedCoin=250;
    public static int referSharedTicket=10;
    public static int checkInCounter;
    public static int modeOfMaintenance=0;
    public static int bannerAds;
    public static int interstitialAds;
    public static int rewardedVideoAds;
    public static int rewardedInterstitialAds;
    public static int startAds;
    /**
     * AD_COUNT_SHOW and AD_COUNT are mutable despite their constant-style names.
     */
    public static int AD_COUNT_SHOW=2;
    public static int AD_COUNT=0;

    /**
     * These two final Strings are inlined by the compiler into any class that reads them.
     */
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String TOPIC_GLOBAL = "Global";
}
