/*
 * Connects an Android activity to a managed type of the same name, so the activity's creation
 * callback runs in managed code. Loading the class registers its one callback, the constructor
 * activates the managed peer, and onCreate passes the bundle straight to the native method.
 * refList is null until the runtime first hands in an object.
 */
package meltenex;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CheckWifiACT extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native callbacks with the Mono runtime.
    static {
        // Each entry holds a Java method name, a JNI signature and a handler getter, separated by
        // colons and ended by a newline. The single entry here takes a Bundle and returns void.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("MelteNex.CheckWifiACT, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                CheckWifiACT.class, __md_methods);
    }

    public CheckWifiACT() throws Throwable {
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == CheckWifiACT.class) {
            // The empty signature string and the empty argument array select the managed
            // constructor that takes no arguments.
            TypeManager.Activate("MelteNex.CheckWifiACT, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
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
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle savedInstanceState);
}
