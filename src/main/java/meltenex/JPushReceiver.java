/*
 * Receives broadcasts through the push library's PushReceiver and passes each one to a managed
 * handler. The static block registers the single onReceive callback. The constructor activates the
 * managed peer, but only for this exact class. Objects added through monodroidAddReference stay
 * referenced until monodroidClearReferences empties the list.
 */
package meltenex;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.PushReceiver;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class JPushReceiver extends PushReceiver implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native callbacks with the Mono runtime.
    static {
        // The single entry maps n_onReceive, which takes a Context and an Intent and returns void,
        // to its managed handler getter.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("MelteNex.JPushReceiver, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                JPushReceiver.class, __md_methods);
    }

    public JPushReceiver() throws Throwable {
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == JPushReceiver.class) {
            TypeManager.Activate("MelteNex.JPushReceiver, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both arguments go to managed code as they are, and this method does nothing else.
        n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing keeps the list object and only drops its entries. If nothing was ever added,
        // the call does nothing.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onReceive(Context context, Intent intent);
}
