/*
 * Wraps SQLiteOpenHelper so that schema creation and upgrades run in a managed type. Loading the
 * class registers two callbacks. The four-argument constructor first builds the base helper, then
 * activates the managed peer with the same arguments. When the helper opens the database, Android
 * calls onCreate or onUpgrade, and each call is forwarded to its native counterpart.
 */
package meltenex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LocalSqliteOpenHelper extends SQLiteOpenHelper implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native callbacks with the Mono runtime.
    static {
        // There are two newline-ended entries. onCreate takes the database, and onUpgrade's
        // signature ends in II for its two int version numbers.
        __md_methods = "n_onCreate:(Landroid/database/sqlite/SQLiteDatabase;)V:GetOnCreate_Landroid_database_sqlite_SQLiteDatabase_Handler\nn_onUpgrade:(Landroid/database/sqlite/SQLiteDatabase;II)V:GetOnUpgrade_Landroid_database_sqlite_SQLiteDatabase_IIHandler\n";
        mono.android.Runtime.register("MelteNex.LocalSqliteOpenHelper, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                LocalSqliteOpenHelper.class, __md_methods);
    }

    public LocalSqliteOpenHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) throws Throwable {
        // Java requires the base helper to be built first, so the managed peer is only activated
        // on an object whose name, factory and version are already set.
        super(context, name, factory, version);
        // Only the exact type activates its managed peer; subclasses do their own.
        if (getClass() == LocalSqliteOpenHelper.class) {
            // The signature string lists the four managed parameter types, separated by colons, in
            // the same order as the argument array. Reordering either one alone would break the
            // match. The int version is autoboxed to an Integer in the array.
            TypeManager.Activate("MelteNex.LocalSqliteOpenHelper, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e:Android.Database.Sqlite.SQLiteDatabase/ICursorFactory, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.Int32, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e",
                    this, new Object[]{context, name, factory, version});
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        n_onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls this when the stored schema version is lower than the one passed
        // to the constructor. For example, a stored version 1 opened with version 2 arrives here
        // with oldVersion 1 and newVersion 2.
        n_onUpgrade(database, oldVersion, newVersion);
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

    private native void n_onCreate(SQLiteDatabase database);

    private native void n_onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);
}
