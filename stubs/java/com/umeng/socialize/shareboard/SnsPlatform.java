package com.umeng.socialize.shareboard;

/**
 * Stand-in for Umeng's social share SDK SnsPlatform: not the real library; only the member this app
 * reads. One entry of the share board.
 */
public class SnsPlatform {

    /** The word of the entry: the show word given to a custom button, or the platform's name. */
    public String mShowWord;

    public SnsPlatform(String showWord) {
        this.mShowWord = showWord;
    }
}
