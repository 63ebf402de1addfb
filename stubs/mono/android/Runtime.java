// Stand-in for the Mono for Android runtime (not served by any registry), which runs the app's
// managed code. register binds the natives that a Java peer lists to the small JNI library
// stubs/monostub.c; each bound call comes back to dispatch, which logs it and answers as a managed
// peer that keeps the base behaviour.
package mono.android;

import android.util.Log;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
    static final String TAG = "monodroid";
    private static final StackWalker STACK = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
    // class, native method name and JNI signature -> managed type and handler
    private static final Map<String, String[]> handlers = new ConcurrentHashMap<>();

    static {
        System.loadLibrary("monostub");
    }

    private Runtime() {
    }

    /** Binds each native of nativeClass that methods lists, one name:JNI signature:handler a line. */
    public static void register(String managedType, Class nativeClass, String methods) {
        for (String line : methods.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            String[] entry = line.split(":", 3);
            bind(nativeClass, entry[0], entry[1], shape(entry[1]));
            handlers.put(nativeClass.getName() + "." + entry[0] + entry[1], new String[]{managedType, entry[2]});
        }
    }

    // The signature with every reference or array type written as L: "(Landroid/os/Bundle;II)V" -> "(LII)V".
    private static String shape(String signature) {
        StringBuilder shape = new StringBuilder();
        for (int i = 0; i < signature.length(); i++) {
            char c = signature.charAt(i);
            if (c == 'L' || c == '[') {
                while (signature.charAt(i) == '[') {
                    i++;
                }
                if (signature.charAt(i) == 'L') {
                    i = signature.indexOf(';', i);
                }
                c = 'L';
            }
            shape.append(c);
        }
        return shape.toString();
    }

    private static native void bind(Class<?> nativeClass, String name, String signature, String shape);

    // Reached from the JNI library by every bound call, with its receiver and its arguments boxed.
    private static Object dispatch(Object self, Object[] args) throws Throwable {
        StackWalker.StackFrame frame = STACK.walk(frames -> frames.filter(StackWalker.StackFrame::isNativeMethod)
                .findFirst()).orElseThrow();
        Class<?> peer = frame.getDeclaringClass();
        MethodType type = frame.getMethodType();
        String[] handler = handlers.get(peer.getName() + "." + frame.getMethodName() + type.toMethodDescriptorString());
        Log.i(TAG, handler[0] + " " + handler[1] + " " + Arrays.toString(args));

        // The base behaviour: the superclass's method of the same name without n_, called non-virtually.
        Method base = superMethod(peer, frame.getMethodName().substring(2), type.parameterArray());
        if (Modifier.isAbstract(base.getModifiers())) {
            return null;
        }
        return MethodHandles.privateLookupIn(peer, MethodHandles.lookup()).unreflectSpecial(base, peer)
                .bindTo(self).invokeWithArguments(args);
    }

    // The method that super.name(...) reaches from peer.
    private static Method superMethod(Class<?> peer, String name, Class<?>[] parameters) throws NoSuchMethodException {
        for (Class<?> owner = peer.getSuperclass(); owner != null; owner = owner.getSuperclass()) {
            try {
                return owner.getDeclaredMethod(name, parameters);
            } catch (NoSuchMethodException e) {
                // declared further up
            }
        }
        throw new NoSuchMethodException(peer.getName() + " has no superclass method " + name);
    }
}
