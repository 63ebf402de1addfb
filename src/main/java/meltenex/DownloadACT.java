/*
 * Has the same shape as the other activity wrappers. The class initializer registers onCreate with
 * the Mono runtime before any instance exists. The no-argument constructor then activates the
 * matching managed type. At creation, the Bundle is handed to managed code unchanged.
 */
package meltenex;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DownloadACT extends Activity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Objects stored here stay reachable from Java for as long as this activity is.
     */
    ArrayList refList;

    // Registers the native callbacks with the Mono runtime.
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("MelteNex.DownloadACT, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                DownloadACT.class, __md_methods);
    }

    public DownloadACT() throws Throwable {
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == DownloadACT.class) {
            TypeManager.Activate("MelteNex.DownloadACT, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is created lazily, so an activity that never receives a reference never
        // allocates one.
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
