/*
 * Registers a web chrome client with the managed runtime but overrides none of its callbacks. All
 * behaviour therefore comes from WebChromeClient itself. Each of its two constructors activates
 * the managed peer, one with no arguments and one with a String. The reference list holds objects
 * passed in through the peer interface.
 */
package meltenex;

import android.webkit.WebChromeClient;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MyWebChromeClient extends WebChromeClient implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the type with the Mono runtime; no callbacks are overridden.
    static {
        // The list is empty because no Java callback is routed to managed code.
        __md_methods = "";
        mono.android.Runtime.register("MelteNex.MyWebChromeClient, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                MyWebChromeClient.class, __md_methods);
    }

    public MyWebChromeClient() throws Throwable {
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == MyWebChromeClient.class) {
            TypeManager.Activate("MelteNex.MyWebChromeClient, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    public MyWebChromeClient(String str) throws Throwable {
        // The String is forwarded to the managed constructor. The exact-class check again leaves
        // activation to subclasses.
        if (getClass() == MyWebChromeClient.class) {
            // The signature names System.String, so the managed constructor taking a single string
            // is the one chosen, with str as its argument.
            TypeManager.Activate("MelteNex.MyWebChromeClient, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this,
                    new Object[]{str});
        }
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
}
