/*
 * Shows a screen where the user can copy a channel-list link to the clipboard, open a help screen,
 * or be sent to the app store to install a player. The link and a second value come from Firebase
 * Remote Config. Defaults from an XML resource are read at once, then an asynchronous fetch
 * overwrites both fields if it succeeds. The copy button reads the field when it is tapped, so a
 * tap that lands before the fetch finishes copies the default. The open-player button does not
 * check for an installed player; it always shows the install dialog built by dialog().
 */
package cytavio.iptvchannels.iptvplayerlatino.iptvlatino;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class Channels_Activity extends AppCompatActivity  {

    /**
     * Both are filled from the Remote Config keys of the same name, first from the defaults and
     * again after a successful fetch; only iptvm3u is read by a handler in this class.
     */
    String iptvm3u,moreapp;

    private ClipboardManager myClipboard;
    private ClipData myClip;
    private Context mContext;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channels_);

        TextView title = (TextView) findViewById(R.id.title);
        TextView copy_button = (TextView) findViewById(R.id.copy_button);
        TextView link_textview = (TextView) findViewById(R.id.link_textviewe);
        TextView open_player_button = (TextView) findViewById(R.id.open_player_button);
        TextView help_button = (TextView) findViewById(R.id.help_btton);
        TextView textView2 = (TextView) findViewById(R.id.textView2);
       TextView copy_channels = (TextView) findViewById(R.id.copy_channels);
        TextView open_player_text = (TextView) findViewById(R.id.oepn_player_text);


        // Kept as a field so the copy handler can reuse the one service instance fetched here.
        myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

        final FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();
        // setDefaults must run before the getString calls below, or those first reads would get
        // the library's own fallback values instead of the XML defaults.
        mRemoteConfig.setDefaults(R.xml.xml);
        iptvm3u = mRemoteConfig.getString("iptvm3u");
        moreapp = mRemoteConfig.getString("moreapp");

        // A fetch made within this many seconds of the last successful one is answered from the
        // local cache, not the server.
        long cacheExpiration = 3600; // 1 hour in seconds.
        // If developer mode is enabled reduce cacheExpiration to 0 so that each fetch goes to the
        // server.
        if (mRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()){

            cacheExpiration = 0;

        }
        // The fetch is asynchronous; until it succeeds, iptvm3u and moreapp keep the values above.
        mRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mRemoteConfig.activateFetched();
                            // Re-reading after activation is what replaces the defaults. The
                            // listener is tied to this activity, so it is dropped if the activity
                            // stops before the fetch ends, and the fields then keep their
                            // defaults.
                            iptvm3u = mRemoteConfig.getString("iptvm3u");
                            moreapp = mRemoteConfig.getString("moreapp");

                        }
                    }
                });

        // The three fonts are loaded per onCreate; a missing asset makes createFromAsset throw
        // before any listener below is attached.
        Typeface quicksand = Typeface.createFromAsset(getAssets(),"quicksand.otf");
        Typeface  quicksand_Medium = Typeface.createFromAsset(getAssets(),"Quicksand.ttf");
        Typeface quicksand_bold = Typeface.createFromAsset(getAssets(),"quicksandbold.otf");

        title.setTypeface(quicksand);
        copy_button.setTypeface(quicksand_Medium);
        link_textview.setTypeface(quicksand);
        open_player_button.setTypeface(quicksand_Medium);
        help_button.setTypeface(quicksand_Medium);
       textView2.setTypeface(quicksand_Medium);
        copy_channels.setTypeface(quicksand_Medium);
        open_player_text.setTypeface(quicksand);


        help_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the help screen with no extras, so it gets no data from this screen.
                Intent intent=new Intent(getBaseContext(),Help_Activity.class);
                startActivity(intent);

            }
        });

        open_player_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // Runs on every tap with no check for an installed player, so the install prompt appears
        // even when one is present.
        dialog();

            }
        });



        copy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The copied text is whatever iptvm3u holds at tap time.
                myClip = ClipData.newPlainText("text", iptvm3u);
                // setPrimaryClip replaces whatever the clipboard held, and the toast below is
                // shown whatever value was copied.
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getApplicationContext(), "Channles  Copied",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds and shows the install prompt in one chain and returns the shown dialog; the click
     * handler that calls it ignores the return value.
     */
    public AlertDialog dialog() {

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("IPTV!")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage("Player not found. Install IPTV Player!")
                .setPositiveButton("Install",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The market URI opens the store page for that package id; with no
                                // app able to handle it, startActivity throws
                                // ActivityNotFoundException, which is caught below and reported
                                // with a toast instead of crashing.
                                intent.setData(Uri.parse("market://details?id=com.mds.iptv_player"));
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getApplicationContext(), "No app store found",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }



                        }).show();
        return alertDialog;
    }
}
