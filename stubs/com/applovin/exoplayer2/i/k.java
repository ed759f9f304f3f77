// Stand-in for the ExoPlayer copy inside the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i;

public class k extends i {
}
