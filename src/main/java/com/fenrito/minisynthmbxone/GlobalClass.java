/*
 * Keeps the app's shared synth settings in one lazily created object that any screen reaches
 * through getInstance. The waveform screen writes the selected waveform here with setWav_1, and
 * other code can read it back with getWav_1.
 */
package com.fenrito.minisynthmbxone;

public class GlobalClass
{
    private int Wav_1; //Selected waveform
    private int ARP_Step;
    private int Chord_set;

    private double A;
    private double D;
    private double R;
    private double S;

    public void setWav_1(int wav1)
    {
        Wav_1=wav1;
    }

    public int getWav_1()
    {
        return Wav_1;
    }

    public void setARP_Step(int arp_s)
    {
        ARP_Step=arp_s;
    }

    public int getARP_Step()
    {
        return ARP_Step;
    }

    private static GlobalClass instance;

    private GlobalClass() {}

    /**
     * Synchronized so that two threads making the first call at the same moment cannot each build
     * their own instance.
     */
    public static synchronized GlobalClass getInstance()
    {
        if(instance==null)
        {
            instance=new GlobalClass();
        }
        return instance;
    }

}
