/*
 * A middle reel calls this with its final symbol index and a value.
 */
package com.ixlanor.newsapp.slots;

public interface IEventEndMiddle {
    void eventEndMiddle(int imageNumber, int value);
}
