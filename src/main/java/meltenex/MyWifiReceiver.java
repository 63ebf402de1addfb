/*
 * Passes every broadcast it receives to a managed handler. Apart from the type name it registers,
 * it matches the other receivers. Registration happens once, when the class loads. Activation
 * happens per instance and only for this exact class. onReceive only forwards its arguments.
 */
package meltenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MyWifiReceiver extends BroadcastReceiver implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native callbacks with the Mono runtime.
    static {
        // The single newline-ended entry declares n_onReceive, taking a Context and an Intent and
        // returning void.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("MelteNex.MyWifiReceiver, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                MyWifiReceiver.class, __md_methods);
    }

    public MyWifiReceiver() throws Throwable {
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == MyWifiReceiver.class) {
            TypeManager.Activate("MelteNex.MyWifiReceiver, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent reach managed code unchanged.
        n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            // The list exists only after the first added reference. Before that, clearing does
            // nothing.
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onReceive(Context context, Intent intent);
}
