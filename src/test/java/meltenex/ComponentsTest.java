/*
 * Drives each app component through Robolectric the way Android reaches it: it builds activities,
 * sends broadcasts, runs a service's lifecycle, opens databases and attaches a web client. It then
 * checks the monodroid log lines that are written when a peer is activated or a native override is
 * dispatched. Each check matches a single log line by its parts through StartTest.logged. Several
 * tests also check that the value handed back to Android is the base class's own answer.
 */
package meltenex;

import static meltenex.StartTest.MAIN1;
import static meltenex.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;

import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Each component and peer of the app beside the launcher, through its own class as Android joins it. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /**
     * Prefix shared by every receiver's logged onReceive dispatch; the receiver's managed type
     * name is matched as a separate part of the same line.
     */
    private static final String ON_RECEIVE = " GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler [";
    private static final String HELPER = "MelteNex.LocalSqliteOpenHelper, MelteNex";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void main1MenuAnswersAsTheRuntime() {
        Activity main = Robolectric.buildActivity(Main1.class).setup().get();
        Menu menu = shadowOf(main).getOptionsMenu();

        assertNotNull(menu);
        // onCreatePanelMenu reaches onCreateOptionsMenu, which the peer routes to its handler; the
        // true comes from the base Activity, and the log shows the same menu object passed
        // through.
        assertTrue(main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        assertTrue(logged(MAIN1 + " GetOnCreateOptionsMenu_Landroid_view_Menu_Handler [" + menu + "]"));
        // The menu has no item with id 42, and the base answer to onOptionsItemSelected is false
        // here; the log line is matched only by its prefix up to the argument list.
        assertFalse(shadowOf(main).clickMenuItem(42));
        assertTrue(logged(MAIN1 + " GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler ["));
    }

    @Test
    public void main1KeysPassUnchangedAndTheRuntimeDecides() {
        Activity main = Robolectric.buildActivity(Main1.class).setup().get();

        // Back is consumed by the base Activity.onKeyDown, so dispatch returns true, while A is
        // not, so it returns false; both go through the handler, logged as key codes 4 and 29 with
        // their events.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        String onKeyDown = MAIN1 + " GetOnKeyDown_ILandroid_view_KeyEvent_Handler ";
        assertTrue(logged(onKeyDown + "[4, KeyEvent { action=ACTION_DOWN, keyCode=4,"));
        assertTrue(logged(onKeyDown + "[29, KeyEvent { action=ACTION_DOWN, keyCode=29,"));
    }

    /** Opens an activity of the app's manifest from an intent that names it. */
    private Activity open(Class<? extends Activity> type) {
        Intent intent = new Intent(context, type);
        // Fails unless the manifest declares an activity for this class, so each caller proves
        // that Android could resolve it from an intent, not only that the class exists.
        assertNotNull(intent.resolveActivityInfo(context.getPackageManager(), 0));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void checkWifiOpensFromItsIntent() {
        assertTrue(open(CheckWifiACT.class).isResumed());
        assertTrue(logged("activate MelteNex.CheckWifiACT, MelteNex"));
        // The null argument shows onCreate ran without saved state, after the activation line
        // above recorded the peer's creation.
        assertTrue(logged("MelteNex.CheckWifiACT, MelteNex", "GetOnCreate_Landroid_os_Bundle_Handler [null]"));
    }

    @Test
    public void downloadOpensFromItsIntent() {
        assertTrue(open(DownloadACT.class).isResumed());
        assertTrue(logged("activate MelteNex.DownloadACT, MelteNex"));
        assertTrue(logged("MelteNex.DownloadACT, MelteNex", "GetOnCreate_Landroid_os_Bundle_Handler [null]"));
    }

    private void broadcast(Intent intent) {
        context.sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper; idling it runs each matching
        // onReceive before the log is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wifiReceiverGetsWifiStateThroughItsFilter() {
        broadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        // MyWifiReceiver must get the wifi state action, while MyReceiver must log no onReceive at
        // all, since this test sends nothing else.
        assertTrue(logged("MelteNex.MyWifiReceiver, MelteNex", ON_RECEIVE, "act=android.net.wifi.STATE_CHANGE"));
        assertFalse(logged("MelteNex.MyReceiver, MelteNex", ON_RECEIVE));
    }

    @Test
    public void myReceiverGetsABroadcastAddressedToIt() {
        // An explicit component reaches MyReceiver without any intent filter, and the logged
        // intent shows that component.
        broadcast(new Intent(context, MyReceiver.class));
        assertTrue(logged("MelteNex.MyReceiver, MelteNex", ON_RECEIVE, "cmp=com.dravazo.meltenex/meltenex.MyReceiver"));
    }

    @Test
    public void jpushReceiverGetsJPushBroadcastsThroughItsFilter() {
        // An intent with a category matches a filter only if the filter lists that category too,
        // so this checks both the action and the category of the receiver's filter.
        broadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory("com.dravazo.meltenex"));
        assertTrue(logged("MelteNex.JPushReceiver, MelteNex", ON_RECEIVE, "act=cn.jpush.android.intent.MESSAGE_RECEIVED"));
    }

    @Test
    public void serviceForwardsItsLifecycle() {
        Intent intent = new Intent(context, MyService.class);
        ServiceController<MyService> controller = Robolectric.buildService(MyService.class, intent).create();
        MyService service = controller.get();

        // Both are base answers: Service.onStartCommand returns START_STICKY, and onBind is
        // abstract in Service, so the runtime's dispatch returns null for it instead of calling a
        // base method.
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 7));
        assertNull(service.onBind(intent));
        controller.destroy();
        String type = "MelteNex.MyService, MelteNex";
        assertTrue(logged(type, " GetOnCreateHandler []"));
        // The flags 0 and the start id 7 appear at the end of the logged argument list.
        assertTrue(logged(type, " GetOnStartCommand_Landroid_content_Intent_IIHandler [", ", 0, 7]"));
        assertTrue(logged(type, " GetOnBind_Landroid_content_Intent_Handler [Intent"));
        assertTrue(logged(type, " GetOnDestroyHandler []"));
    }

    @Test
    public void databaseForwardsCreateThenUpgrade() throws Throwable {
        // Creating and closing at version 1 leaves a database stamped version 1; reopening it at
        // version 2 makes SQLiteOpenHelper call onUpgrade with 1 and 2 and then store version 2.
        new LocalSqliteOpenHelper(context, "upgrade.db", null, 1).getWritableDatabase().close();
        SQLiteDatabase upgraded = new LocalSqliteOpenHelper(context, "upgrade.db", null, 2).getWritableDatabase();

        assertEquals(2, upgraded.getVersion());
        // Activation lists the four managed parameter types of the constructor, then the argument
        // values; the last part pins it to the version-2 helper.
        assertTrue(logged("activate " + HELPER, "[Android.Content.Context, Mono.Android", "System.String, mscorlib",
                "Android.Database.Sqlite.SQLiteDatabase/ICursorFactory, Mono.Android", "System.Int32, mscorlib",
                ", upgrade.db, null, 2]"));
        assertTrue(logged(HELPER, " GetOnCreate_Landroid_database_sqlite_SQLiteDatabase_Handler [SQLiteDatabase"));
        assertTrue(logged(HELPER, " GetOnUpgrade_Landroid_database_sqlite_SQLiteDatabase_IIHandler [SQLiteDatabase", ", 1, 2]"));
    }

    @Test
    public void noPeerForARefusedVersionOrASubclass() throws Throwable {
        // SQLiteOpenHelper rejects a version below 1 in its own constructor, which runs before the
        // body of the peer's constructor.
        assertThrows(IllegalArgumentException.class, () -> new LocalSqliteOpenHelper(context, "zero.db", null, 0));
        // The anonymous subclass still routes onCreate to the handler, yet the test expects no
        // activation line for it, as for the rejected version.
        new LocalSqliteOpenHelper(context, "sub.db", null, 1) {
        }.getWritableDatabase();

        assertFalse(logged("activate " + HELPER));
        assertTrue(logged(HELPER, " GetOnCreate_Landroid_database_sqlite_SQLiteDatabase_Handler"));
    }

    @Test
    public void webChromeClientActivatesTheMatchingConstructorAndBindsNothing() throws Throwable {
        WebView view = new WebView(context);
        MyWebChromeClient client = new MyWebChromeClient("chrome");
        view.setWebChromeClient(client);
        // Only the client built with a string is attached to the view; the no-argument one is
        // built only to check the other activation signature.
        new MyWebChromeClient();

        // WebChromeClient.onJsAlert returns false in the base class, and the test expects that
        // answer unchanged.
        assertFalse(client.onJsAlert(view, "about:blank", "hello", null));
        String type = "activate MelteNex.MyWebChromeClient, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null ";
        // Each activation line names the constructor's parameter types and then its arguments: one
        // String with value chrome here, none in the next line.
        assertTrue(logged(type + "[System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e] [chrome]"));
        assertTrue(logged(type + "[] []"));
    }

    @Test
    public void peersKeepWhatTheRuntimeAddsUntilCleared() throws Throwable {
        Object kept = new Object();
        // Activities and the service are only built, not set up, so no lifecycle call runs before
        // the reference lists are used.
        List<IGCUserPeer> peers = List.of(Robolectric.buildActivity(Main1.class).get(),
                Robolectric.buildActivity(CheckWifiACT.class).get(), Robolectric.buildActivity(DownloadACT.class).get(),
                Robolectric.buildService(MyService.class).get(), new MyReceiver(), new MyWifiReceiver(),
                new JPushReceiver(), new LocalSqliteOpenHelper(context, "gc.db", null, 1), new MyWebChromeClient());
        for (IGCUserPeer peer : peers) {
            // Clearing first starts each peer from an empty list, whatever its construction added.
            peer.monodroidClearReferences();
            peer.monodroidAddReference(kept);
            // Adding the same object twice must keep both entries, so the list holds duplicates
            // rather than acting as a set.
            peer.monodroidAddReference(kept);
            // getDeclaredField finds refList only if the peer's own class declares it, and get is
            // called without setAccessible, so the field must be reachable from this package.
            Object refList = peer.getClass().getDeclaredField("refList").get(peer);
            // peer.toString() labels which peer failed.
            assertEquals(peer.toString(), List.of(kept, kept), refList);
            // The list object read before clearing is checked afterwards, so clearing must empty
            // it in place; replacing the field with a new list would leave this one full.
            peer.monodroidClearReferences();
            assertEquals(List.of(), refList);
        }
    }
}
