package com.umeng.socialize;

import android.app.Dialog;

/**
 * Stand-in for Umeng's social share SDK Config: not the real library; only the members this app
 * sets. This stand-in contacts no platform server, so it shows neither the dialog nor any toast.
 */
public class Config {

    /** Dialog the app hands over for the time a platform is being contacted. */
    public static Dialog dialog;

    /** Whether the SDK may show its own toasts. */
    public static boolean IsToastTip = true;
}
