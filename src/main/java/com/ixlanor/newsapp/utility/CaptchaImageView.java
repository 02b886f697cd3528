/*
 * Draws a six-character random code onto a fixed 360 by 120 bitmap, shows it in this image view
 * and keeps the text in captchaCode so a caller can compare it with what a user typed. Both
 * constructors and every setter call regenerate, so the code and the picture always change
 * together.
 */
package com.ixlanor.newsapp.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * Image view showing a random captcha code drawn on a bitmap. Types: 1 digits, 2 capital letters,
 * 3 capital letters and digits (without the look-alikes I, O, 0 and 1).
 */
public class CaptchaImageView extends AppCompatImageView {
    private static final String DIGITS = "0123456789";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    /**
     * The 58 px step between character centres fits six glyphs in the width: the centres run from
     * 35 to 35 + 5 × 58 = 325.
     */
    private static final int LENGTH = 6, WIDTH = 360, HEIGHT = 120;
    private final Random random = new Random();
    private int captchaType = 3;
    private boolean isDotNeeded;
    private String captchaCode;

    public CaptchaImageView(Context context) {
        super(context);
        regenerate();
    }

    public CaptchaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        regenerate();
    }

    public void setCaptchaType(int captchaType) {
        this.captchaType = captchaType;
        regenerate();
    }

    public void setIsDotNeeded(boolean isDotNeeded) {
        this.isDotNeeded = isDotNeeded;
        regenerate();
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    /*
     * Picks a new code and draws it, each character tilted and shifted a little, over random dots
     * when they are needed.
     * */
    public void regenerate() {
        // Any type other than 1 or 2 uses the mixed set, so the default 3 and an unknown value
        // give the same characters.
        String chars = captchaType == 1 ? DIGITS : captchaType == 2 ? LETTERS : LETTERS + "23456789";
        StringBuilder code = new StringBuilder();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 240, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (isDotNeeded) {
            for (int i = 0; i < 300; i++) {
                paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
                canvas.drawCircle(random.nextInt(WIDTH), random.nextInt(HEIGHT), 1 + random.nextInt(3), paint);
            }
        }
        paint.setTextSize(64);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LENGTH; i++) {
            char c = chars.charAt(random.nextInt(chars.length()));
            code.append(c);
            // The baseline y falls between 70 and 89 (80 plus -10 to 9), so the characters sit at
            // slightly different heights.
            float x = 35 + i * 58, y = 80 + random.nextInt(20) - 10;
            paint.setColor(Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            // restore undoes the rotation after each character, so the tilts, from -25 to 24
            // degrees around each glyph's own anchor, never add up.
            canvas.save();
            canvas.rotate(random.nextInt(50) - 25, x, y);
            canvas.drawText(String.valueOf(c), x, y, paint);
            canvas.restore();
        }
        captchaCode = code.toString();
        setImageBitmap(bitmap);
    }
}
