/*
 * Runs an activity whose creation, options menu and key handling all happen in a managed type. The
 * static block registers four callbacks. Each override passes its arguments to a native method
 * and, where Android expects a boolean, returns whatever managed code decides. The reference list
 * keeps objects handed in by the runtime reachable from Java.
 */
package meltenex;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class Main1 extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native callbacks with the Mono runtime.
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
        mono.android.Runtime.register("MelteNex.Main1, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                Main1.class, __md_methods);
    }

    public Main1() throws Throwable {
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == Main1.class) {
            TypeManager.Activate("MelteNex.Main1, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Android shows the menu only when this returns true, so that choice is made in managed
        // code.
        return n_onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true tells Android the item was handled; false lets default processing
        // continue.
        return n_onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result consumes the key event; false lets Android apply its default handling,
        // such as for the back key.
        return n_onKeyDown(keyCode, event);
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

    private native boolean n_onCreateOptionsMenu(Menu menu);

    private native boolean n_onKeyDown(int keyCode, KeyEvent event);

    private native boolean n_onOptionsItemSelected(MenuItem item);
}
