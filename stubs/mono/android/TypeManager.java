// Stand-in for the Mono for Android runtime (not served by any registry): activation of a Java
// peer's managed object. No managed code runs here; the activation is checked and logged.
package mono.android;

import android.util.Log;

import java.util.Arrays;

public final class TypeManager {
    private TypeManager() {
    }

    /**
     * Activates the managed constructor of typeName whose parameter types are listed in signature:
     * one assembly-qualified type per argument, colon-separated, empty for none.
     */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        String[] types = signature.isEmpty() ? new String[0] : signature.split(":");
        if (types.length != args.length) {
            throw new IllegalArgumentException("no constructor of " + typeName + " takes " + args.length
                    + " arguments as " + Arrays.toString(types));
        }
        Log.i(Runtime.TAG, "activate " + typeName + " " + Arrays.toString(types) + " " + Arrays.toString(args));
    }
}
