/*
 * A bottom reel calls this with its final symbol index and a value.
 */
package com.ixlanor.newsapp.slots;

public interface IEventEndBottom {
    void eventEndBottom(int imageNumber, int value);
}
