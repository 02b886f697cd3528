/*
 * The top reel's end-of-spin callback: the symbol index and a value.
 */
package com.ixlanor.newsapp.slots;

public interface IEventEndTop {
    void eventEndTop(int imageNumber, int value);
}
