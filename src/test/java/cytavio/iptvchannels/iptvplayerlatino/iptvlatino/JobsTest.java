/*
 * Robolectric tests that drive the app as a user would: they launch the main screen, click a tile
 * to reach the channels screen, then press its buttons and check the resulting clipboard, toasts,
 * dialogs and started intents. The static helpers build on each other. channels() launches the
 * main activity, clicks the first tile and starts the activity named by the recorded intent.
 * copy() presses the copy button on that screen and reads the clipboard back. Remote config values
 * come from the file named by the remoteconfig.server system property, so the property is cleared
 * after each test.
 */
package cytavio.iptvchannels.iptvplayerlatino.iptvlatino;

import static cytavio.iptvchannels.iptvplayerlatino.iptvlatino.Start.launch;
import static cytavio.iptvchannels.iptvplayerlatino.iptvlatino.Start.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Takes the next intent the activity asked to start and removes it from the shadow's queue; it
     * returns null if there is none. The activity is only recorded, not started, so callers hand
     * the intent to start() themselves.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call launches a new main activity and a new channels screen. That is what lets the
     * remote config test see a changed server file on its second call.
     */
    static Activity channels() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.iptv_player_latino_1).performClick();
        return start(next(main));
    }

    /**
     * Reads item 0 of the primary clip, which throws a NullPointerException if the click put
     * nothing on the clipboard.
     */
    static CharSequence copy(Activity channels) {
        channels.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = channels.getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText();
    }

    /**
     * Runs after every test so that a server file set by one test does not reach the next one
     * through the JVM-wide system property.
     */
    @After
    public void noServer() {
        System.clearProperty("remoteconfig.server");
    }

    @Test
    public void mainScreenTilesOpenChannels() throws Exception {
        Activity main = launch();
        assertEquals(IPTV_Display_Activity.class, main.getClass());
        assertEquals("IPTV Player Latino", text(main, R.id.title));
        int[] tiles = {R.id.iptv_player_latino_1, R.id.iptv_player_latino_2, R.id.iptv_player_latino_3,
                R.id.iptv_player_latino_4, R.id.iptv_player_latino_5};
        // Each click records one intent and next() removes it, so every tile is checked against
        // its own intent rather than an earlier one.
        for (int tile : tiles) {
            main.findViewById(tile).performClick();
            assertEquals(Channels_Activity.class.getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void copyPutsTheDefaultLinkOnTheClipboard() throws Exception {
        assertEquals("http://iptv-latino.example.com/channels.m3u", copy(channels()).toString());
        // The assertion compares the whole toast text character for character, including the
        // double space.
        assertEquals("Channles  Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installStartsTheMarket() throws Exception {
        Activity channels = channels();
        channels.findViewById(R.id.open_player_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("IPTV!", shadowOf(dialog).getTitle().toString());
        assertEquals("Player not found. Install IPTV Player!", shadowOf(dialog).getMessage().toString());
        // The platform dialog delivers a button click to its listener through a handler message.
        // The main looper must therefore be idled before the market intent shows up in next().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = next(channels);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.mds.iptv_player", market.getDataString());
    }

    @Test
    public void helpOpensTheHelpScreen() throws Exception {
        Activity channels = channels();
        channels.findViewById(R.id.help_btton).performClick();
        Activity help = start(next(channels));
        assertEquals(Help_Activity.class, help.getClass());
        assertTrue(text(help, R.id.help_text).contains("IPTV player"));
    }

    @Test
    public void aboutOpensFromTheMainMenu() throws Exception {
        Activity main = launch();
        // Triggers the options-menu item with id 0 without showing the menu; the test expects this
        // to start the about screen.
        main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0);
        Activity about = start(next(main));
        int[] texts = {R.id.title, R.id.develepers, R.id.mackedby, R.id.function, R.id.context,
                R.id.last_up, R.id.version};
        // Checks only that each field is non-empty, not what it says.
        for (int id : texts) {
            assertTrue(text(about, id).length() > 0);
        }
    }

    @Test
    public void declaredPermissionMatchesTheConstant() throws Exception {
        // Compares the name of the first permission the manifest declares with the generated
        // constant. This throws if the manifest declares none, because the array is then null.
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(Manifest.permission.C2D_MESSAGE, app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).permissions[0].name);
    }

    @Test
    public void linkFollowsOnlyASuccessfulActivatedFetch() throws Exception {
        // createTempFile reserves a unique path, and deleting it at once leaves the property
        // naming a missing file. The first fetch therefore fails and the screen keeps the default
        // link.
        File server = File.createTempFile("server", ".properties");
        server.delete();
        // Still registered for removal at exit, because the file is written again below.
        server.deleteOnExit();
        System.setProperty("remoteconfig.server", server.getPath());
        assertEquals("http://iptv-latino.example.com/channels.m3u", copy(channels()).toString());

        // With the file present, the next fetch succeeds, and once activated its iptvm3u value
        // replaces the default link.
        Files.writeString(server.toPath(), "iptvm3u=http://server.example.com/new.m3u\n");
        assertEquals("http://server.example.com/new.m3u", copy(channels()).toString());
    }
}
