/* Stand-in for the native side of the Mono for Android runtime (not served by any registry):
 * mono.android.Runtime.bind binds a peer's native method to the trampoline of its signature's
 * shape, and every trampoline hands the receiver and its boxed arguments to
 * mono.android.Runtime.dispatch, unboxing the answer. */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer;
static jmethodID dispatch, valueOf, intValue, booleanValue;

static jobject box(JNIEnv *env, jint value)
{
    return (*env)->CallStaticObjectMethod(env, integer, valueOf, value);
}

static jobject call(JNIEnv *env, jobject self, int count, jobject a, jobject b, jobject c)
{
    jobject items[] = {a, b, c};
    jobjectArray args = (*env)->NewObjectArray(env, count, object, NULL);
    for (int i = 0; i < count; i++)
        (*env)->SetObjectArrayElement(env, args, i, items[i]);
    return (*env)->CallStaticObjectMethod(env, runtime, dispatch, self, args);
}

/* A null answer (an abstract base, or a pending exception) is 0 or false. */
static jint as_int(JNIEnv *env, jobject answer)
{
    return answer ? (*env)->CallIntMethod(env, answer, intValue) : 0;
}

static jboolean as_boolean(JNIEnv *env, jobject answer)
{
    return answer ? (*env)->CallBooleanMethod(env, answer, booleanValue) : JNI_FALSE;
}

static void v(JNIEnv *env, jobject self) { call(env, self, 0, NULL, NULL, NULL); }
static void v_l(JNIEnv *env, jobject self, jobject a) { call(env, self, 1, a, NULL, NULL); }
static void v_ll(JNIEnv *env, jobject self, jobject a, jobject b) { call(env, self, 2, a, b, NULL); }
static void v_lii(JNIEnv *env, jobject self, jobject a, jint b, jint c)
{
    call(env, self, 3, a, box(env, b), box(env, c));
}
static jint i_lii(JNIEnv *env, jobject self, jobject a, jint b, jint c)
{
    return as_int(env, call(env, self, 3, a, box(env, b), box(env, c)));
}
static jobject l_l(JNIEnv *env, jobject self, jobject a) { return call(env, self, 1, a, NULL, NULL); }
static jboolean z_l(JNIEnv *env, jobject self, jobject a)
{
    return as_boolean(env, call(env, self, 1, a, NULL, NULL));
}
static jboolean z_il(JNIEnv *env, jobject self, jint a, jobject b)
{
    return as_boolean(env, call(env, self, 2, box(env, a), b, NULL));
}

static const struct {
    const char *shape;
    void *trampoline;
} trampolines[] = {
    {"()V", v}, {"(L)V", v_l}, {"(LL)V", v_ll}, {"(LII)V", v_lii},
    {"(LII)I", i_lii}, {"(L)L", l_l}, {"(L)Z", z_l}, {"(IL)Z", z_il},
};

static jclass global_class(JNIEnv *env, const char *name)
{
    return (*env)->NewGlobalRef(env, (*env)->FindClass(env, name));
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass target, jstring name,
                                                      jstring signature, jstring shape)
{
    if (!runtime) {
        runtime = (*env)->NewGlobalRef(env, cls);
        dispatch = (*env)->GetStaticMethodID(env, cls, "dispatch",
                                             "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
        object = global_class(env, "java/lang/Object");
        integer = global_class(env, "java/lang/Integer");
        valueOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
        intValue = (*env)->GetMethodID(env, integer, "intValue", "()I");
        booleanValue = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z");
    }
    const char *s = (*env)->GetStringUTFChars(env, shape, NULL);
    void *trampoline = NULL;
    for (size_t i = 0; i < sizeof trampolines / sizeof trampolines[0]; i++)
        if (strcmp(s, trampolines[i].shape) == 0)
            trampoline = trampolines[i].trampoline;
    if (!trampoline) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsupportedOperationException"), s);
        (*env)->ReleaseStringUTFChars(env, shape, s);
        return;
    }
    (*env)->ReleaseStringUTFChars(env, shape, s);

    JNINativeMethod method = {(char *)(*env)->GetStringUTFChars(env, name, NULL),
                              (char *)(*env)->GetStringUTFChars(env, signature, NULL), trampoline};
    /* Throws NoSuchMethodError where the class has no native of that name and signature. */
    (*env)->RegisterNatives(env, target, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
}
