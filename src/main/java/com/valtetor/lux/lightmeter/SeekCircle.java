/*
 * Subclass of CircularSeekBar that passes context and attributes to it and logs a debug line on
 * construction.
 */
package com.valtetor.lux.lightmeter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import widget.CircularSeekBar;

public class SeekCircle extends CircularSeekBar {
 public SeekCircle(Context context, AttributeSet attrs) { super(context, attrs);
     Log.d("SeekCircle", "in Seek Circle constructor");
     }
}
