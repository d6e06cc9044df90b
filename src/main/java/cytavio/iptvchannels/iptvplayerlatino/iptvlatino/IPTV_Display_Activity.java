/*
 * Main list screen. It sets fonts on the title and ten labels, makes each of five row layouts open
 * Channels_Activity, and adds an About entry to the options menu. All five rows start the same
 * activity with an identical Intent that carries no extras, so the channel screen cannot tell
 * which row was tapped. The menu entry carries its own Intent, so no item-selection handler is
 * needed.
 */
package cytavio.iptvchannels.iptvplayerlatino.iptvlatino;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IPTV_Display_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);


        // Every id looked up here must exist in the content layout; a null result would make its
        // setTypeface call below throw.
        TextView title = (TextView) findViewById(R.id.title);

        TextView title_iptv_mu3_4 = (TextView) findViewById(R.id.title_iptv_mu3_4);
        TextView viewer_3 = (TextView) findViewById(R.id.viewer_3);
        TextView title_iptv_m3u_4 = (TextView) findViewById(R.id.title_iptv_m3u_4);
        TextView viewer_3_iptv = (TextView) findViewById(R.id.viewer_3_iptv);
        TextView title_iptv_other_3 = (TextView) findViewById(R.id.title_iptv_other_3);
        TextView viewer_3_3 = (TextView) findViewById(R.id.viewer_3_3);
        TextView title_iptv_latino_5 = (TextView) findViewById(R.id.title_iptv_latino_5);
        TextView viewer_iptvi_5 = (TextView) findViewById(R.id.viewer_iptvi_5);
        TextView title_iptv_latino_4 = (TextView) findViewById(R.id.title_iptv_latino_4);
        TextView viewer_iptvi_4 = (TextView) findViewById(R.id.viewer_iptvi_4);

        // Only two fonts are used; title_iptv_mu3_4 is the one label given the regular face, and
        // all the others, title included, get the medium one.
        Typeface quicksand = Typeface.createFromAsset(getAssets(),"quicksand.otf");
        Typeface quicksand_med = Typeface.createFromAsset(getAssets(),"Quicksand.ttf");


        title_iptv_mu3_4.setTypeface(quicksand);
        viewer_3.setTypeface(quicksand_med);
        title_iptv_m3u_4.setTypeface(quicksand_med);
        viewer_3_iptv.setTypeface(quicksand_med);
        title_iptv_other_3.setTypeface(quicksand_med);
        viewer_3_3.setTypeface(quicksand_med);
        title_iptv_latino_5.setTypeface(quicksand_med);
        viewer_iptvi_5.setTypeface(quicksand_med);
        title_iptv_latino_4.setTypeface(quicksand_med);
        viewer_iptvi_4.setTypeface(quicksand_med);
        title.setTypeface(quicksand_med);


        // Rows 1 to 5 each get their own listener with the same body, so changing where one row
        // leads means editing that row's listener alone.
        RelativeLayout iptv_player_latino_1 = (RelativeLayout)findViewById(R.id.iptv_player_latino_1);
        iptv_player_latino_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getBaseContext() is used as the Intent's context; the launch is still made
                // through this activity's startActivity.
                Intent intent=new Intent(getBaseContext(),Channels_Activity.class);
                startActivity(intent);

            }
        });


        RelativeLayout iptv_player_latino_2 = (RelativeLayout)findViewById(R.id.iptv_player_latino_2);
        iptv_player_latino_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getBaseContext(),Channels_Activity.class);
                startActivity(intent);

            }
        });


        RelativeLayout iptv_player_latino_3 = (RelativeLayout)findViewById(R.id.iptv_player_latino_3);
        iptv_player_latino_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getBaseContext(),Channels_Activity.class);
                startActivity(intent);

            }
        });


        RelativeLayout iptv_player_latino_4 = (RelativeLayout)findViewById(R.id.iptv_player_latino_4);
        iptv_player_latino_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getBaseContext(),Channels_Activity.class);
                startActivity(intent);

            }
        });


        RelativeLayout iptv_player_latino_5 = (RelativeLayout)findViewById(R.id.iptv_player_latino_5);
        iptv_player_latino_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getBaseContext(),Channels_Activity.class);
                startActivity(intent);

            }
        });



    }

    /**
     * Returning true is what makes the menu show; no onOptionsItemSelected override exists, so a
     * tap on the item falls through to its attached Intent.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The Intent set on the item is started when the item is chosen and not otherwise handled,
        // which opens About_Activity.
        menu.add("About").setIntent(new Intent(this, About_Activity.class));
        return true;
    }
}
