/*
 * Stand-in for the app's native audio engine, libSuperpoweredExample. The real engine is built on
 * a commercial audio SDK that no registry serves and drives the phone's audio output; it is not
 * rebuilt here. This library implements MainActivity's 12 native calls and prints each call with
 * its arguments on one line to standard error, so what the app asked the engine to play can be
 * read. It makes no sound.
 */
#include <jni.h>
#include <stdio.h>

#define ENGINE(name) JNIEXPORT void JNICALL Java_com_fenrito_minisynthmbxone_MainActivity_##name

ENGINE(onX)(JNIEnv *env, jobject self, jdouble f1, jdouble f2, jdouble f3, jdouble f4, jdouble root)
{
    fprintf(stderr, "onX(%g, %g, %g, %g, %g)\n", f1, f2, f3, f4, root);
}

ENGINE(SuperpoweredExample)(JNIEnv *env, jobject self)
{
    fprintf(stderr, "SuperpoweredExample()\n");
}

ENGINE(onChangeADSR)(JNIEnv *env, jobject self, jdouble a, jdouble d, jdouble s, jdouble r)
{
    fprintf(stderr, "onChangeADSR(%g, %g, %g, %g)\n", a, d, s, r);
}

ENGINE(PWM)(JNIEnv *env, jobject self, jint change, jint lfo, jint shape, jdouble f1, jdouble f2)
{
    fprintf(stderr, "PWM(%d, %d, %d, %g, %g)\n", change, lfo, shape, f1, f2);
}

ENGINE(LFOTremolo)(JNIEnv *env, jobject self, jint change, jint lfo, jint shape, jdouble depth,
                   jdouble rate)
{
    fprintf(stderr, "LFOTremolo(%d, %d, %d, %g, %g)\n", change, lfo, shape, depth, rate);
}

ENGINE(Detune)(JNIEnv *env, jobject self, jint detune)
{
    fprintf(stderr, "Detune(%d)\n", detune);
}

ENGINE(Glide)(JNIEnv *env, jobject self, jint note)
{
    fprintf(stderr, "Glide(%d)\n", note);
}

ENGINE(Pitch)(JNIEnv *env, jobject self, jdouble pitch)
{
    fprintf(stderr, "Pitch(%g)\n", pitch);
}

ENGINE(ChangeWav)(JNIEnv *env, jobject self, jint w1, jint w2, jint w3, jint w4, jint root)
{
    fprintf(stderr, "ChangeWav(%d, %d, %d, %d, %d)\n", w1, w2, w3, w4, root);
}

ENGINE(Delay)(JNIEnv *env, jobject self, jint time, jdouble feedback, jdouble mix)
{
    fprintf(stderr, "Delay(%d, %g, %g)\n", time, feedback, mix);
}

ENGINE(Filter)(JNIEnv *env, jobject self, jint type, jint resonance, jint cutoff, jint octave,
               jdouble slope, jdouble mix)
{
    fprintf(stderr, "Filter(%d, %d, %d, %d, %g, %g)\n", type, resonance, cutoff, octave, slope, mix);
}

ENGINE(offX)(JNIEnv *env, jobject self)
{
    fprintf(stderr, "offX()\n");
}
