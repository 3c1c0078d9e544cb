/*
 * Turns touches on twelve transparent root-note buttons and eight chord-type buttons into
 * four-note chords played by a native synthesizer library that is loaded when the class
 * initialises. onCreate builds the chord table A_Note from MIDI note numbers, copies it into
 * B_Note, applies preset 0, and gives each button a touch listener that sets or clears one flag in
 * R_Key or S_Key and then calls Main_Chord. Main_Chord reduces the flags to a root (A_Set) and a
 * chord type (B_Set) and picks a row of B_Note. Only when that row changes does it send the row's
 * four F_Table frequencies to onX, or call offX for row 0. A half-second timer, run on the UI
 * thread, watches a shared GlobalClass value and re-applies the matching sound preset through
 * PresetX.
 */
package com.fenrito.minisynthmbxone;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Every field here is read and written on the UI thread only. Touch callbacks already run there,
 * and each timer tick posts its work to the UI thread with runOnUiThread before it touches
 * Preset_1, Preset_2 or the native setters, so key handling and preset changes never interleave.
 */
public class MainActivity extends FragmentActivity {


    FragmentPagerAdapter ft;
    /**
     * Preset-polling timer, created in onCreate and cancelled in onDestroy.
     */
    Timer myTimer;
    Timer myTimer_A;
    ViewPager pagerx;

    // Pressed state of the 12 root keys and the 8 chord-type keys
    char [] R_Key = new char[12];
    /**
     * Each element is 1 while its chord-type button is held and 0 otherwise. S_Key[0] belongs to
     * bt_2 and S_Key[7] to bt_9, and Main_Chord reads the array from index 0 upward.
     */
    char [] S_Key = new char[8];
    /**
     * Root chosen by Main_Chord. It is 0 when no root key is held, otherwise 1 plus the lowest
     * held index of R_Key, giving 1 to 12. For example, R_Key[4] alone (bt_E) gives 5.
     */
    char A_Set = 0;
    /**
     * Chord type chosen by Main_Chord. It is 0 when no chord-type key is held, otherwise 2 plus
     * the lowest held index of S_Key, giving 2 to 9. For example, bt_4, which sets S_Key[2], gives
     * 4.
     */
    char B_Set = 0;
    char ADSRStep1 = 0;
    /**
     * Zero-based preset number read from GlobalClass on each timer tick.
     */
    int Preset_1 = 0;
    /**
     * Last preset number passed to PresetX by the timer. It starts at 10, so the first tick, which
     * reads 0, differs from it and calls PresetX(0) once more before the value settles.
     */
    int Preset_2 = 10;

    public static final String KEY_DRAWABLE_ID = "drawableId";

    double [][] Button_A = new double[123][4];
    double [] OSC_P = new double[4];
    double [] OSC_B = new double[4];

    /**
     * Chord table of MIDI note numbers, four notes per row. Gen_Chord fills rows 1 to 120 in
     * blocks of ten per root. Row index 0 is never played because Main_Chord treats row 0 as
     * silence. Every note stored lies between 40 and 69, well inside F_Table.
     */
    int [][] A_Note = new int[123][4];
    /**
     * Copy of A_Note made by Gen_Ch_00. Main_Chord takes its notes from here, not from A_Note, so
     * a later change to A_Note is heard only after Gen_Ch_00 runs again.
     */
    int [][] B_Note = new int[123][4];

    /**
     * B_Note row wanted by the current key state. Main_Chord recomputes it on each press and
     * release. The exception is a root held alone after a chord type has been used: the guarded
     * case 0 branches then leave the old value in place.
     */
    int Next_Key_Play = 0;
    /**
     * Row that is sounding now, 0 for none. Comparing it with Next_Key_Play lets Main_Chord skip
     * the native call when an event does not change the chord. One example is pressing and
     * releasing a higher root while a lower root stays held.
     */
    int Current_Key_Play = 0;
    /**
     * Latch set to 1 by every typed case in Main_Chord and cleared only when all root keys are up.
     * While it is 1, releasing the chord-type key leaves the typed chord sounding instead of
     * falling back to the root's plain chord.
     */
    int  C_x = 0;


    // MIDI note numbers:
    int C2 = 36;
    /**
     * The x suffix marks a sharp, so Cx2 is one semitone above C2. These constants follow standard
     * MIDI numbering, in which middle C is C4 = 60.
     */
    int Cx2 = 37;
    int D2 = 38;
    int Dx2 = 39;
    int E2 = 40;
    int F2 = 41;
    int Fx2 = 42;
    int G2 = 43;
    int Gx2 = 44;
    int A2 = 45;
    int Ax2 = 46;
    int B2 = 47;
    int C3 = 48;
    int Cx3 = 49;
    int D3 = 50;
    int Dx3 = 51;
    int E3 = 52;
    int F3 = 53;
    int Fx3 = 54;
    int G3 = 55;
    int Gx3 = 56;
    int A3 = 57;
    int Ax3 = 58;
    int B3 = 59;
    int C4 = 60;
    int Cx4 = 61;
    int D4 = 62;
    int Dx4 = 63;
    int E4 = 64;
    int F4 = 65;
    int Fx4 = 66;
    int G4 = 67;
    int Gx4 = 68;
    /**
     * F_Table below is indexed by these numbers, so F_Table[A4] is 440.0 and F_Table[C4] is 261.6.
     * Its 120 entries cover notes 0 to 119, which include every note Gen_Chord can produce (40 to
     * 69).
     */
    int A4 = 69;
    int Ax4 = 70;
    int B4 = 71;

    // Frequency in Hz for each MIDI note number, 12 notes per line
    double [] F_Table={
            8.175, 8.66, 9.175, 9.725, 10.3, 10.915, 11.56, 12.25, 12.98, 13.75, 14.57, 15.435,
            16.35, 17.32, 18.35, 19.45, 20.6, 21.83, 23.12, 24.5, 25.96, 27.5, 29.14, 30.87,
            32.7, 34.64, 36.7, 38.9, 41.2, 43.66, 46.24, 49.0, 51.92, 55.0, 58.28, 61.74,
            65.4, 69.28, 73.4, 77.8, 82.4, 87.32, 92.48, 98.0, 103.84, 110.0, 116.56, 123.48,
            130.8, 138.56, 146.8, 155.6, 164.8, 174.64, 184.96, 196.0, 207.68, 220.0, 233.12, 246.96,
            261.6, 277.12, 293.6, 311.2, 329.6, 349.28, 369.92, 392.0, 415.36, 440.0, 466.24, 493.92,
            523.2, 554.24, 587.2, 622.4, 659.2, 698.56, 739.84, 784.0, 830.72, 880.0, 932.48, 987.84,
            1046.4, 1108.48, 1174.4, 1244.8, 1318.4, 1397.12, 1479.68, 1568.0, 1661.44, 1760.0, 1864.96, 1975.68,
            2092.8, 2216.96, 2348.8, 2489.6, 2636.8, 2794.24, 2959.36, 3136.0, 3322.88, 3520.0, 3729.92, 3951.36,
            4185.6, 4433.92, 4697.6, 4979.2, 5273.6, 5588.48, 5918.72, 6272.0, 6645.76, 7040.0, 7459.84, 7902.72
    };

    static {
        // Loads the native library behind every native method declared at the end of this class.
        // It runs once, when the class is first initialised. If loading fails,
        // UnsatisfiedLinkError is thrown there, before onCreate can run.
        System.loadLibrary("SuperpoweredExample");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen and fixed landscape are requested before setContentView inflates the layout,
        // so the first frame is already laid out in that shape.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.activity_main);


        // Set up the fragment pager:

        fragment_pa ftx = new fragment_pa(getSupportFragmentManager());
        ViewPager pagerx = findViewById(R.id.pager);
        pagerx.setAdapter(ftx);
        // Opens the pager on the page at index 1 rather than the first page.
        pagerx.setCurrentItem(1);

        // Build the chord tables:
        Gen_Chord();
        // Gen_Chord must run first because Gen_Ch_00 copies A_Note into B_Note. Both run before
        // any touch listener is attached further down, so no key event can read B_Note before it
        // is filled.
        Gen_Ch_00();  // create chord 00


        // The twelve root buttons start fully transparent (alpha 0). Their listeners raise alpha
        // to 0.4 while a finger is down and drop it back to 0 on release, which is the only visual
        // sign of a press.
        final Button bt_Cx = findViewById(R.id.bt_Cx);
        bt_Cx.setAlpha(0.0f);
        final Button bt_Dx = findViewById(R.id.bt_Dx);
        bt_Dx.setAlpha(0.0f);
        final Button bt_Fx = findViewById(R.id.bt_Fx);
        bt_Fx.setAlpha(0.0f);
        final Button bt_Gx = findViewById(R.id.bt_Gx);
        bt_Gx.setAlpha(0.0f);
        final Button bt_Ax = findViewById(R.id.bt_Ax);
        bt_Ax.setAlpha(0.0f);
        final Button bt_C = findViewById(R.id.bt_C);
        bt_C.setAlpha(0.0f);
        final Button bt_D = findViewById(R.id.bt_D);
        bt_D.setAlpha(0.0f);
        final Button bt_E = findViewById(R.id.bt_E);
        bt_E.setAlpha(0.0f);
        final Button bt_F = findViewById(R.id.bt_F);
        bt_F.setAlpha(0.0f);
        final Button bt_G = findViewById(R.id.bt_G);
        bt_G.setAlpha(0.0f);
        final Button bt_A = findViewById(R.id.bt_A);
        bt_A.setAlpha(0.0f);
        final Button bt_B = findViewById(R.id.bt_B);
        bt_B.setAlpha(0.0f);

        // The eight chord-type buttons bt_2 to bt_9 start transparent in the same way. Their
        // listeners drive S_Key[0] to S_Key[7].
        final Button bt_2 = findViewById(R.id.bt_2);
        bt_2.setAlpha(0.0f);
        final Button bt_3 = findViewById(R.id.bt_3);
        bt_3.setAlpha(0.0f);
        final Button bt_4 = findViewById(R.id.bt_4);
        bt_4.setAlpha(0.0f);
        final Button bt_5 = findViewById(R.id.bt_5);
        bt_5.setAlpha(0.0f);
        final Button bt_6 = findViewById(R.id.bt_6);
        bt_6.setAlpha(0.0f);
        final Button bt_7 = findViewById(R.id.bt_7);
        bt_7.setAlpha(0.0f);
        final Button bt_8 = findViewById(R.id.bt_8);
        bt_8.setAlpha(0.0f);
        final Button bt_9 = findViewById(R.id.bt_9);
        bt_9.setAlpha(0.0f);

        // get the native (lowest possible) samplerate and buffersize
        String samplerateString = null, buffersizeString = null;
        // AudioManager.getProperty exists only from API 17 (JELLY_BEAN_MR1), so on older devices
        // both strings keep their null value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            samplerateString = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            buffersizeString = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        }

        // First native call in this activity. It is made before the PWM, ChangeWav and preset
        // calls that follow.
        SuperpoweredExample();

        // Initial oscillator and waveform settings. PresetX(0) a few lines down then sends its own
        // ChangeWav and PWM values, so these hold only until that call.
        PWM(1,0,0,0.02,0.5);
        ChangeWav(2,2, 2, 2, 0);

        // Shared singleton through which the preset choice reaches this activity. The timer below
        // reads it with getWav_1, and this method seeds it.
        final GlobalClass g = GlobalClass.getInstance();
        // Storing 1 makes the first timer reading give Preset_1 = 1 - 1 = 0, the same preset
        // applied on the next line.
        g.setWav_1(1);

        // Applies preset 0 at once, so the envelope, filter and other settings are in place before
        // any key is touched and before the first timer tick.
        PresetX(0);   // Set the initial preset.

        myTimer_A = new Timer();
        myTimer_A.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }, 0, 1);


        // Poll the selected preset every 0.5 sec
        myTimer = new Timer();
        // Ticks every 500 ms on the Timer's own background thread, starting immediately. Each tick
        // only posts a Runnable to the UI thread, so reading GlobalClass, updating the preset
        // fields and calling the native setters all happen on the same thread as the touch
        // handlers.
        myTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The shared value is one-based while PresetX cases are zero-based, so a
                        // stored 5 selects case 4. A stored value outside 1 to 32 reaches PresetX
                        // as a number with no case, and nothing changes.
                        Preset_1 = g.getWav_1() -1;
                        // Only a change is applied, so the nine native setter calls of a preset
                        // are not repeated twice a second. For example, if the stored value stays
                        // 3 and Preset_2 is already 2, the tick does nothing.
                        if (Preset_1 != Preset_2) {
                            Preset_2 = Preset_1;
                            PresetX(Preset_1);
                        }
                    }
                });
            }
        }, 0, 500);



        // C# root: R_Key[1], which Main_Chord turns into A_Set 2 and rows 11 to 20. Both press and
        // release call Main_Chord, so the sounding chord is always recomputed from the full key
        // state rather than from this one key.
        bt_Cx.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP change state. Moves and other actions return
                // straight away without touching R_Key or calling Main_Chord.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_Cx.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[1] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_Cx.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[1] = 0;
                    Main_Chord();
                }
            // Returning false leaves the event to the button's own touch handling instead of
            // consuming it in this listener.
            return false;
            }
        });
        // D# root: R_Key[3], giving A_Set 4 and rows 31 to 40, which are the D chords raised one
        // semitone.
        bt_Dx.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_Dx.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[3] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_Dx.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[3] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // F# root: R_Key[6], giving A_Set 7 and rows 61 to 70, which are the F chords raised one
        // semitone.
        bt_Fx.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_Fx.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[6] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_Fx.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[6] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // G# root: R_Key[8], giving A_Set 9 and rows 81 to 90, which are the G chords raised one
        // semitone.
        bt_Gx.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_Gx.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[8] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_Gx.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[8] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // A# root: R_Key[10], giving A_Set 11 and rows 101 to 110, which are the A chords raised
        // one semitone.
        bt_Ax.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_Ax.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[10] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_Ax.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[10] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // C root: R_Key[0], giving A_Set 1 and rows 1 to 10. It is first in Main_Chord's chain, so
        // while C is held every other root key is ignored.
        bt_C.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_C.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[0] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_C.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[0] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // D root: R_Key[2], giving A_Set 3 and rows 21 to 30.
        bt_D.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_D.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[2] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_D.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[2] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // E root: R_Key[4], giving A_Set 5 and rows 41 to 50, which Gen_Chord builds by lowering
        // the F chords one semitone.
        bt_E.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_E.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[4] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_E.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[4] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // F root: R_Key[5], giving A_Set 6 and rows 51 to 60.
        bt_F.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_F.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[5] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_F.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[5] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // G root: R_Key[7], giving A_Set 8 and rows 71 to 80.
        bt_G.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_G.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[7] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_G.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[7] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // A root: R_Key[9], giving A_Set 10 and rows 91 to 100.
        bt_A.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_A.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[9] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_A.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[9] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // B root: R_Key[11], giving A_Set 12 and rows 111 to 120. It is last in Main_Chord's
        // chain, so any other held root overrides it.
        bt_B.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_B.setAlpha(0.4f);                //value is from 0 to 1
                    R_Key[11] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_B.setAlpha(0.0f);                //value is from 0 to 1
                    R_Key[11] = 0;
                    Main_Chord();
                }
                return false;
            }
        });

        // First chord type: S_Key[0], giving B_Set 2, which picks the third row of the root's
        // block (row 3 under C). With no root held it has no audible effect, because A_Set 0 means
        // silence and also keeps C_x at 0.
        bt_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_2.setAlpha(0.4f);                //value is from 0 to 1
                    S_Key[0] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_2.setAlpha(0.0f);                //value is from 0 to 1
                    S_Key[0] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // S_Key[1], giving B_Set 3 and the fourth row of the root's block (row 4 under C).
        bt_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_3.setAlpha(0.4f);                //value is from 0 to 1
                    S_Key[1] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_3.setAlpha(0.0f);                //value is from 0 to 1
                    S_Key[1] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // S_Key[2], giving B_Set 4 and the fifth row of the block (row 5 under C).
        bt_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_4.setAlpha(0.4f);                //value is from 0 to 1
                    S_Key[2] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_4.setAlpha(0.f);                //value is from 0 to 1
                    S_Key[2] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // S_Key[3], giving B_Set 5 and the sixth row of the block (row 6 under C, row 26 under D).
        bt_5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_5.setAlpha(0.4f);                //value is from 0 to 1
                    S_Key[3] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_5.setAlpha(0.0f);                //value is from 0 to 1
                    S_Key[3] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // S_Key[4], giving B_Set 6 and the seventh row of the block (row 7 under C).
        bt_6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_6.setAlpha(0.4f);                //value is from 0 to 1
                    S_Key[4] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_6.setAlpha(0.0f);                //value is from 0 to 1
                    S_Key[4] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // S_Key[5], giving B_Set 7 and the eighth row of the block (row 8 under C).
        bt_7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_7.setAlpha(0.4f);                //value is from 0 to 1
                    S_Key[5] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_7.setAlpha(0f);                //value is from 0 to 1
                    S_Key[5] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // S_Key[6], giving B_Set 8 and the ninth row of the block (row 9 under C).
        bt_8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_8.setAlpha(0.4f);                //value is from 0 to 1
                    S_Key[6] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_8.setAlpha(0.0f);                //value is from 0 to 1
                    S_Key[6] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
        // S_Key[7], giving B_Set 9 and the tenth row of the block (row 10 under C). It is last in
        // Main_Chord's chain, so any other held type key overrides it.
        bt_9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bt_9.setAlpha(0.4f);                //value is from 0 to 1
                    S_Key[7] = 1;
                    Main_Chord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    bt_9.setAlpha(0.0f);                //value is from 0 to 1
                    S_Key[7] = 0;
                    Main_Chord();
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled before super.onDestroy, so no further ticks are scheduled and
        // polling stops calling PresetX once the activity is being torn down.
        myTimer.cancel();
        myTimer_A.cancel();
        super.onDestroy();
    }

    public void PlayTone(View button) {
    }

    /**
     * Fills A_Note rows 1 to 120 with four-note chords, ten per root, in the order Main_Chord
     * expects. Row (A_Set - 1) * 10 + 1 holds the root alone, and that row plus B_Set holds the
     * typed chord. Sharp roots reuse the natural root's chords shifted up by 1 or 2 semitones, and
     * E reuses F's chords shifted down by 1.
     */
    public void Gen_Chord() {



        // Root C, rows 1 to 10. Row 1 is C3 G3 C4 E4 = 48, 55, 60, 64, which Main_Chord turns into
        // 130.8, 196.0, 261.6 and 329.6 Hz.
        A_Note[1][0] = C3; A_Note[1][1] = G3; A_Note[1][2] = C4; A_Note[1][3] = E4;
        A_Note[2][0] = Dx3; A_Note[2][1] = A3; A_Note[2][2] = C4; A_Note[2][3] = Fx4;
        A_Note[3][0] = C3; A_Note[3][1] = F3; A_Note[3][2] = G3; A_Note[3][3] = C4;
        A_Note[4][0] = C3; A_Note[4][1] = E3; A_Note[4][2] = D4; A_Note[4][3] = G4;
        A_Note[5][0] = C3; A_Note[5][1] = Ax3; A_Note[5][2] = Cx4; A_Note[5][3] = E4;

        A_Note[6][0] = C3; A_Note[6][1] = Ax3; A_Note[6][2] = D4; A_Note[6][3] = E4;
        A_Note[7][0] = C3; A_Note[7][1] = G3; A_Note[7][2] = B3; A_Note[7][3] = E4;
        A_Note[8][0] = C3; A_Note[8][1] = Ax3; A_Note[8][2] = Dx4; A_Note[8][3] = G4;
        A_Note[9][0] = C3; A_Note[9][1] = C4; A_Note[9][2] = Dx4; A_Note[9][3] = G4;
        A_Note[10][0] = C3; A_Note[10][1] = Ax3; A_Note[10][2] = E4; A_Note[10][3] = G4;

        // Rows 11 to 20, for C#, copy rows 1 to 10 one semitone up, so row 11 becomes 49, 56, 61,
        // 65. They read rows 1 to 10 of A_Note itself, so those assignments must stay above these.
        A_Note[11][0] = A_Note[1][0] + 1; A_Note[11][1] = A_Note[1][1] + 1; A_Note[11][2] = A_Note[1][2] + 1; A_Note[11][3] = A_Note[1][3] + 1;
        A_Note[12][0] = A_Note[2][0] + 1; A_Note[12][1] = A_Note[2][1] + 1; A_Note[12][2] = A_Note[2][2] + 1; A_Note[12][3] = A_Note[2][3] + 1;
        A_Note[13][0] = A_Note[3][0] + 1; A_Note[13][1] = A_Note[3][1] + 1; A_Note[13][2] = A_Note[3][2] + 1; A_Note[13][3] = A_Note[3][3] + 1;
        A_Note[14][0] = A_Note[4][0] + 1; A_Note[14][1] = A_Note[4][1] + 1; A_Note[14][2] = A_Note[4][2] + 1; A_Note[14][3] = A_Note[4][3] + 1;
        A_Note[15][0] = A_Note[5][0] + 1; A_Note[15][1] = A_Note[5][1] + 1; A_Note[15][2] = A_Note[5][2] + 1; A_Note[15][3] = A_Note[5][3] + 1;

        A_Note[16][0] = A_Note[6][0] + 1; A_Note[16][1] = A_Note[6][1] + 1; A_Note[16][2] = A_Note[6][2] + 1; A_Note[16][3] = A_Note[6][3] + 1;
        A_Note[17][0] = A_Note[7][0] + 1; A_Note[17][1] = A_Note[7][1] + 1; A_Note[17][2] = A_Note[7][2] + 1; A_Note[17][3] = A_Note[7][3] + 1;
        A_Note[18][0] = A_Note[8][0] + 1; A_Note[18][1] = A_Note[8][1] + 1; A_Note[18][2] = A_Note[8][2] + 1; A_Note[18][3] = A_Note[8][3] + 1;
        A_Note[19][0] = A_Note[9][0] + 1; A_Note[19][1] = A_Note[9][1] + 1; A_Note[19][2] = A_Note[9][2] + 1; A_Note[19][3] = A_Note[9][3] + 1;
        A_Note[20][0] = A_Note[10][0] + 1; A_Note[20][1] = A_Note[10][1] + 1; A_Note[20][2] = A_Note[10][2] + 1;  A_Note[20][3] = A_Note[10][3] + 1;

        // root key D

        A_Note[21][0] = D3; A_Note[21][1] = A3; A_Note[21][2] = D4; A_Note[21][3] = Fx4;
        // Root D, rows 21 to 30, written out note by note. The bass of every row in this block is
        // D3 = 50, and row 26, for example, is D3 A3 C4 E4 = 50, 57, 60, 64.
        A_Note[22][0] = D3; A_Note[22][1] = Gx3; A_Note[22][2] = B3; A_Note[22][3] = F4;
        A_Note[23][0] = D3; A_Note[23][1] = A3; A_Note[23][2] = D4; A_Note[23][3] = G4;
        A_Note[24][0] = D3; A_Note[24][1] = A3; A_Note[24][2] = D4; A_Note[24][3] = E4;
        A_Note[25][0] = D3; A_Note[25][1] = C4; A_Note[25][2] = Dx4; A_Note[25][3] = Fx4;
        A_Note[26][0] = D3; A_Note[26][1] = A3; A_Note[26][2] = C4; A_Note[26][3] = E4;
        A_Note[27][0] = D3; A_Note[27][1] = A3; A_Note[27][2] = Cx4; A_Note[27][3] = Fx4;
        A_Note[28][0] = D3; A_Note[28][1] = A3; A_Note[28][2] = C4; A_Note[28][3] = F4;
        A_Note[29][0] = D3; A_Note[29][1] = A3; A_Note[29][2] = D4; A_Note[29][3] = F4;
        A_Note[30][0] = D3; A_Note[30][1] = A3; A_Note[30][2] = C4; A_Note[30][3] = Fx4;

        // Rows 31 to 40, for D#, repeat rows 21 to 30 with each constant raised by one. Row 31,
        // for example, is 51, 58, 63, 67.
        A_Note[31][0] = D3 + 1; A_Note[31][1] = A3 + 1; A_Note[31][2] = D4 + 1; A_Note[31][3] = Fx4 + 1;
        A_Note[32][0] = D3 + 1; A_Note[32][1] = Gx3 + 1; A_Note[32][2] = B3 + 1; A_Note[32][3] = F4 + 1;
        A_Note[33][0] = D3 + 1; A_Note[33][1] = A3 + 1; A_Note[33][2] = D4 + 1; A_Note[33][3] = G4 + 1;
        A_Note[34][0] = D3 + 1; A_Note[34][1] = A3 + 1; A_Note[34][2] = D4 + 1; A_Note[34][3] = E4 + 1;
        A_Note[35][0] = D3 + 1; A_Note[35][1] = C4 + 1; A_Note[35][2] = Dx4 + 1; A_Note[35][3] = Fx4 + 1;
        A_Note[36][0] = D3 + 1; A_Note[36][1] = A3 + 1; A_Note[36][2] = C4 + 1; A_Note[36][3] = E4 + 1;
        A_Note[37][0] = D3 + 1; A_Note[37][1] = A3 + 1; A_Note[37][2] = Cx4 + 1; A_Note[37][3] = Fx4 + 1;
        A_Note[38][0] = D3 + 1; A_Note[38][1] = A3 + 1; A_Note[38][2] = C4 + 1; A_Note[38][3] = F4 + 1;
        A_Note[39][0] = D3 + 1; A_Note[39][1] = A3 + 1; A_Note[39][2] = D4 + 1; A_Note[39][3] = F4 + 1;
        A_Note[40][0] = D3 + 1; A_Note[40][1] = A3 + 1; A_Note[40][2] = C4 + 1; A_Note[40][3] = Fx4 + 1;

        // root key E (F chords one semitone down)

        A_Note[41][0] = F3 - 1; A_Note[41][1] = A3 - 1; A_Note[41][2] = C4 - 1; A_Note[41][3] = F4 - 1;
        // Rows 41 to 50 serve E. Each is the F chord ten rows later minus one: row 41 is 52, 56,
        // 59, 64 against row 51's 53, 57, 60, 65.
        A_Note[42][0] = F3 - 1; A_Note[42][1] = A3 - 1; A_Note[42][2] = D4 - 1; A_Note[42][3] = Fx4 - 1;
        // Rows 43, 48, 49 and 50, like their F and F# counterparts, use the lower bass F2 instead
        // of F3. With the shift this gives 40, the lowest note in the whole table.
        A_Note[43][0] = F2 - 1; A_Note[43][1] = Ax3 - 1; A_Note[43][2] = C4 - 1; A_Note[43][3] = F4 - 1;
        A_Note[44][0] = F3 - 1; A_Note[44][1] = A3 - 1; A_Note[44][2] = C4 - 1; A_Note[44][3] = G4 - 1;
        A_Note[45][0] = F3 - 1; A_Note[45][1] = A3 - 1; A_Note[45][2] = Cx4 - 1; A_Note[45][3] = G4 - 1;

        A_Note[46][0] = F3 - 1; A_Note[46][1] = A3 - 1; A_Note[46][2] = Dx4 - 1; A_Note[46][3] = G4 - 1;
        A_Note[47][0] = F3 - 1; A_Note[47][1] = A3 - 1; A_Note[47][2] = C4 - 1; A_Note[47][3] = E4 - 1;
        A_Note[48][0] = F2 - 1; A_Note[48][1] = Dx3 - 1; A_Note[48][2] = Gx3 - 1; A_Note[48][3] = C4 - 1;
        A_Note[49][0] = F2 - 1; A_Note[49][1] = F3 - 1; A_Note[49][2] = Gx3 - 1; A_Note[49][3] = C4 - 1;
        A_Note[50][0] = F2 - 1; A_Note[50][1] = Dx3 - 1; A_Note[50][2] = A3 - 1; A_Note[50][3] = C4 - 1;

        // Root F, rows 51 to 60, unshifted. Rows 41 to 50 and 61 to 70 mirror this block note for
        // note, so a change here should be repeated in both of those blocks.
        A_Note[51][0] = F3; A_Note[51][1] = A3; A_Note[51][2] = C4; A_Note[51][3] = F4;
        A_Note[52][0] = F3; A_Note[52][1] = A3; A_Note[52][2] = D4; A_Note[52][3] = Fx4;
        A_Note[53][0] = F2; A_Note[53][1] = Ax3; A_Note[53][2] = C4; A_Note[53][3] = F4;
        A_Note[54][0] = F3; A_Note[54][1] = A3; A_Note[54][2] = C4; A_Note[54][3] = G4;
        A_Note[55][0] = F3; A_Note[55][1] = A3; A_Note[55][2] = Cx4; A_Note[55][3] = G4;

        A_Note[56][0] = F3; A_Note[56][1] = A3; A_Note[56][2] = Dx4; A_Note[56][3] = G4;
        A_Note[57][0] = F3; A_Note[57][1] = A3; A_Note[57][2] = C4; A_Note[57][3] = E4;
        A_Note[58][0] = F2; A_Note[58][1] = Dx3; A_Note[58][2] = Gx3; A_Note[58][3] = C4;
        A_Note[59][0] = F2; A_Note[59][1] = F3; A_Note[59][2] = Gx3; A_Note[59][3] = C4;
        A_Note[60][0] = F2; A_Note[60][1] = Dx3; A_Note[60][2] = A3; A_Note[60][3] = C4;

        // Rows 61 to 70, for F#, are rows 51 to 60 plus one. Row 61, for example, is 54, 58, 61,
        // 66.
        A_Note[61][0] = F3 + 1; A_Note[61][1] = A3 + 1; A_Note[61][2] = C4 + 1; A_Note[61][3] = F4 + 1;
        A_Note[62][0] = F3 + 1; A_Note[62][1] = A3 + 1; A_Note[62][2] = D4 + 1; A_Note[62][3] = Fx4 + 1;
        A_Note[63][0] = F2 + 1; A_Note[63][1] = Ax3 + 1; A_Note[63][2] = C4 + 1; A_Note[63][3] = F4 + 1;
        A_Note[64][0] = F3 + 1; A_Note[64][1] = A3 + 1; A_Note[64][2] = C4 + 1; A_Note[64][3] = G4 + 1;
        A_Note[65][0] = F3 + 1; A_Note[65][1] = A3 + 1; A_Note[65][2] = Cx4 + 1; A_Note[65][3] = G4 + 1;

        A_Note[66][0] = F3 + 1; A_Note[66][1] = A3 + 1; A_Note[66][2] = Dx4 + 1; A_Note[66][3] = G4 + 1;
        A_Note[67][0] = F3 + 1; A_Note[67][1] = A3 + 1; A_Note[67][2] = C4 + 1; A_Note[67][3] = E4 + 1;
        A_Note[68][0] = F2 + 1; A_Note[68][1] = Dx3 + 1; A_Note[68][2] = Gx3 + 1; A_Note[68][3] = C4 + 1;
        A_Note[69][0] = F2 + 1; A_Note[69][1] = F3 + 1; A_Note[69][2] = Gx3 + 1; A_Note[69][3] = C4 + 1;
        A_Note[70][0] = F2 + 1; A_Note[70][1] = Dx3 + 1; A_Note[70][2] = A3 + 1; A_Note[70][3] = C4 + 1;

        // root key G

        A_Note[71][0] = G2; A_Note[71][1] = G3; A_Note[71][2] = B3; A_Note[71][3] = G4;
        // Root G, rows 71 to 80, with bass G2 = 43. Row 80, for example, is G2 G3 B3 F4 = 43, 55,
        // 59, 65.
        A_Note[72][0] = G2; A_Note[72][1] = E3; A_Note[72][2] = Ax3; A_Note[72][3] = Cx4;
        A_Note[73][0] = G2; A_Note[73][1] = C4; A_Note[73][2] = D4; A_Note[73][3] = G4;
        A_Note[74][0] = G2; A_Note[74][1] = A3; A_Note[74][2] = B3; A_Note[74][3] = G4;
        A_Note[75][0] = G2; A_Note[75][1] = F3; A_Note[75][2] = B3; A_Note[75][3] = Cx4;

        A_Note[76][0] = G2; A_Note[76][1] = A3; A_Note[76][2] = B3; A_Note[76][3] = F4;
        A_Note[77][0] = G2; A_Note[77][1] = G3; A_Note[77][2] = B3; A_Note[77][3] = Fx4;
        A_Note[78][0] = G2; A_Note[78][1] = Ax3; A_Note[78][2] = F4; A_Note[78][3] = G4;
        A_Note[79][0] = G2; A_Note[79][1] = Ax3; A_Note[79][2] = D4; A_Note[79][3] = G4;
        A_Note[80][0] = G2; A_Note[80][1] = G3; A_Note[80][2] = B3; A_Note[80][3] = F4;

        // Rows 81 to 90, for G#, are rows 71 to 80 plus one. Row 81, for example, is 44, 56, 60,
        // 68.
        A_Note[81][0] = G2 + 1; A_Note[81][1] = G3 + 1; A_Note[81][2] = B3 + 1; A_Note[81][3] = G4 + 1;
        A_Note[82][0] = G2 + 1; A_Note[82][1] = E3 + 1; A_Note[82][2] = Ax3 + 1; A_Note[82][3] = Cx4 + 1;
        A_Note[83][0] = G2 + 1; A_Note[83][1] = C4 + 1; A_Note[83][2] = D4 + 1; A_Note[83][3] = G4 + 1;
        A_Note[84][0] = G2 + 1; A_Note[84][1] = A3 + 1; A_Note[84][2] = B3 + 1; A_Note[84][3] = G4 + 1;
        A_Note[85][0] = G2 + 1; A_Note[85][1] = F3 + 1; A_Note[85][2] = B3 + 1; A_Note[85][3] = Cx4 + 1;

        A_Note[86][0] = G2 + 1; A_Note[86][1] = A3 + 1; A_Note[86][2] = B3 + 1; A_Note[86][3] = F4 + 1;
        A_Note[87][0] = G2 + 1; A_Note[87][1] = G3 + 1; A_Note[87][2] = B3 + 1; A_Note[87][3] = Fx4 + 1;
        A_Note[88][0] = G2 + 1; A_Note[88][1] = Ax3 + 1; A_Note[88][2] = F4 + 1; A_Note[88][3] = G4 + 1;
        A_Note[89][0] = G2 + 1; A_Note[89][1] = Ax3 + 1; A_Note[89][2] = D4 + 1; A_Note[89][3] = G4 + 1;
        A_Note[90][0] = G2 + 1; A_Note[90][1] = G3 + 1; A_Note[90][2] = B3 + 1; A_Note[90][3] = F4 + 1;

        // root key A

        A_Note[91][0] = A2; A_Note[91][1] = E3; A_Note[91][2] = A3; A_Note[91][3] = Cx4;
        // Root A, rows 91 to 100, with bass A2 = 45. This block is also the source for the A# and
        // B blocks that follow.
        A_Note[92][0] = A2; A_Note[92][1] = Dx3; A_Note[92][2] = A3; A_Note[92][3] = C4;
        A_Note[93][0] = A2; A_Note[93][1] = G3; A_Note[93][2] = D4; A_Note[93][3] = E4;
        A_Note[94][0] = A2; A_Note[94][1] = B3; A_Note[94][2] = Cx4; A_Note[94][3] = E4;
        A_Note[95][0] = A2; A_Note[95][1] = Dx3; A_Note[95][2] = A3; A_Note[95][3] = Cx4;

        A_Note[96][0] = A2; A_Note[96][1] = B3; A_Note[96][2] = Cx4; A_Note[96][3] = G4;
        A_Note[97][0] = A2; A_Note[97][1] = E3; A_Note[97][2] = Gx3; A_Note[97][3] = Cx4;
        A_Note[98][0] = A2; A_Note[98][1] = E3; A_Note[98][2] = G3; A_Note[98][3] = C4;
        A_Note[99][0] = A2; A_Note[99][1] = E3; A_Note[99][2] = A3; A_Note[99][3] = C4;
        A_Note[100][0] = A2; A_Note[100][1] = E3; A_Note[100][2] = G3; A_Note[100][3] = Cx4;

        // Rows 101 to 110, for A#, are rows 91 to 100 plus one. Row 101, for example, is 46, 53,
        // 58, 62.
        A_Note[101][0] = A2 + 1; A_Note[101][1] = E3 + 1; A_Note[101][2] = A3 + 1; A_Note[101][3] = Cx4 + 1;
        A_Note[102][0] = A2 + 1; A_Note[102][1] = Dx3 + 1; A_Note[102][2] = A3 + 1; A_Note[102][3] = C4 + 1;
        A_Note[103][0] = A2 + 1; A_Note[103][1] = G3 + 1; A_Note[103][2] = D4 + 1; A_Note[103][3] = E4 + 1;
        A_Note[104][0] = A2 + 1; A_Note[104][1] = B3 + 1; A_Note[104][2] = Cx4 + 1; A_Note[104][3] = E4 + 1;
        A_Note[105][0] = A2 + 1; A_Note[105][1] = Dx3 + 1; A_Note[105][2] = A3 + 1; A_Note[105][3] = Cx4 + 1;

        A_Note[106][0] = A2 + 1; A_Note[106][1] = B3 + 1; A_Note[106][2] = Cx4 + 1; A_Note[106][3] = G4 + 1;
        A_Note[107][0] = A2 + 1; A_Note[107][1] = E3 + 1; A_Note[107][2] = Gx3 + 1; A_Note[107][3] = Cx4 + 1;
        A_Note[108][0] = A2 + 1; A_Note[108][1] = E3 + 1; A_Note[108][2] = G3 + 1; A_Note[108][3] = C4 + 1;
        A_Note[109][0] = A2 + 1; A_Note[109][1] = E3 + 1; A_Note[109][2] = A3 + 1; A_Note[109][3] = C4 + 1;
        A_Note[110][0] = A2 + 1; A_Note[110][1] = E3 + 1; A_Note[110][2] = G3 + 1; A_Note[110][3] = Cx4 + 1;

        // Rows 111 to 120, for B, are rows 91 to 100 plus two, so row 111 is 47, 54, 59, 63. Row
        // 116 reaches G4 + 2 = 69, the highest note in the table.
        A_Note[111][0] = A2 + 2; A_Note[111][1] = E3 + 2; A_Note[111][2] = A3 + 2; A_Note[111][3] = Cx4 + 2;
        A_Note[112][0] = A2 + 2; A_Note[112][1] = Dx3 + 2; A_Note[112][2] = A3 + 2; A_Note[112][3] = C4 + 2;
        A_Note[113][0] = A2 + 2; A_Note[113][1] = G3 + 2; A_Note[113][2] = D4 + 2; A_Note[113][3] = E4 + 2;
        A_Note[114][0] = A2 + 2; A_Note[114][1] = B3 + 2; A_Note[114][2] = Cx4 + 2; A_Note[114][3] = E4 + 2;
        A_Note[115][0] = A2 + 2; A_Note[115][1] = Dx3 + 2; A_Note[115][2] = A3 + 2; A_Note[115][3] = Cx4 + 2;

        A_Note[116][0] = A2 + 2; A_Note[116][1] = B3 + 2; A_Note[116][2] = Cx4 + 2; A_Note[116][3] = G4 + 2;
        A_Note[117][0] = A2 + 2; A_Note[117][1] = E3 + 2; A_Note[117][2] = Gx3 + 2; A_Note[117][3] = Cx4 + 2;
        A_Note[118][0] = A2 + 2; A_Note[118][1] = E3 + 2; A_Note[118][2] = G3 + 2; A_Note[118][3] = C4 + 2;
        A_Note[119][0] = A2 + 2; A_Note[119][1] = E3 + 2; A_Note[119][2] = A3 + 2; A_Note[119][3] = C4 + 2;
        A_Note[120][0] = A2 + 2; A_Note[120][1] = E3 + 2; A_Note[120][2] = G3 + 2; A_Note[120][3] = Cx4 + 2;


    }

    /**
     * Copies A_Note rows 1 to 121 into B_Note and zeroes row 0 of Button_A. B_Note row 0 is left
     * at its default zeros. Row 121 lies past what Gen_Chord fills, so it is copied as zeros.
     */
    public void Gen_Ch_00() {

        Button_A[0][0] = 0; Button_A[0][1] = 0; Button_A[0][2] = 0; Button_A[0][3] = 0;
        // The bound of 122 keeps cn inside both 123-row arrays, whose last valid index is 122.
        for (int cn=1; cn < 122; cn++) {
            B_Note[cn][0] = A_Note[cn][0];
            B_Note[cn][1] = A_Note[cn][1];
            B_Note[cn][2] = A_Note[cn][2];
            B_Note[cn][3] = A_Note[cn][3];
        }
    }

    /**
     * Recomputes the chord from the whole key state on every press and release. Example: holding C
     * gives A_Set 1 and B_Set 0, so row 1. Adding bt_2 gives B_Set 2 and row 3. Lifting bt_2
     * leaves C_x at 1, so row 3 stays. Lifting C gives A_Set 0, row 0 and offX.
     */
    public void Main_Chord() {


       // The if-else chain gives priority to the lowest index. With C and D both held, A_Set is 1,
       // and D has no effect until C is released.
       if (R_Key[0] == 1) {
           A_Set = 1;
       } else if (R_Key[1] == 1) {
            A_Set = 2;
       } else if (R_Key[2] == 1) {
            A_Set = 3;
       } else if (R_Key[3] == 1) {
            A_Set = 4;
       } else if (R_Key[4] == 1) {
            A_Set = 5;
       } else if (R_Key[5] == 1) {
            A_Set = 6;
       } else if (R_Key[6] == 1) {
            A_Set = 7;
       } else if (R_Key[7] == 1) {
            A_Set = 8;
       } else if (R_Key[8] == 1) {
            A_Set = 9;
       } else if (R_Key[9] == 1) {
            A_Set = 10;
       } else if (R_Key[10] == 1) {
            A_Set = 11;
       } else if (R_Key[11] == 1) {
            A_Set = 12;
       } else {
            A_Set = 0;
       }


        // Same lowest-index-first rule for chord types. S_Key[k] gives B_Set k + 2, and with none
        // held B_Set is 0.
        if (S_Key[0] == 1) {
            B_Set = 2;
        } else if (S_Key[1] == 1) {
            B_Set = 3;
        } else if (S_Key[2] == 1) {
            B_Set = 4;
        } else if (S_Key[3] == 1) {
            B_Set = 5;
        } else if (S_Key[4] == 1) {
            B_Set = 6;
        } else if (S_Key[5] == 1) {
            B_Set = 7;
        } else if (S_Key[6] == 1) {
            B_Set = 8;
        } else if (S_Key[7] == 1) {
            B_Set = 9;
        } else {
            B_Set = 0;
        }

        // Each root case covers ten consecutive rows. The chosen row is (A_Set - 1) * 10 + 1 for
        // the root alone and that number plus B_Set for a typed chord, so A_Set 12 with B_Set 9
        // gives 120.
        switch (A_Set) {

            // All roots are up: silence, and C_x is cleared so the next root press plays its plain
            // chord again.
            case 0:

                Next_Key_Play = 0;

                C_x = 0; break;

            case 1:

                switch (B_Set) {

                    // Root alone. Row 1 is chosen only while C_x is 0, so after a chord type has
                    // been used, lifting the type key keeps the typed row. C_x is shared by all
                    // roots, so sliding from one held root to another with no type key also keeps
                    // the earlier row.
                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 1;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 2;
                        C_x = 1; break;

                    case 2:

                        // bt_2 held under C: row 3 = C3 F3 G3 C4 = 48, 53, 55, 60. Every typed
                        // case sets C_x to 1, which arms the latch described at case 0.
                        Next_Key_Play = 3;
                        C_x = 1; break;

                    case 3:

                        Next_Key_Play = 4;
                        C_x = 1; break;

                    case 4:

                        Next_Key_Play = 5;
                        C_x = 1; break;

                    case 5:

                        Next_Key_Play = 6;
                        C_x = 1; break;

                    case 6:

                        Next_Key_Play = 7;
                        C_x = 1;  break;

                    case 7:

                        Next_Key_Play = 8;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 9;
                        C_x = 1;  break;

                    case 9:

                        Next_Key_Play = 10;
                        C_x = 1; break;

                }

                break;

            case 2:

                // C# root, rows 11 to 20. These are the C rows raised a semitone, so the same type
                // key gives the same chord shape one step higher.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 11;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 12;
                        C_x = 1;   break;

                    case 2:

                        Next_Key_Play = 13;
                        C_x = 1;  break;

                    case 3:

                        Next_Key_Play = 14;
                        C_x = 1;  break;

                    case 4:

                        Next_Key_Play = 15;
                        C_x = 1;  break;

                    case 5:

                        Next_Key_Play = 16;
                        C_x = 1; break;

                    case 6:

                        Next_Key_Play = 17;
                        C_x = 1;  break;

                    case 7:

                        Next_Key_Play = 18;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 19;
                        C_x = 1;  break;

                    case 9:

                        Next_Key_Play = 20;
                        C_x = 1;  break;

                }
                break;

            case 3:

                // D root, rows 21 to 30. For example, bt_5 (B_Set 5) gives row 26 = 50, 57, 60,
                // 64.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 21;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 22;
                        C_x = 1;  break;

                    case 2:

                        Next_Key_Play = 23;
                        C_x = 1;  break;

                    case 3:

                        Next_Key_Play = 24;
                        C_x = 1;  break;

                    case 4:

                        Next_Key_Play = 25;
                        C_x = 1;  break;

                    case 5:

                        Next_Key_Play = 26;
                        C_x = 1;   break;

                    case 6:

                        Next_Key_Play = 27;
                        C_x = 1; break;

                    case 7:

                        Next_Key_Play = 28;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 29;
                        C_x = 1;  break;

                    case 9:

                        Next_Key_Play = 30;
                        C_x = 1;   break;

                }

                break;

            case 4:

                // D# root, rows 31 to 40, the D rows raised a semitone.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 31;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 32;
                        C_x = 1;   break;

                    case 2:

                        Next_Key_Play = 33;
                        C_x = 1;  break;

                    case 3:

                        Next_Key_Play = 34;
                        C_x = 1; break;

                    case 4:

                        Next_Key_Play = 35;
                        C_x = 1;  break;

                    case 5:

                        Next_Key_Play = 36;
                        C_x = 1;  break;

                    case 6:

                        Next_Key_Play = 37;
                        C_x = 1; break;

                    case 7:

                        Next_Key_Play = 38;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 39;
                        C_x = 1;  break;

                    case 9:

                        Next_Key_Play = 40;
                        C_x = 1;   break;

                }

                break;

            case 5:

                // E root, rows 41 to 50, whose notes are the F rows lowered a semitone.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 41;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 42;
                        C_x = 1; break;

                    case 2:

                        Next_Key_Play = 43;
                        C_x = 1;   break;

                    case 3:

                        Next_Key_Play = 44;
                        C_x = 1; break;

                    case 4:

                        Next_Key_Play = 45;
                        C_x = 1; break;

                    case 5:

                        Next_Key_Play = 46;
                        C_x = 1; break;

                    case 6:

                        Next_Key_Play = 47;
                        C_x = 1;  break;

                    case 7:

                        Next_Key_Play = 48;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 49;
                        C_x = 1;   break;

                    case 9:

                        Next_Key_Play = 50;
                        C_x = 1; break;

                }

                break;

            case 6:

                // F root, rows 51 to 60.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 51;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 52;
                        C_x = 1;  break;

                    case 2:

                        Next_Key_Play = 53;
                        C_x = 1;  break;

                    case 3:

                        Next_Key_Play = 54;
                        C_x = 1; break;

                    case 4:

                        Next_Key_Play = 55;
                        C_x = 1;   break;

                    case 5:

                        Next_Key_Play = 56;
                        C_x = 1;  break;

                    case 6:

                        Next_Key_Play = 57;
                        C_x = 1;  break;

                    case 7:

                        Next_Key_Play = 58;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 59;
                        C_x = 1;   break;

                    case 9:
                        Next_Key_Play = 60;
                        C_x = 1;  break;

                }

                break;

            case 7:

                // F# root, rows 61 to 70, the F rows raised a semitone.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 61;
                        }
                        break;

                    case 1:
                        Next_Key_Play = 62;
                        C_x = 1;   break;

                    case 2:

                        Next_Key_Play = 63;
                        C_x = 1;  break;

                    case 3:

                        Next_Key_Play = 64;
                        C_x = 1;  break;

                    case 4:

                        Next_Key_Play = 65;
                        C_x = 1;  break;

                    case 5:

                        Next_Key_Play = 66;
                        C_x = 1;   break;

                    case 6:

                        Next_Key_Play = 67;
                        C_x = 1;   break;

                    case 7:

                        Next_Key_Play = 68;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 69;
                        C_x = 1;  break;

                    case 9:

                        Next_Key_Play = 70;
                        C_x = 1;   break;

                }

                break;

            case 8:

                // G root, rows 71 to 80. For example, bt_9 (B_Set 9) gives row 80 = 43, 55, 59,
                // 65.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 71;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 72;
                        C_x = 1;   break;

                    case 2:

                        Next_Key_Play = 73;
                        C_x = 1;  break;

                    case 3:

                        Next_Key_Play = 74;
                        C_x = 1;  break;

                    case 4:

                        Next_Key_Play = 75;
                        C_x = 1;   break;

                    case 5:

                        Next_Key_Play = 76;
                        C_x = 1;  break;

                    case 6:

                        Next_Key_Play = 77;
                        C_x = 1;  break;

                    case 7:

                        Next_Key_Play = 78;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 79;
                        C_x = 1;   break;

                    case 9:

                        Next_Key_Play = 80;
                        C_x = 1; break;

                }

                break;

            case 9:

                // G# root, rows 81 to 90, the G rows raised a semitone.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 81;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 82;
                        C_x = 1;  break;

                    case 2:

                        Next_Key_Play = 83;
                        C_x = 1;   break;

                    case 3:

                        Next_Key_Play = 84;
                        C_x = 1;  break;

                    case 4:

                        Next_Key_Play = 85;
                        C_x = 1;   break;

                    case 5:

                        Next_Key_Play = 86;
                        C_x = 1; break;

                    case 6:

                        Next_Key_Play = 87;
                        C_x = 1;    break;

                    case 7:

                        Next_Key_Play = 88;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 89;
                        C_x = 1;  break;

                    case 9:

                        Next_Key_Play = 90;
                        C_x = 1;   break;

                }

                break;

            case 10:

                // A root, rows 91 to 100.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 91;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 92;
                        C_x = 1; break;

                    case 2:

                        Next_Key_Play = 93;
                        C_x = 1;   break;

                    case 3:

                        Next_Key_Play = 94;
                        C_x = 1;  break;

                    case 4:

                        Next_Key_Play = 95;
                        C_x = 1;   break;

                    case 5:

                        Next_Key_Play = 96;
                        C_x = 1; break;

                    case 6:

                        Next_Key_Play = 97;
                        C_x = 1;   break;

                    case 7:

                        Next_Key_Play = 98;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 99;
                        C_x = 1;  break;

                    case 9:

                        Next_Key_Play = 100;
                        C_x = 1;    break;

                }

                break;

            case 11:

                // A# root, rows 101 to 110, the A rows raised a semitone.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 101;
                        }
                        break;

                    case 1:
                        Next_Key_Play = 102;
                        C_x = 1;   break;

                    case 2:
                        Next_Key_Play = 103;
                        C_x = 1;  break;

                    case 3:
                        Next_Key_Play = 104;
                        C_x = 1;   break;

                    case 4:
                        Next_Key_Play = 105;
                        C_x = 1;  break;

                    case 5:
                        Next_Key_Play = 106;
                        C_x = 1;  break;

                    case 6:
                        Next_Key_Play = 107;
                        C_x = 1;  break;

                    case 7:
                        Next_Key_Play = 108;
                        C_x = 1;   break;

                    case 8:
                        Next_Key_Play = 109;
                        C_x = 1;  break;

                    case 9:
                        Next_Key_Play = 110;
                        C_x = 1;   break;

                }

                break;

            case 12:

                // B root, rows 111 to 120, the A rows raised two semitones. B alone gives row 111
                // = 47, 54, 59, 63.
                switch (B_Set) {

                    case 0:

                        if (C_x==0) {
                            Next_Key_Play = 111;
                        }
                        break;

                    case 1:

                        Next_Key_Play = 112;
                        C_x = 1;   break;

                    case 2:

                        Next_Key_Play = 113;
                        C_x = 1;   break;

                    case 3:

                        Next_Key_Play = 114;
                        C_x = 1;  break;

                    case 4:

                        Next_Key_Play = 115;
                        C_x = 1;   break;

                    case 5:

                        Next_Key_Play = 116;
                        C_x = 1; break;

                    case 6:

                        Next_Key_Play = 117;
                        C_x = 1;  break;

                    case 7:

                        Next_Key_Play = 118;
                        C_x = 1;  break;

                    case 8:

                        Next_Key_Play = 119;
                        C_x = 1;  break;

                    case 9:

                        Next_Key_Play = 120;
                        C_x = 1; break;

                }

                break;
        }

        // Only a change of row reaches the native side. Events that leave the row the same, such
        // as pressing a second root under a lower held one, send nothing, so the sounding notes
        // are not restarted.
        if (Next_Key_Play != Current_Key_Play) {

            Current_Key_Play = Next_Key_Play;

            if (Current_Key_Play != 0) {

                // Looks up each of the row's four MIDI numbers in F_Table and repeats the first
                // note's frequency as the root argument. Row 1 sends 130.8, 196.0, 261.6, 329.6
                // and 130.8 Hz.
                onX(F_Table[B_Note[Current_Key_Play][0]], F_Table[B_Note[Current_Key_Play][1]],
                        F_Table[B_Note[Current_Key_Play][2]], F_Table[B_Note[Current_Key_Play][3]],
                        F_Table[B_Note[Current_Key_Play][0]]);

            } else {

                // Reached only when the row has changed to 0, which happens when no root key is
                // held.
                offX();

            }
        }

    }

    /**
     * Applies one of 32 sound presets, numbered 0 to 31, by sending envelope, waveform, LFO,
     * glide, detune, pitch, delay, filter and PWM settings to the native side in that order. Every
     * case sends all nine, so a preset replaces all of the previous preset's values for them. A
     * number outside 0 to 31 matches no case, and the sound stays as it was.
     */
    public void PresetX(int Preset)
    {

        switch (Preset) {

            // Applied at startup and whenever the shared value is 1. Cases 0, 5 and 12 are the
            // only ones that pass a non-zero fifth (root) argument to ChangeWav; all other cases
            // pass 0 there.
            case 0:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(12,12,12,12,12);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4, 25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                // Pitch is 0 in every case of this switch.
                Pitch(0);
                Delay(10040,2, 5);
                // Filter's second argument is non-zero only in presets 0, 3, 5, 8, 9 and 13, and
                // every preset passes 1 as its first.
                Filter(1,1,9,16,0.01, 400);
                PWM(1,0,16, 0.02,0.5);
                break;

            // Preset 1 is one of four presets (1, 3, 10 and 13) with a non-zero Detune, and the
            // only one whose Delay feedback is 2.2 instead of 2.
            case 1:
                onChangeADSR(0.02,0.01,0.8,0.0001);         // Attack, Decay, Sustain, Release
                ChangeWav(1,1,1,1,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.1, 25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(7);         // Port
                Detune(2);
                Pitch(0);
                Delay(19940,2.2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Preset 2 pairs the short attack and decay of 0.008 with Glide 3, a value no other
            // preset uses.
            case 2:
                onChangeADSR(0.008,0.008,0.7,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(6,6,6,6,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4, 25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(3);         // Port
                Detune(0);
                Pitch(0);
                Delay(15040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Preset 3 has Detune 3 and Glide 8, and it is the only preset passing 2 as the
            // Filter's second argument.
            case 3:
                onChangeADSR(0.002,0.01,0.9,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(11,11,11,11,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(8);         // Port
                Detune(3);
                Pitch(0);
                Delay(19040,2, 5);
                Filter(1,2,16,16,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Preset 4 sets Delay's first value to 1, as presets 6 and 11 do. It is one of four
            // presets (4, 5, 6 and 10) whose PWM second argument is non-zero.
            case 4:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(14,14,14,14,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(7);         // Port
                Detune(0);
                Pitch(0);
                Delay(1,2, 5);
                Filter(1,0,16,0,0.04, 400);
                PWM(1,1,0, 0.002,0.5);
                break;

            // Preset 5 gives the root waveform the same value, 6, as the four voices, and sends
            // the lowest Filter slope of any preset, 0.004.
            case 5:
                onChangeADSR(0.01,0.01,0.6,0.01);         // Attack, Decay, Sustain, Release
                ChangeWav(6,6,6,6,6);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(7);         // Port
                Detune(0);
                Pitch(0);
                Delay(5000,2, 5);
                Filter(1,1,10,0,0.004, 400);
                PWM(1,2,16, 0.02,0.5);
                break;

            // Preset 6 passes a non-zero LFO target (2), as presets 11, 12 and 13 do. Its Release
            // of 0.00001 is the smallest, shared only with preset 9.
            case 6:
                onChangeADSR(0.01,0.01,0.7,0.00001);         // Attack, Decay, Sustain, Release
                ChangeWav(3,3,3,3,0);                  // Change Wav Type
                LFOTremolo(1,2,2,0.1,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(7);         // Port
                Detune(0);
                Pitch(0);
                Delay(1,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,2,0, 0.0002,0.5);
                break;

            // Presets 7 and 13 use an LFO depth of 0.001 at rate 10, far below the 0.4 at rate 25
            // used by most presets. Both also have the highest sustain, 0.95.
            case 7:
                onChangeADSR(0.0002,0.01,0.95,0.01);         // Attack, Decay, Sustain, Release
                ChangeWav(11,11,11,11,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.001,10);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Delay's first value of 22050 here is the largest in any preset, and Glide 10 is
            // shared only with preset 10.
            case 8:
                onChangeADSR(0.015,0.01,0.8,0.0001);         // Attack, Decay, Sustain, Release
                ChangeWav(12,12,12,12,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(10);         // Port
                Detune(0);
                Pitch(0);
                Delay(22050,2, 5);
                Filter(1,1,12,16,0.01, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Preset 9 has the lowest sustain, 0.2. Its Delay mix of 4 is shared only with preset
            // 12, and it raises the Filter's last value to 600.
            case 9:
                onChangeADSR(0.02,0.02,0.2,0.00001);         // Attack, Decay, Sustain, Release
                ChangeWav(11,11,11,11,0);    // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);           // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 4);
                Filter(1,1,11,16,0.01, 600);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Preset 10 has the largest Detune, 5. It passes 0 for every waveform, as cases 11 and
            // 14 to 31 do.
            case 10:
                onChangeADSR(0.02,0.01,0.5,0.01);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(10);         // Port
                Detune(5);
                Pitch(0);
                Delay(22000,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,1,16, 0.02,0.5);
                break;


            // Preset 11 uses LFO wave 3 at rate 20 with target 2, and it starts notes with the
            // shortest attack, 0.0002, shared with presets 7 and 13.
            case 11:
                onChangeADSR(0.0002,0.01,0.8,0.0001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,2,3,0.1,20);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(1,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Preset 12 has the longest Release, 0.1, shared with preset 13. It passes 14 as the
            // root waveform while the four voices get 7, and it is the only preset with a decay of
            // 0.001.
            case 12:
                onChangeADSR(0.002,0.001,0.5,0.1);         // Attack, Decay, Sustain, Release
                ChangeWav(7,7,7,7,14);                  // Change Wav Type
                LFOTremolo(1,1,3,0.035,12);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10,2, 4);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Preset 13's Filter last value of 700 is the largest of any preset. It combines Glide
            // 8 with Detune 2.
            case 13:
                onChangeADSR(0.0002,0.01,0.95,0.1);         // Attack, Decay, Sustain, Release
                ChangeWav(14,14,14,14,0);                  // Change Wav Type
                LFOTremolo(1,1,0,0.001,10);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(8);         // Port
                Detune(2);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,1,8,0,0.04, 700);
                PWM(1,0,0, 0.02,0.5);
                break;

            // Cases 14 to 31 all send the same values: every waveform 0, plus the ADSR and LFO
            // settings preset 0 uses. Choosing any of them therefore gives the same sound.
            case 14:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 15:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 16:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 17:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 18:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 19:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 20:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 21:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 22:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 23:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 24:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 25:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 26:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 27:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

            case 28:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;
            case 29:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;
            case 30:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;
            case 31:
                onChangeADSR(0.02,0.01,0.8,0.001);         // Attack, Decay, Sustain, Release
                ChangeWav(0,0,0,0,0);                  // Change Wav Type
                LFOTremolo(1,0,0,0.4,25);            // LFO  Type,Target, Wave, Depth, Rate
                Glide(0);         // Port
                Detune(0);
                Pitch(0);
                Delay(10040,2, 5);
                Filter(1,0,12,0,0.04, 400);
                PWM(1,0,0, 0.02,0.5);
                break;

        }

    }

    /**
     * Called only from Main_Chord, each time the sounding row changes to a non-zero one. It
     * receives four chord frequencies in Hz and the first of them again as freq_Root.
     */
    private native void onX(double freq_1, double freq_2, double freq_3, double freq_4, double freq_Root);
    /**
     * Called once, in onCreate, before the other native calls made there.
     */
    private native void SuperpoweredExample();
    /**
     * Called only from PresetX. Argument order follows the preset comments: attack, decay,
     * sustain, release. Presets pass sustain values from 0.2 to 0.95.
     */
    private native void onChangeADSR(double _attack, double _decay, double _sustain, double _release);
    /**
     * Called from onCreate and from every PresetX case. The presets always pass 1 as _change and
     * 0.5 as freq_2.
     */
    private native void PWM(int _change, int _lfo, int shape, double freq_1, double freq_2);
    /**
     * Called only from PresetX. The presets always pass 1 as _change, depths from 0.001 to 0.4 and
     * rates from 10 to 25.
     */
    private native void LFOTremolo(int _change, int _lfo, int shape, double _depth, double _rate);
    /**
     * Presets pass 0, 2, 3 or 5.
     */
    private native void Detune(int _detune);
    /**
     * Presets pass values from 0 to 10.
     */
    private native void Glide(int _note);
    /**
     * Every call in this class passes 0.
     */
    private native void Pitch(double _pitch);
    /**
     * Takes one waveform number per voice plus one for the root. Callers here pass values from 0
     * to 14.
     */
    private native void ChangeWav(int wav_1, int wav_2, int wav_3, int wav_4, int wav_Root);
    /**
     * Presets pass a first value from 1 to 22050, a feedback of 2 or 2.2, and a mix of 4 or 5.
     */
    private native void Delay(int _para1_Time, double _para2_Feedback, double _para3_Mix);
    /**
     * Takes six filter parameters. The presets pass 1 for the type, cutoffs from 8 to 16, and an
     * octave value of 0 or 16.
     */
    private native void Filter(int _para1_Type, int _para2_Resonance, int _para3_Cutoff, int _para4_Octave, double _para5_Slope, double _para6_Mix);
    /**
     * Called only from Main_Chord, when the row has changed to 0 because no root key is held.
     */
    private native void offX();


}
