/*
 * The middle reel: it inflates the middle layout and reports the end of each spin to an
 * IEventEndMiddle.
 */
package com.ixlanor.newsapp.slots;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlanor.newsapp.R;

public class ImageViewScrollingMiddle extends ImageViewScrolling {
    private IEventEndMiddle eventEnd;

    public ImageViewScrollingMiddle(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.list_item_scrolling_middle);
    }

    public void setEventEnd(IEventEndMiddle eventEnd) {
        this.eventEnd = eventEnd;
    }

    public void setValueRandomMiddle(int image, int rotateCount) {
        // setEventEnd must be called before this spin ends, since onEnd calls the listener without
        // a null check; the listener's second argument is rotateCount.
        spin(image, rotateCount, 1);
    }

    @Override
    void onEnd(int image, int rotateCount) {
        eventEnd.eventEndMiddle(image, rotateCount);
    }
}
