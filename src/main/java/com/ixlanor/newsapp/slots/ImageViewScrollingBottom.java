/*
 * The bottom reel: it inflates the bottom layout and reports the end of each spin to an
 * IEventEndBottom.
 */
package com.ixlanor.newsapp.slots;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlanor.newsapp.R;

public class ImageViewScrollingBottom extends ImageViewScrolling {
    private IEventEndBottom eventEnd;

    public ImageViewScrollingBottom(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.list_item_scrolling_bottom);
    }

    public void setEventEnd(IEventEndBottom eventEnd) {
        this.eventEnd = eventEnd;
    }

    public void setValueRandomBottom(int image, int rotateCount) {
        // setEventEnd must be called before this spin ends, since onEnd calls the listener without
        // a null check; the listener's second argument is rotateCount.
        spin(image, rotateCount, 1);
    }

    @Override
    void onEnd(int image, int rotateCount) {
        eventEnd.eventEndBottom(image, rotateCount);
    }
}
