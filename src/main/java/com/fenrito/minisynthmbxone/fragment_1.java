/*
 * Builds the waveform-selection page. Each press of the wave button advances a local counter
 * through 1 to 12 and wraps back to 1. The counter picks the LED picture to show and is written to
 * the shared GlobalClass instance, so the rest of the app reads the new choice from there. A
 * second image opens a social page through an intent.
 */
package com.fenrito.minisynthmbxone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

public class fragment_1 extends Fragment
{
    /**
     * Starts at 1, the sound that MainActivity chooses at start; the shared setting follows each
     * press.
     */
    int Wa1=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passing false stops the view from being attached to the container here, because the
        // fragment's host attaches the view that onCreateView returns.
        View v=inflater.inflate(R.layout.fragment_1,container,false);
        // The table holds 32 LED images, but the cycle below only reaches indices 0 through 11.
        final int image_led[] = {R.drawable.led00, R.drawable.led01, R.drawable.led02, R.drawable.led03, R.drawable.led04,
                                    R.drawable.led05, R.drawable.led06, R.drawable.led07, R.drawable.led08, R.drawable.led09,
                                    R.drawable.led10, R.drawable.led11, R.drawable.led12, R.drawable.led13, R.drawable.led14,
                                    R.drawable.led15, R.drawable.led16, R.drawable.led17, R.drawable.led18, R.drawable.led19,
                                    R.drawable.led20, R.drawable.led21, R.drawable.led22, R.drawable.led23, R.drawable.led24,
                                    R.drawable.led25, R.drawable.led26, R.drawable.led27, R.drawable.led28, R.drawable.led29,
                                    R.drawable.led30, R.drawable.led31};
        // Captured as final so the anonymous click listener can use this shared instance.
        final GlobalClass g=GlobalClass.getInstance();

        final ImageButton ibt_wav=v.findViewById(R.id.ibt_wav);
        final ImageView img_led=v.findViewById(R.id.img_LED);

        // Cycle through waveforms 1..12 and show the matching LED image
        ibt_wav.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Example: with Wa1 at 12, the increment makes it 13, the check resets it to 1,
                // and image_led[0] is shown.
                Wa1++;
                if(Wa1>12){ Wa1=1;}
                // Subtracting 1 turns the 1-based waveform number into the 0-based array index.
                img_led.setImageResource(image_led[Wa1-1]);
                g.setWav_1(Wa1);
            }
        });

        ImageView ivbt_web = v.findViewById(R.id.piti_cover1);
        // Open the page in the Facebook app, falling back to the browser
        ivbt_web.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    Uri uri = Uri.parse("fb://page/123456789012345");
                    // If no installed app handles this scheme, startActivity throws
                    // ActivityNotFoundException, and the catch below sends the same page to the
                    // browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                catch (Exception e)
                {
                    Uri uri = Uri.parse("https://www.facebook.com/123456789012345");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        });

        // The view is returned unattached for the host to place.
        return v;
    }
}
