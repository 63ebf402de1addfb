/*
 * Receives broadcasts and passes every onReceive call to a managed handler. Its shape matches the
 * other receivers. The static initializer registers one callback, and the constructor activates
 * the peer only for this exact class. The object references come from the runtime and are held in
 * a lazily created list.
 */
package meltenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MyReceiver extends BroadcastReceiver implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native callbacks with the Mono runtime.
    static {
        // The one registered entry pairs n_onReceive(Context, Intent) with its handler getter, and
        // the entry ends in a newline.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("MelteNex.MyReceiver, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                MyReceiver.class, __md_methods);
    }

    public MyReceiver() throws Throwable {
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == MyReceiver.class) {
            TypeManager.Activate("MelteNex.MyReceiver, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Managed code does all the handling, since nothing else runs here.
        n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The first call creates the list. Later calls append, so the same object added twice is
        // stored twice.
        if (refList == null) {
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
