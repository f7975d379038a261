/*
 * Has no code of its own; all behaviour is inherited from Umeng's WXCallbackActivity.
 */
package com.ixdalia.moneycomehere.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
