// Stand-in for the JPush Android SDK's receiver (the SDK is not served by any registry): a plain
// abstract BroadcastReceiver, so that the app's JPushReceiver builds and receives broadcasts.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;

public abstract class PushReceiver extends BroadcastReceiver {
}
