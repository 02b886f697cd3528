// Stand-in for the payment gateways of AppConstant (UPI, PhonePe, Paytm, Razorpay): every payment is answered UNPAID unless a test calls setPaid(true).
package com.ixlanor.billing;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

public final class PaymentGateway {
    public static final String PAID = "PAID", UNPAID = "UNPAID";
    private static boolean paid;

    /** For tests only: the app never calls it. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Answers the payment of amount for orderId through wallet later on the main thread, as a gateway's status reply. */
    public static void pay(String wallet, String orderId, int amount, Response.Listener<String> listener) {
        String answer = paid ? PAID : UNPAID;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(answer));
    }
}
