/*
 * Subclasses supply the layout and a listener, then call spin. spin recurses through animation end
 * actions, one step at a time, until the last step. There it records the symbol and calls onEnd.
 */
package com.ixlanor.newsapp.slots;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixlanor.newsapp.R;

/**
 * One slot reel: each step slides the next symbol up in place of the current one, and the last
 * step stops on the chosen symbol.
 */
abstract class ImageViewScrolling extends FrameLayout {
    /**
     * Seven symbols, so a symbol index must be in 0 to 6.
     */
    private static final int[] SYMBOLS = {R.drawable.combination_1, R.drawable.combination_2, R.drawable.combination_3,
            R.drawable.combination_4, R.drawable.combination_5, R.drawable.combination_6, R.drawable.combination_7};
    private static final int ANIMATION_DURATION = 150;
    private final ImageView currentImage, nextImage;
    private int value;

    ImageViewScrolling(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layout, this);
        currentImage = findViewById(R.id.current_image);
        nextImage = findViewById(R.id.next_image);
    }

    abstract void onEnd(int image, int rotateCount);

    void spin(int image, int rotateCount, int step) {
        // Steps before the last show value plus step, modulo 7. Example: value 5 and rotateCount 3
        // show 6, then 0, then image. A rotateCount below 1 goes straight to image in a single
        // step.
        int shown = step < rotateCount ? (value + step) % SYMBOLS.length : image;
        nextImage.setImageResource(SYMBOLS[shown]);
        // The slide distance is the view height, so the view must be laid out; at height 0 the
        // symbols swap with no visible motion.
        nextImage.setTranslationY(getHeight());
        currentImage.animate().translationY(-getHeight()).setDuration(ANIMATION_DURATION).start();
        // Each step lasts 150 ms, so a whole spin takes about rotateCount times 150 ms.
        nextImage.animate().translationY(0).setDuration(ANIMATION_DURATION).withEndAction(() -> {
            currentImage.setImageResource(SYMBOLS[shown]);
            currentImage.setTranslationY(0);
            if (step < rotateCount) {
                spin(image, rotateCount, step + 1);
            } else {
                // value changes only when a spin ends, so getValue returns the last finished
                // symbol, or 0 before any spin.
                value = image;
                onEnd(image, rotateCount);
            }
        }).start();
    }

    public int getValue() {
        return value;
    }
}
