/*
 * Connects an Android service to a managed type for the whole lifecycle: creation, start requests,
 * binding and destruction. The class initializer registers four callbacks. The constructor
 * activates the managed peer. Each override then forwards to its native method, and any return
 * value comes from managed code.
 */
package meltenex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MyService extends Service implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native callbacks with the Mono runtime.
    static {
        __md_methods = "n_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\nn_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\nn_onCreate:()V:GetOnCreateHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        mono.android.Runtime.register("MelteNex.MyService, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                MyService.class, __md_methods);
    }

    public MyService() throws Throwable {
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == MyService.class) {
            TypeManager.Activate("MelteNex.MyService, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android reads the returned int as the start mode, which decides what happens if the
        // process is killed after this start.
        return n_onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Whatever binder managed code returns is what binding clients receive. A null return
        // means the service cannot be bound.
        return n_onBind(intent);
    }

    @Override
    public void onCreate() {
        n_onCreate();
    }

    @Override
    public void onDestroy() {
        // Android calls this once, at the end of the service's life, after onCreate.
        n_onDestroy();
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

    private native IBinder n_onBind(Intent intent);

    private native void n_onCreate();

    private native void n_onDestroy();

    private native int n_onStartCommand(Intent intent, int flags, int startId);
}
