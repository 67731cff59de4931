/*
 * Hooks WeChat callbacks into the sharing library's ready-made callback activity.
 */
package com.td.qtcollege.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
